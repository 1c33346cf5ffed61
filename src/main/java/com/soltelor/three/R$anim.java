/*
 * Holds four int constants that name animation resources by Android resource ID, and the class
 * itself is never instantiated.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$anim {
  public static final int activity_backward_enter = 0x7f01000c;

  public static final int activity_backward_exit = 0x7f01000d;

  public static final int activity_forward_enter = 0x7f01000e;

  public static final int activity_forward_exit = 0x7f01000f;

  private R$anim() {}
}
