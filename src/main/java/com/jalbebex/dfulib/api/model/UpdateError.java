/*
 * Failure causes, which FirmwareEventsLogger maps to reported reason strings.
 */
package com.jalbebex.dfulib.api.model;

public enum UpdateError {
    NETWORK_ERROR,
    INVALID_ARCHIVE,
    UPDATE_ALREADY_STARTED,
    LOW_BATTERY,
    DISCONNECT_ERROR,
    HEADSET_NOT_RESPONDING,
    PDP_ERROR
}
