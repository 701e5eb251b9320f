package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.protocols.ftp.commands.ChecksumCommand
import com.jalbebex.miriza.protocols.ftp.constants.DeviceUpdateConstants.OPERATION_TIMEOUT
import com.jalbebex.miriza.protocols.ftp.responses.ChecksumFileResponse

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

@Generated
class ChecksumFile(private val communicationChannel: CommunicationChannel,
                   private val fileHandle: Long) {

    fun sendChecksumFileCommand(): Completable {
        return communicationChannel.sendData(ChecksumCommand(fileHandle).createFullUpdateMessage())
    }

    fun listenForResult(): Single<Long> {
        return communicationChannel.receivedData()
                .filter { firstByte: ByteArray ->
                    val checksumOpCode = 0x3
                    (firstByte[0].toInt() and 0xFF ushr 4) == checksumOpCode
                }.timeout(OPERATION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .map { data ->
                    ChecksumFileResponse(data).checksum
                }.firstOrError()
    }
}
