package com.jalbebex.miriza.cloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalbebex.miriza.cloud";
  public static final String BUILD_TYPE = "release";
  public static final String CLOUD_CONFIG_PROD = "prod01.json";
  public static final String CLOUD_CONFIG_STAGE = "stage01.json";
  public static final String CLOUD_CONFIG_DEV = "dev01.json";
}
