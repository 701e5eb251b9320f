/*
 * Kinds of update package: FirmwareCloudInfoHolder builds FIRMWARE packages with firmware notes
 * and LANGUAGE packages with language info.
 */
package com.jalbebex.dfulib.model;

public enum UpdateActionType {
    FIRMWARE, LANGUAGE;
}
