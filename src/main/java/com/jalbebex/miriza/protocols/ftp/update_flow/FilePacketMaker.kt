/*
 * Splits a byte array into offset-numbered write-block commands and groups them so that each group
 * ends with a command that expects an acknowledgement. packFileIntoFileTransferCommands fills
 * fileInPacketsAsTransferCommands and fileSize, and getCommandPackageList only partitions that
 * list, so packing must run first.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.protocols.ftp.commands.BaseFTPCommand
import com.jalbebex.miriza.protocols.ftp.commands.WriteBlockOfFileCommand
import com.jalbebex.miriza.protocols.ftp.commands.WriteBlockOfFileWithoutAckCommand
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

open class FilePacketMaker(private val data: ByteArray, var blockSize: Int, var fileHandle: Long) {

    var fileSize: Long = 0

    var fileInPacketsAsTransferCommands: MutableList<BaseFTPCommand> = ArrayList()

    fun prepareByteStream(): InputStream = ByteArrayInputStream(data)

    /**
     * With 250 bytes and blockSize 100, this yields an acked block at offset 0, an unacked block
     * at offset 100 and a 50-byte acked block at offset 200, and sets fileSize to 250.
     */
    open fun packFileIntoFileTransferCommands() {
        val inputStream = prepareByteStream()
        try {
            var size: Long = 0
            // The buffer is reused on every read, so each command gets its own copy of the bytes.
            val blockArray = ByteArray(blockSize)
            var block = 0
            while (true) {
                val read = inputStream.read(blockArray)
                if (read == -1) {
                    fileSize = size
                    // With empty data the list is empty and there is no last element to
                    // convert.
                    val lastElement = fileInPacketsAsTransferCommands.lastOrNull()
                    // Converting the final unacked block makes the list end with an acked command,
                    // which leaves partition with no trailing unacked group.
                    if (lastElement is WriteBlockOfFileWithoutAckCommand) {
                        fileInPacketsAsTransferCommands.remove(lastElement)
                        val updatedElement = WriteBlockOfFileCommand(fileHandle, lastElement.offset, lastElement.blockSize, lastElement.data)
                        fileInPacketsAsTransferCommands.add(updatedElement)
                    }
                    break
                } else if (read == blockSize) {
                    // every 100th block is sent with acknowledgement
                    if (block % 100 == 0) {
                        val item = WriteBlockOfFileCommand(fileHandle, size, read.toLong(), blockArray.copyOfRange(0, read))
                        fileInPacketsAsTransferCommands.add(item)
                    } else {
                        val item = WriteBlockOfFileWithoutAckCommand(fileHandle, size, read.toLong(), blockArray.copyOfRange(0, read))
                        fileInPacketsAsTransferCommands.add(item)
                    }
                } else {
                    // crop buffer to the right size
                    val trimmedByteArray: ByteArray = blockArray.copyOf(read)
                    // A ByteArrayInputStream returns a short read only for the last chunk, so this
                    // branch covers just the tail block.
                    val item = WriteBlockOfFileCommand(fileHandle, size, trimmedByteArray.size.toLong(), trimmedByteArray)
                    fileInPacketsAsTransferCommands.add(item)
                }
                block++
                size += read.toLong()
            }
        } catch (e: IOException) {
        } finally {
            try {
                inputStream.close()
            } catch (ignored: IOException) {
            }
        }
    }

    fun getCommandPackageList(): List<List<BaseFTPCommand>> {
        // With blockSize 100 and 200 full blocks, the groups are [0], [1..100] and [101..199],
        // each closed by an acked block.
        return partition(fileInPacketsAsTransferCommands, WriteBlockOfFileCommand::class.java)
    }

    private fun <T> partition(members: List<T>, classDelimiter: Class<*>?): List<List<T>> {
        val classDelimiterName = classDelimiter?.name ?: return mutableListOf(members)

        val partitions: MutableList<MutableList<T>> = mutableListOf()
        var currentMembers: MutableList<T> = mutableListOf()

        for (member in members) {
            currentMembers.add(member)
            // Class names must match exactly, so a subclass of WriteBlockOfFileCommand would not
            // close a group.
            val memberClassName = member!!::class.java.name
            if (classDelimiterName.contentEquals(memberClassName)) {
                partitions.add(currentMembers)
                currentMembers = mutableListOf()
            }
        }

        // Unacked commands left after the last acked one form a final group, and an empty input
        // gives an empty result.
        if (currentMembers.isNotEmpty()) {
            partitions.add(currentMembers)
        }
        return partitions
    }
}
