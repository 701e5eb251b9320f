/*
 * Splits the file bytes into consecutive write-with-ACK commands of at most blockSize bytes each,
 * adding them to fileInPacketsAsTransferCommands in file order.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.protocols.ftp.commands.NeoWriteWithACKCommand
import java.io.IOException

class NeoFilePacketMaker(data: ByteArray, blockSize: Int, fileHandle: Long) :
    FilePacketMaker(data, blockSize, fileHandle) {

    override fun packFileIntoFileTransferCommands() {
        var offset = 0L
        val byteArrayInputStream = prepareByteStream()
        try {
            val buffer = ByteArray(blockSize)
            var bytesRead: Long = 0
            while (byteArrayInputStream.read(buffer).also { nextSegment -> run {
                bytesRead = nextSegment.toLong()
            } } != -1) {
                // The buffer is reused on every read, so each command gets its own copy trimmed to
                // the bytes read; 10 bytes with blockSize 4 give lengths 4, 4 and 2 at offsets 0,
                // 4 and 8.
                val arrayToFeed = buffer.copyOfRange(0, bytesRead.toInt())
                fileInPacketsAsTransferCommands.add(
                    NeoWriteWithACKCommand(
                        fileHandle,
                        offset,
                        bytesRead,
                        arrayToFeed
                    )
                )
                offset += bytesRead
            }
        } catch (ignored: IOException) {
        } finally {
            try {
                byteArrayInputStream.close()
            } catch (ignored: IOException) {
            }
        }

    }
}
