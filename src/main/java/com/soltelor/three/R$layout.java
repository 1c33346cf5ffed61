/*
 * Maps layout resource names to packed int resource IDs whose high bytes are 0x7f and 0x0d. The
 * values rise in declaration order in several runs with holes between them. As compile-time
 * constants, they are inlined into every class that reads them, which sees a new value only after
 * recompiling.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$layout {
  /**
   * The 14 activity_ layouts run without gaps from 0x2d to 0x3a.
   */
  public static final int activity_about = 0x7f0d002d;

  public static final int activity_bind = 0x7f0d002e;

  public static final int activity_cancellation = 0x7f0d002f;

  public static final int activity_empty = 0x7f0d0030;

  public static final int activity_feedback = 0x7f0d0031;

  public static final int activity_ip_address = 0x7f0d0032;

  public static final int activity_launch = 0x7f0d0033;

  public static final int activity_line = 0x7f0d0034;

  public static final int activity_line_new = 0x7f0d0035;

  public static final int activity_login = 0x7f0d0036;

  public static final int activity_main = 0x7f0d0037;

  public static final int activity_order = 0x7f0d0038;

  public static final int activity_registered = 0x7f0d0039;

  public static final int activity_web = 0x7f0d003a;

  /**
   * def_section_head at 0x3f stands alone between the activity_ run and the dialog_ run.
   */
  public static final int def_section_head = 0x7f0d003f;

  /**
   * dialog_agreement starts a gap-free run at 0x4f that continues through the dialog_ and
   * fragment_ layouts to 0x57.
   */
  public static final int dialog_agreement = 0x7f0d004f;

  public static final int dialog_app_update = 0x7f0d0050;

  public static final int dialog_bind = 0x7f0d0051;

  public static final int dialog_choose_app = 0x7f0d0052;

  public static final int dialog_exprie = 0x7f0d0053;

  public static final int dialog_switch_line = 0x7f0d0054;

  public static final int fragment_buy = 0x7f0d0055;

  public static final int fragment_home = 0x7f0d0056;

  public static final int fragment_mine = 0x7f0d0057;

  /**
   * The item_ layouts run without gaps from 0x59 to 0x61, one above the hole at 0x58.
   */
  public static final int item_global = 0x7f0d0059;

  public static final int item_global_app = 0x7f0d005a;

  public static final int item_line = 0x7f0d005b;

  public static final int item_oder = 0x7f0d005c;

  public static final int item_package = 0x7f0d005d;

  public static final int item_section_content = 0x7f0d005e;

  public static final int item_smart_app = 0x7f0d005f;

  public static final int item_smart_speed_app = 0x7f0d0060;

  public static final int item_tool = 0x7f0d0061;

  public static final int layout_dialog_load = 0x7f0d0063;

  /**
   * view_title at 0xbf stands far above layout_dialog_load at 0x63.
   */
  public static final int view_title = 0x7f0d00bf;

  private R$layout() {}
}
