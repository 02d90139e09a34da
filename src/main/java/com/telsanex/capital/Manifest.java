/*
 * Holds the app's custom permission name strings as constants in a nested permission class, so
 * code can refer to them by name.
 */
package com.telsanex.capital;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.telsanex.capital.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE = "com.telsanex.capital.permission.RECEIVE_ADM_MESSAGE";
    public static final String UA_DATA = "com.telsanex.capital.permission.UA_DATA";
  }
}
