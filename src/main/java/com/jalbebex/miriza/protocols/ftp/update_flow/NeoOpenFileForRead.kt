/*
 * Asks the device to open the file region given by offset and length, waits for the reply and
 * turns it into a file handle, reporting progress on the status and error subjects inherited from
 * UpdateFlow. The command is sent first, and the code subscribes to received data for the reply
 * only after that send completes. The result is a one-item Observable that carries the handle or
 * an error.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.protocols.ftp.commands.NeoOpenFileForReadCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode
import com.jalbebex.miriza.protocols.ftp.exceptions.FileOperationException
import com.jalbebex.miriza.protocols.ftp.exceptions.ResponseParserException
import com.jalbebex.miriza.protocols.ftp.responses.OpenFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class NeoOpenFileForRead(
    private val lensLogger: LensLogger,
    private val communicationChannel: CommunicationChannel,
    private val offset: Long,
    private val length: Long,
    errorStream: PublishSubject<ErrorMessage>,
    statusStream: PublishSubject<StatusMessage>) : UpdateFlow(errorStream, statusStream) {
    companion object {
        private const val TAG = "NeoOpenFileForRead"
    }

    init {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Open file for read command created")
    }


    /**
     * In the map, a non-zero exceptionType with a valid response yields the handle, a non-zero
     * exceptionType with an invalid response throws ResponseParserException, and a zero
     * exceptionType throws FileOperationException carrying the raw message and the type.
     */
    fun neoOpenFileForRead(): Observable<Long> {
        return sendNeoOpenFileForReadCommand()
            .andThen(listenOpenFileResponse())
            .map { openFileResponse ->
                if (openFileResponse.exceptionType != 0) {
                    if (!openFileResponse.isValidResponse) {
                        throw ResponseParserException()
                    } else {
                        lensLogger.writeDebugLog(LoggerType.DFU, TAG,
                                "Response for open command received and everything is ok")

                        openFileResponse.fileHandle
                    }
                } else {
                    lensLogger.writeDebugLog(
                        LoggerType.DFU,
                        TAG,
                        "Received FileOperationException when reading file"
                    )
                    throw FileOperationException(
                        openFileResponse.fullMessage,
                        openFileResponse.exceptionType
                    )
                }
            }
            .doOnError {
                // Parser, file-operation, timeout and send errors all publish this same error
                // message, and the error still propagates to the subscriber.
                errorHandling.onNext(
                    ErrorMessage(Phase.CLOSE, FTPErrorCode.CLOSE_WITH_CRC_FAILED.code)
                )
            }
            .doOnSuccess {
                statusUpdates.onNext(StatusMessage(Phase.CLOSE, "OpenFileForRead:Completed"))
            }.toObservable()
    }


    private fun sendNeoOpenFileForReadCommand(): Completable {
        return communicationChannel.sendData(
            NeoOpenFileForReadCommand(offset, length).createFullUpdateMessage()
        )
    }

    private fun listenOpenFileResponse(): Single<OpenFileResponse> {
        // Waits up to 50 seconds for the first frame whose first byte has high nibble 3; frames
        // that fail the filter do not restart the timer.
        return communicationChannel.receivedData()
                // responses are recognised by the high nibble of the first byte
                .filter{ ((it[0].toInt() and 0xFF) shr 4) == 3 }
                .timeout(50L, TimeUnit.SECONDS)
                .map { OpenFileResponse(it, 0) }
                .firstOrError()
    }
}
