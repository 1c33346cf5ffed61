/*
 * Maps mipmap resource names to packed int resource IDs whose high bytes are 0x7f and 0x0e. Its 49
 * constants form one gap-free run from 0x0001 to 0x0031 in the low 16 bits. In this class, a
 * constant's value is therefore 1 plus its zero-based position in declaration order. The fields
 * are compile-time constants inlined into readers, and the private constructor prevents
 * instantiation.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$mipmap {
  /**
   * ic_about takes entry 1, the lowest value here, and no constant in this class uses entry 0.
   */
  public static final int ic_about = 0x7f0e0001;

  public static final int ic_about_email = 0x7f0e0002;

  public static final int ic_account_agrement_select = 0x7f0e0003;

  public static final int ic_account_agrement_unselect = 0x7f0e0004;

  public static final int ic_cancellation = 0x7f0e0005;

  public static final int ic_close = 0x7f0e0006;

  public static final int ic_copy = 0x7f0e0007;

  public static final int ic_email = 0x7f0e0008;

  public static final int ic_eye_close = 0x7f0e0009;

  public static final int ic_eye_open = 0x7f0e000a;

  public static final int ic_feedback = 0x7f0e000b;

  public static final int ic_free = 0x7f0e000c;

  public static final int ic_kefu = 0x7f0e000d;

  public static final int ic_launcher = 0x7f0e000e;

  public static final int ic_launcher_round = 0x7f0e000f;

  public static final int ic_line_sel = 0x7f0e0010;

  public static final int ic_line_top_bg = 0x7f0e0011;

  public static final int ic_line_unsel = 0x7f0e0012;

  /**
   * Worked example of the position rule: ic_logo is at zero-based position 18, so its value is 1
   * plus 18, which is 0x13.
   */
  public static final int ic_logo = 0x7f0e0013;

  public static final int ic_logo2 = 0x7f0e0014;

  public static final int ic_logo3 = 0x7f0e0015;

  public static final int ic_logout = 0x7f0e0016;

  public static final int ic_mine_bg = 0x7f0e0017;

  public static final int ic_mine_vip_bg = 0x7f0e0018;

  public static final int ic_more = 0x7f0e0019;

  public static final int ic_msg_bg = 0x7f0e001a;

  public static final int ic_order = 0x7f0e001b;

  public static final int ic_pac_bg = 0x7f0e001c;

  public static final int ic_psw = 0x7f0e001d;

  public static final int ic_sdk = 0x7f0e001e;

  public static final int ic_setting = 0x7f0e001f;

  public static final int ic_speed_bg = 0x7f0e0020;

  public static final int ic_speed_rate = 0x7f0e0021;

  public static final int ic_speed_switch = 0x7f0e0022;

  public static final int ic_switch_off = 0x7f0e0023;

  public static final int ic_switch_open = 0x7f0e0024;

  public static final int ic_title_back = 0x7f0e0025;

  public static final int ic_tv_bg = 0x7f0e0026;

  public static final int ic_tv_more = 0x7f0e0027;

  public static final int ic_user = 0x7f0e0028;

  public static final int ic_yinsi = 0x7f0e0029;

  public static final int start_logo = 0x7f0e002a;

  public static final int start_logo2 = 0x7f0e002b;

  public static final int tab_home_select = 0x7f0e002c;

  public static final int tab_home_unselect = 0x7f0e002d;

  public static final int tab_mine_select = 0x7f0e002e;

  public static final int tab_mine_unselect = 0x7f0e002f;

  public static final int tab_vip_select = 0x7f0e0030;

  /**
   * tab_vip_unselect closes the run at 0x31, which is 49, matching the number of constants.
   */
  public static final int tab_vip_unselect = 0x7f0e0031;

  private R$mipmap() {}
}
