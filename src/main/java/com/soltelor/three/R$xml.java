/*
 * Holds four XML resource IDs, 0x7f130001 to 0x7f130004, one per consecutive entry.
 */
package com.soltelor.three;

/** @noinspection ALL*/
public final class R$xml {
  public static final int backup_rules = 0x7f130001;

  public static final int data_extraction_rules = 0x7f130002;

  public static final int filepaths = 0x7f130003;

  public static final int network_security_config = 0x7f130004;

  private R$xml() {}
}
