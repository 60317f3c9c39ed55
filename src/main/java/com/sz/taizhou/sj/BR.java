/*
 * Holds a single binding-resource constant, _all, set to zero.
 */
package com.sz.taizhou.sj;

public class BR {
  public static final int _all = 0;
}
