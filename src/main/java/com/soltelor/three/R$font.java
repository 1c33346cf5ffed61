/*
 * Holds one int resource ID, for the font named textstyle.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$font {
  public static final int textstyle = 0x7f090000;

  private R$font() {}
}
