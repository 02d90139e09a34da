package com.telsanex.capital;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.telsanex.capital";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2010004;
  public static final String VERSION_NAME = "2.1.0";
  public static final boolean DEBUG = false;
  public static final String CONFIG_ENDPOINT = "api/json/production?aid=18&device=Android&version=2.0.0";
}
