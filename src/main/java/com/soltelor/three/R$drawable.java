/*
 * Maps drawable resource names to packed int resource IDs whose high bytes are 0x7f and 0x08. The
 * 72 constants ic_00 to ic_71 form one gap-free run. After them come two launcher entries,
 * running_animation_drawable and five view_ entries, all at higher and scattered values. As
 * compile-time constants, these values are inlined into any reader and only change there when it
 * is recompiled.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$drawable {
  /**
   * ic_00 starts the numbered run at 0x66. For NN from 00 to 71, each ic_NN equals 0x7f080066 plus
   * NN; for example, ic_10 is 0x66 plus 10, which is 0x70.
   */
  public static final int ic_00 = 0x7f080066;

  public static final int ic_01 = 0x7f080067;

  public static final int ic_02 = 0x7f080068;

  public static final int ic_03 = 0x7f080069;

  public static final int ic_04 = 0x7f08006a;

  public static final int ic_05 = 0x7f08006b;

  public static final int ic_06 = 0x7f08006c;

  public static final int ic_07 = 0x7f08006d;

  public static final int ic_08 = 0x7f08006e;

  public static final int ic_09 = 0x7f08006f;

  /**
   * Every name in the run has two digits, so name order and numeric order agree and the ic_NN to
   * ID relation stays linear; ic_10 here is 0x70.
   */
  public static final int ic_10 = 0x7f080070;

  public static final int ic_11 = 0x7f080071;

  public static final int ic_12 = 0x7f080072;

  public static final int ic_13 = 0x7f080073;

  public static final int ic_14 = 0x7f080074;

  public static final int ic_15 = 0x7f080075;

  public static final int ic_16 = 0x7f080076;

  public static final int ic_17 = 0x7f080077;

  public static final int ic_18 = 0x7f080078;

  public static final int ic_19 = 0x7f080079;

  public static final int ic_20 = 0x7f08007a;

  public static final int ic_21 = 0x7f08007b;

  public static final int ic_22 = 0x7f08007c;

  public static final int ic_23 = 0x7f08007d;

  public static final int ic_24 = 0x7f08007e;

  public static final int ic_25 = 0x7f08007f;

  public static final int ic_26 = 0x7f080080;

  public static final int ic_27 = 0x7f080081;

  public static final int ic_28 = 0x7f080082;

  public static final int ic_29 = 0x7f080083;

  public static final int ic_30 = 0x7f080084;

  public static final int ic_31 = 0x7f080085;

  public static final int ic_32 = 0x7f080086;

  public static final int ic_33 = 0x7f080087;

  public static final int ic_34 = 0x7f080088;

  public static final int ic_35 = 0x7f080089;

  public static final int ic_36 = 0x7f08008a;

  public static final int ic_37 = 0x7f08008b;

  public static final int ic_38 = 0x7f08008c;

  public static final int ic_39 = 0x7f08008d;

  public static final int ic_40 = 0x7f08008e;

  public static final int ic_41 = 0x7f08008f;

  public static final int ic_42 = 0x7f080090;

  public static final int ic_43 = 0x7f080091;

  public static final int ic_44 = 0x7f080092;

  public static final int ic_45 = 0x7f080093;

  public static final int ic_46 = 0x7f080094;

  public static final int ic_47 = 0x7f080095;

  public static final int ic_48 = 0x7f080096;

  public static final int ic_49 = 0x7f080097;

  public static final int ic_50 = 0x7f080098;

  public static final int ic_51 = 0x7f080099;

  public static final int ic_52 = 0x7f08009a;

  public static final int ic_53 = 0x7f08009b;

  public static final int ic_54 = 0x7f08009c;

  public static final int ic_55 = 0x7f08009d;

  public static final int ic_56 = 0x7f08009e;

  public static final int ic_57 = 0x7f08009f;

  public static final int ic_58 = 0x7f0800a0;

  public static final int ic_59 = 0x7f0800a1;

  public static final int ic_60 = 0x7f0800a2;

  public static final int ic_61 = 0x7f0800a3;

  public static final int ic_62 = 0x7f0800a4;

  public static final int ic_63 = 0x7f0800a5;

  public static final int ic_64 = 0x7f0800a6;

  public static final int ic_65 = 0x7f0800a7;

  public static final int ic_66 = 0x7f0800a8;

  public static final int ic_67 = 0x7f0800a9;

  public static final int ic_68 = 0x7f0800aa;

  public static final int ic_69 = 0x7f0800ab;

  public static final int ic_70 = 0x7f0800ac;

  /**
   * ic_71 ends the run at 0xad, which is 0x66 plus 71. Values 0xae and 0xaf are used by no
   * constant here, so the relation stops at 71.
   */
  public static final int ic_71 = 0x7f0800ad;

  /**
   * The two launcher entries sit together at 0xb0 and 0xb1, outside the numbered run.
   */
  public static final int ic_launcher_background = 0x7f0800b0;

  public static final int ic_launcher_foreground = 0x7f0800b1;

  /**
   * running_animation_drawable stands alone at 0xee.
   */
  public static final int running_animation_drawable = 0x7f0800ee;

  /**
   * The five view_ entries run without gaps from 0xf4 to 0xf8.
   */
  public static final int view_cb_bg = 0x7f0800f4;

  public static final int view_dialog_progress_bg = 0x7f0800f5;

  public static final int view_dialog_progress_max_bg = 0x7f0800f6;

  public static final int view_progress_bg = 0x7f0800f7;

  public static final int view_shape_load_bg = 0x7f0800f8;

  /**
   * The private constructor keeps the class a holder of static constants only.
   */
  private R$drawable() {}
}
