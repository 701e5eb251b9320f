/*
 * Opens a named file for writing on a remote device and yields the handle that the device returns.
 * The open command is sent over the communication channel. The first reply whose first byte has
 * upper nibble 3 is then parsed into a handle, within a 20 second limit. Failures go through
 * retryWhen: a busy reply is retried after a 5 second delay, while a timeout, a known open error
 * or any other failure is reported on the inherited error subject and passed on. Completion, with
 * or without a handle, is reported on the inherited status subject.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.protocols.ftp.commands.OpenFileForWriteCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode
import com.jalbebex.miriza.protocols.ftp.exceptions.FileOperationException
import com.jalbebex.miriza.protocols.ftp.exceptions.ResponseParserException
import com.jalbebex.miriza.protocols.ftp.responses.OpenFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds the file name and length that go into the open command; the two subjects are handed to
 * UpdateFlow, which exposes them as errorHandling and statusUpdates.
 */
class OpenFileForWrite(private val lensLogger: LensLogger,
                       private val communicationChannel: CommunicationChannel,
                       private val fileName: String,
                       private val length: Long,
                       errorStream: PublishSubject<ErrorMessage>,
                       statusStream: PublishSubject<StatusMessage>)
    : UpdateFlow(errorStream, statusStream) {

    init {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Open file command created")
    }

    /**
     * Emits at most one handle. Each retry resubscribes to the whole chain, so both the send
     * Completable and the reply listener are subscribed again.
     */
    fun openFileForWrite(): Observable<Long> {
        return sendOpenFileForWriteCommand()
            .andThen(listenForReceivedData())
            .map { bytes ->
                val response = OpenFileResponse(bytes, 1)
                // Only exceptionType 1 becomes a FileOperationException, whose errorCode() drives
                // the retry decisions below; a reply that is otherwise invalid surfaces as
                // ResponseParserException.
                if (response.exceptionType == 1) {
                    lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received FileOperationException when opening file")
                    throw FileOperationException(bytes, response.exceptionType)
                }
                else if (!response.isValidResponse) {
                    throw ResponseParserException()
                }

                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Response for open command received and everything is ok")
                return@map response.fileHandle
            }
            .retryWhen { observable ->
                observable
                    .flatMap { throwable ->
                        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "FileOperationException")
                        // Raised by the 20 second timeout in listenForReceivedData; it is reported
                        // and not retried.
                        if (throwable is TimeoutException) {
                            errorHandling.onNext(ErrorMessage(
                                Phase.OPEN,
                                FTPErrorCode.OPERATION_TIMEOUT.code
                            ))
                            return@flatMap Observable.error<Int>(throwable)
                        }
                        // Other errors, such as ResponseParserException or a channel that ends
                        // before a matching reply, get -1 and fall into the unknown branch.
                        val errorCode: Int = if (throwable is FileOperationException) (throwable).errorCode() else -1
                        when(errorCode) {
                            1, 2, 3, 4, 7 -> {
                                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "FILE_OPEN_ERROR_OTHER $errorCode")
                                errorHandling.onNext(ErrorMessage(
                                    Phase.OPEN,
                                    FTPErrorCode.OPEN_OTHER_REASON_FAILED.code
                                ))
                                return@flatMap Observable.error<Int>(throwable)
                            }

                            // Device busy: emit to trigger a delayed retry
                            10, 11 -> {
                                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "FILE_OPEN_ERROR_SQIF_BUSY")
                                // Each busy emission is paired with the next value of 1, 2, 3.
                                // Pairs 1 and 2 wait 5000 ms and then resubscribe. Pair 3 maps to
                                // empty and the range then completes the handler, so three busy
                                // replies in a row give two retries.
                                return@flatMap Observable.just(0)
                            }
                            else -> {
                                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Error handler not found, treating error as unknown. Error code is: $errorCode")
                                errorHandling.onNext(ErrorMessage(
                                    Phase.OPEN,
                                    FTPErrorCode.UNKNOWN_ERROR.code
                                ))
                                return@flatMap Observable.error<Int>(throwable)
                            }
                        }
                }
                .zipWith(Observable.range(1, 3)) { _, i -> i }
                .flatMap { i -> if (i < 3) Observable.timer(5000L, TimeUnit.MILLISECONDS) else Observable.empty<Long>() }
                .doOnComplete {
                    // Reached when the busy retries are used up. Zipping with range(1, 3)
                    // completes the handler on the busy reply after two retries, and the stream
                    // then completes without emitting a handle.
                    errorHandling.onNext(ErrorMessage(
                        Phase.OPEN,
                        FTPErrorCode.OPEN_AFTER_RETRY_FAILED.code
                    ))
                }
            }
            .doOnComplete {
                // Also runs when the busy retries run out, so a Completed status does not by
                // itself mean that a handle was emitted.
                statusUpdates.onNext(StatusMessage(Phase.OPEN,"OpenFileForWrite:Completed"))
            }
    }

    /**
     * Builds the full update message from the file name, 0 and the length.
     */
    private fun sendOpenFileForWriteCommand(): Completable {
        return communicationChannel.sendData(
                OpenFileForWriteCommand(fileName, 0, length).createFullUpdateMessage())
    }

    /**
     * Takes the first reply whose first byte has upper nibble 3. For example, 0x35 shifts to 3 and
     * passes, while 0x45 gives 4 and is skipped. If nothing matches within 20 s, it fails with
     * TimeoutException.
     */
    private fun listenForReceivedData() : Observable<ByteArray> {
        return communicationChannel.receivedData()
            .filter { (it[0].toInt() and 0xff) shr 4 == 3 }
            .firstOrError()
            .timeout(20L, TimeUnit.SECONDS)
            .toObservable()
    }

    companion object {
        private val TAG = "OpenFileForWrite"
    }
}
