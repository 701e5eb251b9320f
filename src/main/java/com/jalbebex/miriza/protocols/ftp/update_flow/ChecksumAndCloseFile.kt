/*
 * Verifies a file written to the device and then closes it, reporting progress through the error
 * and status streams inherited from UpdateFlow. The checksum reply is compared with the locally
 * known checksum. On a match, the close command is sent and a COMPLETED status is posted once its
 * reply arrives. Any earlier failure, including a mismatch, still leads to one more close attempt,
 * whose own failure is reported as a timeout or a close-with-CRC failure.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType.DFU
import com.jalbebex.miriza.protocols.ftp.exceptions.ChecksumMismatchException
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode.CHECKSUM_COMPARE_MISMATCH_ERROR
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode.CLOSE_WITH_CRC_FAILED
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode.OPERATION_TIMEOUT
import com.jalbebex.miriza.protocols.ftp.update_flow.Phase.CLOSE

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeoutException

class ChecksumAndCloseFile(private val lensLogger: LensLogger,
                           communicationChannel: CommunicationChannel,
                           fileHandle: Long,
                           private val checksum: Long,
                           crc: Long,
                           errorStream: PublishSubject<ErrorMessage>,
                           statusStream: PublishSubject<StatusMessage>) : UpdateFlow(errorStream, statusStream) {
    private val checksumFile: ChecksumFile
    private val closeFile: CloseFile

    /**
     * Both helpers share one channel and file handle; only the close command carries the crc,
     * while the checksum is kept here for the local comparison.
     */
    init {
        checksumFile = ChecksumFile(communicationChannel, fileHandle)
        closeFile = CloseFile(communicationChannel, fileHandle, crc)
        lensLogger.writeDebugLog(DFU, TAG, "Checksum command created")
    }

    fun sendChecksumAndCloseFileCommand(): Completable {
        // zipWith subscribes to both sides at once, so the result listener is already subscribed
        // while the command is sent.
        return checksumFile.sendChecksumFileCommand().toSingleDefault(checksum)
                .zipWith(checksumFile.listenForResult()) { checksum, responseChecksum ->
                    lensLogger.writeDebugLog(DFU, TAG, "Received response for checksum command")
                    (checksum == responseChecksum).also { checksumResult ->
                        lensLogger.writeDebugLog(DFU, TAG, "Calculated checksum: $checksum, response checksum: $responseChecksum, matches: $checksumResult")
                    }
                }.onErrorResumeNext {
                    // ChecksumFile's listener times out after OPERATION_TIMEOUT seconds.
                    // Rethrowing skips the flatMap, so the close fallback below runs.
                    if (it is TimeoutException) {
                        errorHandling.onNext(ErrorMessage(CLOSE, OPERATION_TIMEOUT.code))
                    }
                    Single.error(it)
                }.flatMap { checksumSuccessful ->
                    if (!checksumSuccessful) {
                        // The exception routes into the onErrorResumeNext fallback, so a
                        // mismatched file still gets a close attempt.
                        errorHandling.onNext(ErrorMessage(CLOSE, CHECKSUM_COMPARE_MISMATCH_ERROR.code))
                        Single.error(ChecksumMismatchException())
                    } else {
                        // The send side emits exactly one 0L, so the zip pairs it with the first
                        // reply and then completes. That completion posts COMPLETED and gives
                        // singleOrError its single value.
                        closeFile.sendCloseFileCommand().toSingleDefault(0L).toObservable()
                                .zipWith(closeFile.listenForReceivedData()) { _, _ ->
                                    lensLogger.writeDebugLog(DFU, TAG, "Received response for close command")
                                    0L
                                }.doOnComplete { statusUpdates.onNext(StatusMessage(CLOSE, "COMPLETED")) }
                                .singleOrError()
                    }
                }.onErrorResumeNext {
                    // Catches every upstream error, whether a timeout, a mismatch or a failed
                    // close, and sends the close command again, waiting only for the first reply.
                    closeFile.sendCloseFileCommand()
                            .andThen(closeFile.listenForReceivedData().doOnNext {
                                lensLogger.writeDebugLog(DFU, TAG, "onErrorResumeNext file close command")
                            })
                            .doOnError { error ->
                                if (error is TimeoutException) {
                                    errorHandling.onNext(ErrorMessage(CLOSE, OPERATION_TIMEOUT.code))
                                } else {
                                    // Any error other than a timeout is reported as a
                                    // close-with-CRC failure.
                                    errorHandling.onNext(ErrorMessage(CLOSE, CLOSE_WITH_CRC_FAILED.code))
                                }
                            }.firstOrError()
                }.ignoreElement()
    }

    companion object {
        private const val TAG = "ChecksumAndCloseFile"
    }
}
