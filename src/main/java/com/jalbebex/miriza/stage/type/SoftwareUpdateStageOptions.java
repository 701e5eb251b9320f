/*
 * Enumerates the stage values reported during a software update, from STAGEUNKNOWN through the
 * download, install, restart and error values, with UNKNOWN__ last. Each constant stores its exact
 * string. At class load the class builds an EnumEntries view over all constants and an Apollo
 * EnumType descriptor naming every value except UNKNOWN__. The companion object reads that
 * descriptor through the static accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.SoftwareUpdateStageOptionsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SoftwareUpdateStageOptions {

  /**
   * STAGEUNKNOWN is a listed value that appears in the descriptor. It is a different constant from
   * the trailing UNKNOWN__, which the descriptor omits.
   */
  STAGEUNKNOWN("STAGEUNKNOWN"),
  STARTED("STARTED"),
  CONNECTING_TO_REPO("CONNECTING_TO_REPO"),
  DOWNLOADING_CFG("DOWNLOADING_CFG"),
  DOWNLOADED_CFG("DOWNLOADED_CFG"),
  CHECKING_VERSION("CHECKING_VERSION"),
  DOWNLOAD_CFG_FAILED("DOWNLOAD_CFG_FAILED"),
  DOWNLOADING_PACKAGE("DOWNLOADING_PACKAGE"),
  DOWNLOAD_PACKAGE_FAILED("DOWNLOAD_PACKAGE_FAILED"),
  AUTHENTICATING("AUTHENTICATING"),
  INSTALLING("INSTALLING"),
  CLEANUP("CLEANUP"),
  REBOOTING("REBOOTING"),
  AUTH_RESTART("AUTH_RESTART"),
  SHOW_SPLASH("SHOW_SPLASH"),
  CONTINUE_RESTART("CONTINUE_RESTART"),
  READY_WAITING("READY_WAITING"),
  HTTPS_CERT("HTTPS_CERT"),
  AUTH_ERROR("AUTH_ERROR"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  NEED_UPGRADED_KEY("NEED_UPGRADED_KEY"),
  ERROR_INCOMPATIBLE("ERROR_INCOMPATIBLE"),
  ERROR_UPDATE_DB("ERROR_UPDATE_DB"),
  ERROR_USB_NOTCOMPATIBLE("ERROR_USB_NOTCOMPATIBLE"),
  ERROR_TIMEDOUT("ERROR_TIMEDOUT"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Covers all 26 constants in declaration order, UNKNOWN__ included, so its size is one more than
   * the descriptor's list.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SoftwareUpdateStageOptionsCompanion Companion = new SoftwareUpdateStageOptionsCompanion();
  /**
   * Names 25 values, from STAGEUNKNOWN to ERROR_TIMEDOUT, in the same order as the constants,
   * leaving out only UNKNOWN__. The list is written separately from the constants, so the two stay
   * in step only when both are edited.
   */
  private static final EnumType type =
    new EnumType("SoftwareUpdateStageOptions", SupportHelpers.immutableListOf(new String[]{"STAGEUNKNOWN", "STARTED", "CONNECTING_TO_REPO", "DOWNLOADING_CFG", "DOWNLOADED_CFG", "CHECKING_VERSION", "DOWNLOAD_CFG_FAILED", "DOWNLOADING_PACKAGE", "DOWNLOAD_PACKAGE_FAILED", "AUTHENTICATING", "INSTALLING", "CLEANUP", "REBOOTING", "AUTH_RESTART", "SHOW_SPLASH", "CONTINUE_RESTART", "READY_WAITING", "HTTPS_CERT", "AUTH_ERROR", "INTERNAL_ERROR", "NEED_UPGRADED_KEY", "ERROR_INCOMPATIBLE", "ERROR_UPDATE_DB", "ERROR_USB_NOTCOMPATIBLE", "ERROR_TIMEDOUT"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SoftwareUpdateStageOptions.entries;
  }

  private final String rawValue;

  private SoftwareUpdateStageOptions(String rawValue) {
    this.rawValue = rawValue;
  }
}
