package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.protocols.ftp.commands.CloseFileCommand
import com.jalbebex.miriza.protocols.ftp.responses.CloseFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@Generated
class CloseFile(private val communicationChannel: CommunicationChannel, private val fileHandle: Long, private val crc: Long) {

    fun sendCloseFileCommand(): Completable = communicationChannel.sendData(CloseFileCommand(fileHandle, crc).createFullUpdateMessage())

    fun listenForReceivedData() : Observable<Long> {
        return communicationChannel.receivedData()
            // upper nibble of the first byte holds the command id
            .filter { bytes -> (bytes[0].toInt() and 0xff) shr 4 == 3 }
            .timeout(20L, TimeUnit.SECONDS)
            .map { CloseFileResponse(it).fileHandle }
    }
}
