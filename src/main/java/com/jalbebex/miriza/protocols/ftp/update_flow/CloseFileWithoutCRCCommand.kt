package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.protocols.ftp.commands.BaseFTPCommand
import com.jalbebex.miriza.protocols.ftp.constants.EngineType
import java.nio.ByteBuffer

@Generated
class CloseFileWithoutCRCCommand(private val fileHandle: Long) : BaseFTPCommand() {
    init {
        payload = packPayloadBytes()
    }

    private fun packPayloadBytes(): ByteArray {
        val bb = ByteBuffer.allocate(Int.SIZE_BYTES)
        bb.putInt(fileHandle.toInt())
        return bb.array()
    }

    override fun createFullUpdateMessage(): ByteArray {
        return wrapPayloadIntoFTPMessage(2, EngineType.FILE_TRANSFER, payload)
    }
}
