/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.gf.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  // Field from default config.
  public static final String BASE_URL = "http://127.0.0.1:8080/";
}
