/*
 * Declares the single binding field id that this module's generated bindings share.
 */
package com.calrino.preview;

public class BR {
  public static final int _all = 0;
}
