/*
 * Maps string resource names to packed int resource IDs whose high bytes are 0x7f and 0x10; only
 * the seven pay_ entries, 0x1d3 to 0x1d9, are consecutive.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$string {
  public static final int agree = 0x7f10003b;

  public static final int app_name = 0x7f100042;

  public static final int pay_cancel_fial = 0x7f1001d3;

  public static final int pay_fial = 0x7f1001d4;

  public static final int pay_handle_fial = 0x7f1001d5;

  public static final int pay_in = 0x7f1001d6;

  public static final int pay_network_fial = 0x7f1001d7;

  public static final int pay_other_fial = 0x7f1001d8;

  public static final int pay_success = 0x7f1001d9;

  private R$string() {}
}
