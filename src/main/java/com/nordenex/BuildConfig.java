package com.nordenex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.nordenex.newdictengbus";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "engbusdictGoogle";

  public static final int VERSION_CODE = 20231230;

  public static final String VERSION_NAME = "2023.12.30";

  public static final String FLAVOR_language = "engbusdict";

  public static final String FLAVOR_store = "google";
}
