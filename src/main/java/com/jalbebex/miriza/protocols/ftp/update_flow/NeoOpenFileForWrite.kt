/*
 * Opens a file for writing on the connected device during an update. It sends a write-open command
 * carrying the requested length, then waits up to 50 seconds for the first reply frame whose high
 * nibble is 3 and parses it as the open response. A valid response yields the file handle, which
 * is stored in fileHandle and emitted. A timeout or file-operation error closes the current handle
 * and resends, up to two more times. Any other error ends the flow, and a successful completion
 * publishes an OPEN status message.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType.DFU
import com.jalbebex.miriza.protocols.ftp.commands.NeoOpenFileForWriteCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FileOperationException
import com.jalbebex.miriza.protocols.ftp.exceptions.ResponseParserException
import com.jalbebex.miriza.protocols.ftp.responses.OpenFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class NeoOpenFileForWrite(val lensLogger: LensLogger,
                          val communicationChannel: CommunicationChannel,
                          private val length: Long,
                          errorHandling: PublishSubject<ErrorMessage>,
                          statusUpdates: PublishSubject<StatusMessage>) : UpdateFlow(errorHandling, statusUpdates) {

    companion object {
        private const val TAG = "NeoOpenFileForWrite"
    }

    /**
     * Starts at 0 and changes only on a valid response, so a retry before any success closes
     * handle 0.
     */
    var fileHandle : Long = 0L

    init {
        lensLogger.writeDebugLog(DFU, TAG, "Open file for write command created")
    }

    fun neoOpenFileForWrite(): Observable<Long> {

        // Send command for open file and listen for response (timeout 50 seconds)
        return sendNeoOpenFileForWriteCommand().andThen(listenForOpenFileResponse())
                // retrieve file handle or Error
                .map { response ->
                    if (response.getExceptionType() == 1) {
                        lensLogger.writeDebugLog(DFU, TAG, "Received FileOperationException when opening file")
                        throw FileOperationException(response.getFullMessage(), response.getExceptionType()) }
                    if (!response.isValidResponse()){
                        // ResponseParserException is not among the retried types, so the filter
                        // below rethrows it and the flow fails without another attempt.
                        throw ResponseParserException()
                    }

                    lensLogger.writeDebugLog(DFU, TAG,
                            "Response for open command received and everything is ok")
                    fileHandle = response.getFileHandle()
                    return@map fileHandle
                }
                // on a timeout or file operation exception
                // we will attempt 2 additional times to open file
                .retryWhen { throwableObservable: Observable<Throwable> ->
                    throwableObservable
                            .filter { throwable ->
                                if (throwable !is TimeoutException &&
                                        throwable !is FileOperationException) throw throwable
                                // Throwing inside the filter errors the retry stream, which makes
                                // retryWhen emit that error downstream instead of resubscribing.
                                return@filter true
                            }
                            // Close the file and retry 2 additional times
                            .flatMap { throwable ->
                                val neoCloseFile = NeoCloseFile(lensLogger,
                                        communicationChannel,
                                        fileHandle,
                                        errorHandling,
                                        PublishSubject.create<StatusMessage>())

                                // The close must complete before the error passes on, and a failed
                                // close ends the whole flow. Its status messages go to a fresh
                                // subject rather than statusUpdates. Zipping with 1..3 lets errors
                                // 1 and 2 emit and trigger a resend, while the third error (i = 3)
                                // is thrown.
                                return@flatMap neoCloseFile.neoCloseFileCommand()
                                        .toSingleDefault(throwable)
                                        .toObservable()
                            }.zipWith(Observable.range(1, 3),
                                    BiFunction<Throwable, Int, Int> { error, i -> if (i > 2) throw error else i }
                            )
                }
                .doOnComplete {
                    // Runs after take(1) completes the response stream, so it fires once per
                    // successful open.
                    statusUpdates.onNext(StatusMessage(Phase.OPEN,
                            "OpenFileForWrite:Completed"))
                }
    }

    private fun sendNeoOpenFileForWriteCommand() : Completable{
        return communicationChannel.sendData(
                NeoOpenFileForWriteCommand(0L, length).createFullUpdateMessage())
    }

    private fun listenForOpenFileResponse() : Observable<OpenFileResponse>{
        return communicationChannel.receivedData()
                .filter { bytes ->
                    // upper 4 bits of the first byte identify the response type
                    return@filter (bytes[0].toInt() and 0xff) shr 4 == 3
                }
                .take(1)
                .timeout(50, TimeUnit.SECONDS)
                .map { bytes -> OpenFileResponse(bytes, 1) }
    }
}
