/*
 * Final UpdateError subtype that overrides getMessage and reads FirmwareErrorMap.NO_ERROR inside
 * it.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import deviceupdate.FirmwareErrorMap;

public final class FirmwareUpdateCoordinatorError extends UpdateError {
    @Override
    public final String getMessage() {
        int code = FirmwareErrorMap.NO_ERROR;
        throw null;
    }
}
