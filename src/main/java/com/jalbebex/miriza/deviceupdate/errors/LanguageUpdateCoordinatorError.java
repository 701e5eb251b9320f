/*
 * Final UpdateError subtype that overrides getMessage and reads LanguageErrorMap.NO_ERROR inside
 * it.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import deviceupdate.LanguageErrorMap;

public final class LanguageUpdateCoordinatorError extends UpdateError {
    @Override
    public final String getMessage() {
        int code = LanguageErrorMap.NO_ERROR;
        throw null;
    }
}
