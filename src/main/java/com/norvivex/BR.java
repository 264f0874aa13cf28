/*
 * Fixed integer ids for bindable property names, matching the mapper's name-table order.
 */
package com.norvivex;

public class BR {
  public static final int _all = 0;
  public static final int data = 1;
}
