/*
 * Assigns each data-binding variable name a fixed integer id, counting up from 0. The mapper's
 * InnerBrLookup table holds the same pairs in reverse, from id back to name.
 */
package com.mivalia.foodapprestaurant;

public class BR {
  /**
   * Id 0 is reserved for _all, the id the data binding library uses to signal that every bound
   * property changed.
   */
  public static final int _all = 0;

  public static final int addOnItem = 1;

  public static final int amount = 2;

  public static final int billTotal = 3;

  public static final int dishItem = 4;

  public static final int loginViewModel = 5;

  public static final int menuList = 6;

  public static final int order = 7;

  public static final int orderItem = 8;

  public static final int orderItems = 9;

  public static final int profile = 10;

  public static final int resetViewModel = 11;

  public static final int response = 12;

  public static final int title = 13;

  public static final int viewModel = 14;
}
