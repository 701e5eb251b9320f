/*
 * A two-valued outcome status, either SUCCESS or FAILURE.
 */
package com.jalbebex.voicekitmanager.model;

public enum ResultStatus {
    SUCCESS,
    FAILURE,
}
