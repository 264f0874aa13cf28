/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.norvivex;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ru.norvivex.grelkafest.permission.C2D_MESSAGE";
  }
}
