/*
 * Holds an optional type, an FTP status and private content that readContent casts to the caller's
 * type.
 */
package com.jalbebex.miriza.model.messages

data class ProtocolPayload(
        val protocolType: String?,
        private val content: Any?,
        val ftpStatus: FTPStatus?
) {
    fun <T>readContent() : T {
        return content as T
    }
}
