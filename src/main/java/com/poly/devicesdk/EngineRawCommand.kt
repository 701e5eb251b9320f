/*
 * Mirrors the native CEngineRawCommand, a nameless form of the file command that carries only
 * offset, length, data, checksum and error code. The constructor copies a native command in, and
 * toCEngineRawCommand builds a new by-reference struct from the fields. UInt and the native Int
 * convert by keeping the bits, so a native -1 reads as 4294967295 and writes back as -1.
 */
package com.poly.devicesdk

import com.poly.devicesdk.EngineReturnCode as EngineErrorCode
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CEngineRawCommand

class EngineRawCommand {

    var fileOffset: UInt = 0U

    var fileLength: UInt = 0U

    @ExperimentalUnsignedTypes
    @ExperimentalStdlibApi
    var fileData: ByteArray? = null

    var fileChecksum: UInt = 0U

    var errorCode: EngineErrorCode? = null

    constructor()

    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    constructor(c: CEngineRawCommand.ByReference?) : this() {
        // A null native command leaves the zeros and nulls set by the no-argument constructor.
        c?.apply {
            this@EngineRawCommand.fileOffset = c.file_offset.toUInt()
            this@EngineRawCommand.fileLength = c.file_length.toUInt()
            this@EngineRawCommand.fileData = c.file_data?.asByteArray()
            this@EngineRawCommand.fileChecksum = c.file_checksum.toUInt()
            this@EngineRawCommand.errorCode = EngineErrorCode.from(c.error_code.toInt())
        }
    }

    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    fun toCEngineRawCommand(): CEngineRawCommand.ByReference {
        val c = CEngineRawCommand.ByReference()
        c.file_offset = fileOffset.toInt()
        c.file_length = fileLength.toInt()
        // The data is always wrapped in a CByteArray, even when fileData is null.
        c.file_data = CByteArray(fileData)
        c.file_checksum = fileChecksum.toInt()
        // A null error code goes out as 0.
        c.error_code = errorCode?.value?.toShort() ?: 0
        return c
    }

    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    override fun toString(): String =
        "EngineRawCommand(fileOffset=$fileOffset, " +
            "fileLength=$fileLength, " +
            "fileData=${fileData?.contentToString()}, " +
            "fileChecksum=$fileChecksum, " +
            "errorCode=$errorCode)"
}
