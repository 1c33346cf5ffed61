/*
 * Maps color resource names to Android's packed int resource IDs. In every constant here the high
 * bytes are 0x7f and 0x06, and the low 16 bits number the entry. Each field is a compile-time
 * constant, so javac copies its value into any class that reads it. A changed value only reaches
 * those classes after they are recompiled.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$color {
  /**
   * black stands apart at entry 0x2a, and the next constant starts at 0x38, so the values do not
   * form one consecutive run.
   */
  public static final int black = 0x7f06002a;

  /**
   * From here through cor_BBBBBB the 45 entries run without gaps from 0x38 to 0x64, each one
   * exactly one above the last.
   */
  public static final int color_0030365a = 0x7f060038;

  public static final int color_00e094 = 0x7f060039;

  public static final int color_01be84 = 0x7f06003a;

  public static final int color_0fffffff = 0x7f06003b;

  public static final int color_161c2b = 0x7f06003c;

  public static final int color_1c2435 = 0x7f06003d;

  public static final int color_1d2037 = 0x7f06003e;

  public static final int color_1e283e = 0x7f06003f;

  public static final int color_202b43 = 0x7f060040;

  public static final int color_272942 = 0x7f060041;

  public static final int color_283551 = 0x7f060042;

  public static final int color_2A2544 = 0x7f060043;

  public static final int color_2A2A2A = 0x7f060044;

  public static final int color_2b354d = 0x7f060045;

  public static final int color_303c5a = 0x7f060046;

  public static final int color_323f61 = 0x7f060047;

  public static final int color_3498ff = 0x7f060048;

  public static final int color_393363 = 0x7f060049;

  public static final int color_3d3d3d = 0x7f06004a;

  public static final int color_44D790 = 0x7f06004b;

  public static final int color_454545 = 0x7f06004c;

  public static final int color_505c7f = 0x7f06004d;

  public static final int color_666666 = 0x7f06004e;

  public static final int color_697081 = 0x7f06004f;

  public static final int color_7180ab = 0x7f060050;

  public static final int color_8001be84 = 0x7f060051;

  public static final int color_80161c2b = 0x7f060052;

  public static final int color_8692a8 = 0x7f060053;

  public static final int color_8b8fa9 = 0x7f060054;

  public static final int color_992fffa8 = 0x7f060055;

  public static final int color_B1B1B1 = 0x7f060056;

  public static final int color_E7F4FC = 0x7f060057;

  public static final int color_b0b0b0 = 0x7f060058;

  public static final int color_b7c4e5 = 0x7f060059;

  public static final int color_c2cfe7 = 0x7f06005a;

  public static final int color_c7a969 = 0x7f06005b;

  public static final int color_cccccc = 0x7f06005c;

  public static final int color_dbc390 = 0x7f06005d;

  public static final int color_e5d1a4 = 0x7f06005e;

  public static final int color_e6ebfb = 0x7f06005f;

  public static final int color_e7f4fc = 0x7f060060;

  public static final int color_fbd49a = 0x7f060061;

  public static final int color_ffc644 = 0x7f060062;

  public static final int cor_999999 = 0x7f060063;

  public static final int cor_BBBBBB = 0x7f060064;

  /**
   * lucency, at 0x98, opens the later, scattered values: purple_200 to purple_700 take 0x27f to
   * 0x281, and teal_200 and teal_700 take 0x292 and 0x293.
   */
  public static final int lucency = 0x7f060098;

  public static final int purple_200 = 0x7f06027f;

  public static final int purple_500 = 0x7f060280;

  public static final int purple_700 = 0x7f060281;

  public static final int teal_200 = 0x7f060292;

  public static final int teal_700 = 0x7f060293;

  public static final int white = 0x7f060299;

  /**
   * The private constructor and the final class together leave the type usable only as a namespace
   * for its static constants.
   */
  private R$color() {}
}
