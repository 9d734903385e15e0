package com.veldevo.online;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.veldevo.online";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 195;

  public static final String VERSION_NAME = "3.23.2.195";

  public static final Boolean IS_DEBUG = false;
}
