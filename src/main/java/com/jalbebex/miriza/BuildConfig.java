package com.jalbebex.miriza;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalbebex.miriza";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUGSETTING = false;
  public static final boolean PRODUCTIONSETTING = true;
}
