/*
 * Binds the five Enum_CameraTypes schema values to Java constants whose raw value is the same
 * string as the constant name, plus UNKNOWN__. The static entries list holds all six constants in
 * declaration order, and the Apollo EnumType descriptor lists the five schema names in that same
 * order.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraTypesCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTypes {/** <code>EagleEyeIV4x</code> */
  EagleEyeIV4x("EagleEyeIV4x"),
  /** <code>EagleEyeIV12x</code> */
  EagleEyeIV12x("EagleEyeIV12x"),
  /** <code>EagleEyeProducer</code> */
  EagleEyeProducer("EagleEyeProducer"),
  /** <code>EagleEyeDirectorII</code> */
  EagleEyeDirectorII("EagleEyeDirectorII"),
  /** <code>EagleEyeCubeUSB</code> */
  EagleEyeCubeUSB("EagleEyeCubeUSB"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds six entries, with UNKNOWN__ last at ordinal 5.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraTypesCompanion Companion = new CameraTypesCompanion();

  /**
   * Lists five names; index i here and ordinal i name the same value for i from 0 to 4.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraTypes",
          SupportHelpers.immutableListOf(new String[] {
              "EagleEyeIV4x", "EagleEyeIV12x", "EagleEyeProducer", "EagleEyeDirectorII",
              "EagleEyeCubeUSB"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
