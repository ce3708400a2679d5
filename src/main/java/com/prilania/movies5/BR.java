/*
 * Integer ids for bindable properties, where _all (0) means every property; the shown setVariable
 * methods match only onClickListener (4), which differs from OnClickListener (1) only in case.
 */
package com.prilania.movies5;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int device = 2;

  public static final int isSelected = 3;

  public static final int onClickListener = 4;

  public static final int titleRight = 5;

  public static final int titleStr = 6;

  public static final int totalCacheSize = 7;
}
