/*
 * Mirrors the native CEngineFileCommand in Kotlin types so that a file operation can cross to
 * native code and back. The constructor that takes a native command copies every field in, and
 * toCEngineFileCommand writes them all into a new by-reference struct. Native signed ints become
 * UInt and back by keeping the bits, so large unsigned values survive a round trip. Names travel
 * as JNA WString wide strings, and the error code travels as a short.
 */
package com.poly.devicesdk

import com.poly.devicesdk.EngineReturnCode as EngineErrorCode
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CEngineFileCommand
import com.sun.jna.WString

class EngineFileCommand {

    var fileName: String? = null

    var fileHandle: UInt = 0U

    var fileOffset: UInt = 0U

    var fileLength: UInt = 0U

    @ExperimentalUnsignedTypes
    @ExperimentalStdlibApi
    var fileData: ByteArray? = null

    var sourceFileName: String? = null

    var destinationFileName: String? = null

    var fileCrc: UInt = 0U

    var appSignature: UInt = 0U

    var fileChecksum: UInt = 0U

    var errorCode: EngineErrorCode? = null

    /**
     * Leaves every number at 0 and every reference at null. The native constructor chains here
     * before it copies anything.
     */
    constructor()

    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    constructor(c: CEngineFileCommand.ByReference?) : this() {
        c?.apply {
            // A null native name becomes a Kotlin
            // null. The same holds for both names below.
            this@EngineFileCommand.fileName = c.file_name?.toString()
            // toUInt keeps the bits, so a native -1 reads as 4294967295, and toInt in
            // toCEngineFileCommand turns it back into -1.
            this@EngineFileCommand.fileHandle = c.file_handle.toUInt()
            this@EngineFileCommand.fileOffset = c.file_offset.toUInt()
            this@EngineFileCommand.fileLength = c.file_length.toUInt()
            this@EngineFileCommand.fileData = c.file_data?.asByteArray()
            this@EngineFileCommand.sourceFileName = c.source_file_name?.toString()
            this@EngineFileCommand.destinationFileName = c.destination_file_name?.toString()
            this@EngineFileCommand.fileCrc = c.file_crc.toUInt()
            this@EngineFileCommand.appSignature = c.app_signature.toUInt()
            this@EngineFileCommand.fileChecksum = c.file_checksum.toUInt()
            // The native short is widened to Int before EngineErrorCode.from looks it up.
            this@EngineFileCommand.errorCode = EngineErrorCode.from(c.error_code.toInt())
        }
    }

    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    fun toCEngineFileCommand(): CEngineFileCommand.ByReference {
        val c = CEngineFileCommand.ByReference()
        // Each null name stays null in the struct instead of becoming an empty WString.
        c.file_name = fileName?.let { WString(it) }
        c.file_handle = fileHandle.toInt()
        c.file_offset = fileOffset.toInt()
        c.file_length = fileLength.toInt()
        // Unlike the names, the data is always wrapped in a CByteArray, and a null array is passed
        // straight to its constructor.
        c.file_data = CByteArray(fileData)
        c.source_file_name = sourceFileName?.let { WString(it) }
        c.destination_file_name = destinationFileName?.let { WString(it) }
        c.file_crc = fileCrc.toInt()
        c.app_signature = appSignature.toInt()
        c.file_checksum = fileChecksum.toInt()
        // A null error code is written as 0.
        c.error_code = errorCode?.value?.toShort() ?: 0
        return c
    }

    /**
     * fileData is printed element by element through contentToString, so a large payload gives a
     * long string.
     */
    @ExperimentalStdlibApi
    @ExperimentalUnsignedTypes
    override fun toString(): String =
        "EngineFileCommand(fileName=$fileName, " +
            "fileHandle=$fileHandle, " +
            "fileOffset=$fileOffset, " +
            "fileLength=$fileLength, " +
            "fileData=${fileData?.contentToString()}, " +
            "sourceFileName=$sourceFileName, " +
            "destinationFileName=$destinationFileName, " +
            "fileCrc=$fileCrc, " +
            "appSignature=$appSignature, " +
            "fileChecksum=$fileChecksum, " +
            "errorCode=$errorCode)"
}
