/*
 * Closes a file on the device over the communication channel and reports the result on the status
 * and error subjects inherited from UpdateFlow. neoCloseFileCommand sends the close command built
 * from fileHandle and waits for the first reply frame, completing only when both finish. A reply
 * within 20 seconds publishes a CLOSE COMPLETED status; a failure publishes a CLOSE error message
 * and still reaches the subscriber.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.protocols.ftp.commands.NeoCloseFileCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode
import com.jalbebex.miriza.protocols.ftp.responses.CloseFileResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NeoCloseFile(private val lensLogger: LensLogger,
                   private val communicationChannel: CommunicationChannel,
                   private val fileHandle: Long,
                   errorStream: PublishSubject<ErrorMessage>,
                   statusStream: PublishSubject<StatusMessage>) : UpdateFlow(errorStream, statusStream) {
    companion object {
        private const val TAG = "NeoCloseFile"
    }

    init {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Checksum command created")
    }


    /**
     * zip subscribes to the send and then to the listener within the same subscription, so
     * listening does not wait for the send to finish; the handle parsed from the reply is
     * discarded and only marks completion.
     */
    fun neoCloseFileCommand(): Completable {
        return sendCloseFileCommand().toSingleDefault(0L).zipWith<Long, Long>(
            listenForCloseFileResponse(), BiFunction<Long, Long, Long>{ _: Long?, _: Long? ->
                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received response for close command")
                0L
            }
        )
            .doOnSuccess {
                lensLogger.writeDebugLog(LoggerType.DFU, TAG,"Sending CLOSE phase, COMPLETED")
                statusUpdates.onNext(StatusMessage(Phase.CLOSE, "COMPLETED"))
            }.doOnError {
                // A timeout maps to OPERATION_TIMEOUT; any other error, such as the stream ending
                // with no matching frame, maps to CLOSE_WITH_CRC_FAILED.
                if (it is TimeoutException) {
                    errorHandling.onNext(ErrorMessage(Phase.CLOSE, FTPErrorCode.OPERATION_TIMEOUT.code))
                } else {
                    errorHandling.onNext(ErrorMessage(Phase.CLOSE, FTPErrorCode.CLOSE_WITH_CRC_FAILED.code))}
            }
            .ignoreElement()
    }

    private fun sendCloseFileCommand(): Completable {
        return communicationChannel.sendData(
            NeoCloseFileCommand(fileHandle).createFullUpdateMessage()
        )
    }

    private fun listenForCloseFileResponse(): Single<Long> {
        // Frames that fail the filter do not restart the 20 second timer, because the timeout
        // comes after the filter.
        return communicationChannel.receivedData()
            // responses are recognised by the high nibble of the first byte
            .filter{ ((it[0].toInt() and 0xFF) shr 4) == 3 }
            .timeout(20L, TimeUnit.SECONDS)
            .map { CloseFileResponse(it).fileHandle }
            .firstOrError()
    }

}
