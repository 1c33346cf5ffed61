/*
 * Maps view ID names to packed int resource IDs whose high bytes are 0x7f and 0x0a. The values
 * rise in declaration order but with holes, so no ID can be derived from a neighbour's. Every
 * field is a compile-time constant, so readers hold inlined copies and switch statements may use
 * the fields as case labels. The private constructor blocks instantiation.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$id {
  /**
   * app_img, at 0x72, is far below the next value, card_view at 0x91.
   */
  public static final int app_img = 0x7f0a0072;

  public static final int card_view = 0x7f0a0091;

  /**
   * cb_login_img is 0x93 while card_view is 0x91; no constant here uses 0x92, the first of several
   * holes.
   */
  public static final int cb_login_img = 0x7f0a0093;

  /**
   * From cl through cl_title_top the IDs run without gaps, from 0xa8 to 0xaf.
   */
  public static final int cl = 0x7f0a00a8;

  public static final int cl_code = 0x7f0a00a9;

  public static final int cl_email = 0x7f0a00aa;

  public static final int cl_login_email = 0x7f0a00ab;

  public static final int cl_login_password = 0x7f0a00ac;

  public static final int cl_password = 0x7f0a00ad;

  public static final int cl_password_sure = 0x7f0a00ae;

  public static final int cl_title_top = 0x7f0a00af;

  public static final int ctl_main_tab = 0x7f0a00c1;

  /**
   * The et_ fields run from 0xf5 to 0xfe with no holes, ten IDs for ten fields.
   */
  public static final int et_code = 0x7f0a00f5;

  public static final int et_email = 0x7f0a00f6;

  public static final int et_input = 0x7f0a00f7;

  public static final int et_login_email = 0x7f0a00f8;

  public static final int et_login_password = 0x7f0a00f9;

  public static final int et_name = 0x7f0a00fa;

  public static final int et_name_code = 0x7f0a00fb;

  public static final int et_password = 0x7f0a00fc;

  public static final int et_password_sure = 0x7f0a00fd;

  public static final int et_phone = 0x7f0a00fe;

  public static final int ic_psw_show = 0x7f0a0125;

  public static final int ic_psw_show_sure = 0x7f0a0126;

  public static final int iv_bg = 0x7f0a0137;

  public static final int iv_close = 0x7f0a0138;

  public static final int iv_dialog_close = 0x7f0a0139;

  public static final int iv_head = 0x7f0a013a;

  public static final int iv_icon = 0x7f0a013b;

  /**
   * iv_logo jumps to 0x13d after iv_icon at 0x13b, so 0x13c is skipped.
   */
  public static final int iv_logo = 0x7f0a013d;

  public static final int iv_logout = 0x7f0a013e;

  public static final int iv_more = 0x7f0a013f;

  public static final int iv_rate = 0x7f0a0140;

  public static final int iv_sel = 0x7f0a0141;

  public static final int iv_smart_switch = 0x7f0a0142;

  public static final int iv_speed = 0x7f0a0143;

  public static final int iv_switch = 0x7f0a0144;

  /**
   * iv_title_back is 0x146 after iv_switch at 0x144, another one-value hole.
   */
  public static final int iv_title_back = 0x7f0a0146;

  public static final int iv_vip = 0x7f0a0147;

  public static final int iv_whole_switch = 0x7f0a0148;

  public static final int line_img = 0x7f0a0153;

  public static final int ll_down = 0x7f0a0157;

  /**
   * ll_top at 0x159 follows ll_down at 0x157, skipping 0x158.
   */
  public static final int ll_top = 0x7f0a0159;

  public static final int ll_up = 0x7f0a015a;

  public static final int ll_update_progress = 0x7f0a015b;

  /**
   * pb_update_progress at 0x1c3 is followed by rl at 0x1dc, a wider jump of 25 values.
   */
  public static final int pb_update_progress = 0x7f0a01c3;

  /**
   * The rl_ block, from rl at 0x1dc through rl_yinsi at 0x1f2, is one gap-free run of 23 IDs.
   */
  public static final int rl = 0x7f0a01dc;

  public static final int rl_about = 0x7f0a01dd;

  public static final int rl_bind = 0x7f0a01de;

  public static final int rl_bottom = 0x7f0a01df;

  public static final int rl_cancellation = 0x7f0a01e0;

  public static final int rl_email = 0x7f0a01e1;

  public static final int rl_feed = 0x7f0a01e2;

  public static final int rl_info = 0x7f0a01e3;

  public static final int rl_kefu = 0x7f0a01e4;

  public static final int rl_line = 0x7f0a01e5;

  public static final int rl_login = 0x7f0a01e6;

  public static final int rl_order = 0x7f0a01e7;

  public static final int rl_pac = 0x7f0a01e8;

  public static final int rl_rate = 0x7f0a01e9;

  public static final int rl_sdk = 0x7f0a01ea;

  public static final int rl_setting = 0x7f0a01eb;

  public static final int rl_smart = 0x7f0a01ec;

  public static final int rl_speed = 0x7f0a01ed;

  public static final int rl_top = 0x7f0a01ee;

  public static final int rl_user = 0x7f0a01ef;

  public static final int rl_whole = 0x7f0a01f0;

  public static final int rl_work = 0x7f0a01f1;

  public static final int rl_yinsi = 0x7f0a01f2;

  public static final int rv_app = 0x7f0a01f6;

  public static final int rv_line = 0x7f0a01f7;

  public static final int rv_smart_no_speed = 0x7f0a01f8;

  public static final int rv_view = 0x7f0a01f9;

  /**
   * The tv_ IDs start at 0x26e and have holes at 0x272, 0x275, 0x28c, 0x28e, 0x28f, 0x296 and
   * 0x297, so a tv_ value cannot be found by counting fields.
   */
  public static final int tv_1 = 0x7f0a026e;

  public static final int tv_about_title = 0x7f0a026f;

  public static final int tv_app_name = 0x7f0a0270;

  public static final int tv_blue = 0x7f0a0271;

  public static final int tv_close = 0x7f0a0273;

  public static final int tv_commit = 0x7f0a0274;

  public static final int tv_content = 0x7f0a0276;

  public static final int tv_copy_email = 0x7f0a0277;

  public static final int tv_cost = 0x7f0a0278;

  public static final int tv_dialog_con = 0x7f0a0279;

  public static final int tv_dialog_confirm = 0x7f0a027a;

  public static final int tv_down = 0x7f0a027b;

  public static final int tv_email = 0x7f0a027c;

  public static final int tv_game = 0x7f0a027d;

  public static final int tv_go_bind = 0x7f0a027e;

  public static final int tv_kefu = 0x7f0a027f;

  public static final int tv_line_name = 0x7f0a0280;

  public static final int tv_local_address = 0x7f0a0281;

  public static final int tv_local_chaina = 0x7f0a0282;

  public static final int tv_local_city = 0x7f0a0283;

  public static final int tv_local_ip = 0x7f0a0284;

  public static final int tv_login_commit = 0x7f0a0285;

  public static final int tv_login_password = 0x7f0a0286;

  public static final int tv_login_xieyi = 0x7f0a0287;

  public static final int tv_logoff = 0x7f0a0288;

  public static final int tv_month = 0x7f0a0289;

  public static final int tv_msg = 0x7f0a028a;

  public static final int tv_name = 0x7f0a028b;

  public static final int tv_ping = 0x7f0a028d;

  public static final int tv_send = 0x7f0a0290;

  public static final int tv_ser_city = 0x7f0a0291;

  public static final int tv_ser_geoip = 0x7f0a0292;

  public static final int tv_state = 0x7f0a0293;

  public static final int tv_stop = 0x7f0a0294;

  public static final int tv_submit = 0x7f0a0295;

  /**
   * tv_time at 0x298 comes three values after tv_submit at 0x295.
   */
  public static final int tv_time = 0x7f0a0298;

  public static final int tv_title = 0x7f0a0299;

  public static final int tv_title_txt = 0x7f0a029a;

  public static final int tv_up = 0x7f0a029b;

  public static final int tv_update = 0x7f0a029c;

  public static final int tv_update_progress = 0x7f0a029d;

  public static final int tv_video = 0x7f0a029e;

  public static final int tv_vip = 0x7f0a029f;

  public static final int tv_vis = 0x7f0a02a0;

  public static final int tv_work = 0x7f0a02a1;

  public static final int tv_yinsi = 0x7f0a02a2;

  /**
   * v_title at 0x2ad follows tv_yinsi at 0x2a2, a jump of 11.
   */
  public static final int v_title = 0x7f0a02ad;

  public static final int view_bg = 0x7f0a02b0;

  public static final int view_top = 0x7f0a02b2;

  public static final int vp_mian_content = 0x7f0a02b9;

  /**
   * webView, web_html_notice and web_view_title take the consecutive values 0x2bc to 0x2be that
   * close the class.
   */
  public static final int webView = 0x7f0a02bc;

  public static final int web_html_notice = 0x7f0a02bd;

  public static final int web_view_title = 0x7f0a02be;

  /**
   * Instances cannot be made, so the class exists only for its static fields.
   */
  private R$id() {}
}
