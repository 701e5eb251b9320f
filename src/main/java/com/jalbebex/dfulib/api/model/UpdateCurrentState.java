/*
 * The states an update passes through, from not updating to its outcome.
 */
package com.jalbebex.dfulib.api.model;

public enum UpdateCurrentState {
    NOT_UPDATING, DOWNLOADING, UPLOADING, RESTART, TERMINATED, SUCCESS, ERROR
}
