/*
 * Holds four style resource IDs with high bytes 0x7f and 0x11, with ActivityAnimFade at entry 0.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$style {
  public static final int ActivityAnimFade = 0x7f110000;

  public static final int BaseDialog = 0x7f11010f;

  public static final int ProgressBarStyle = 0x7f110135;

  public static final int Theme_KT = 0x7f11024d;

  private R$style() {}
}
