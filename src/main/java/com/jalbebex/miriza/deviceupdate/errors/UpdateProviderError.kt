/*
 * Turns an update error case into a numeric code string, returned as this exception's message.
 */
package com.jalbebex.miriza.deviceupdate.errors

class UpdateProviderError(private val mErrorCase: UpdateErrorCase) : UpdateError() {
    override val message: String get() {
        // The when has no else branch, so each UpdateErrorCase value must be listed here or the
        // expression no longer compiles.
        return when (mErrorCase) {
            UpdateErrorCase.BAD_UPDATE_VERSION,
            UpdateErrorCase.NO_VALID_COMPONENTS,
            UpdateErrorCase.BAD_PRODUCT_ID -> 100
            UpdateErrorCase.SERVER_DATA_MISSING -> 101
            UpdateErrorCase.FIRMWARE_ARCHIVE_DOWNLOAD_FAILED -> 110
            UpdateErrorCase.LANGUAGE_ARCHIVE_DOWNLOAD_FAILED -> 120
            UpdateErrorCase.BAD_ARCHIVE -> 210
        }.toString()

    }
}
