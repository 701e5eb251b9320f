/*
 * Uploads a byte array to an already opened file handle over a communication channel as a series
 * of write commands, and reports progress and errors on the streams handed to UpdateFlow. At
 * construction a packet maker splits the data into packets of commands. Each packet is kept as a
 * mutable list so that a retry can drop packets that were already written. Both send methods walk
 * the packets and their commands one after another through sendPackage. For write commands,
 * sendPackage waits for an acknowledgement, and each finished command is counted in currentPackage
 * for progress. sendCommandsAsPackage adds retries that resume at the packet holding the failing
 * offset, and it closes the file on final failure; neoSendCommandsAsPackage has no retry.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.channels.errors.ChannelClosedException
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.protocols.ftp.commands.BaseFTPCommand
import com.jalbebex.miriza.protocols.ftp.commands.NeoWriteWithACKCommand
import com.jalbebex.miriza.protocols.ftp.commands.WriteBlockOfFileCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FTPErrorCode
import com.jalbebex.miriza.protocols.ftp.exceptions.FileOperationException
import com.jalbebex.miriza.protocols.ftp.exceptions.ResponseParserException
import com.jalbebex.miriza.protocols.ftp.responses.WriteBlockOfFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * useNeo is used only during construction, to choose the packet maker and the block size; both
 * send methods can be called either way.
 */
class TransferFile(
    val lensLogger: LensLogger,
    private val fileHandle: Long,
    private val data: ByteArray,
    private val communicationChannel: CommunicationChannel,
    errorStream: PublishSubject<ErrorMessage>,
    statusStream: PublishSubject<StatusMessage>,
    useNeo: Boolean
) : UpdateFlow(errorStream, statusStream) {

    /**
     * Number of commands finished so far across all packets, incremented once per finished
     * command; it is the second number in each progress message.
     */
    private var currentPackage: Int = 0
    /**
     * Total command count, computed once at construction; it is not recomputed when retries remove
     * packets, so progress stays relative to the whole file.
     */
    private var numOfPackages: Int = 0
    /**
     * Value of currentPackage when the packet now in flight started, so that a retry can rewind
     * progress to that packet's start.
     */
    private var packetStartPackage: Int = 0
    /**
     * Packets as lists of commands, copied into mutable lists so that removePacketsThatSucceeded
     * can drop leading packets between retries.
     */
    lateinit var fileInPacketsAsTransferCommands: MutableList<MutableList<BaseFTPCommand>>

    init {
        // Block size passed to the packet maker: 648 for the Neo maker, 102 otherwise.
        val writeBlockOfFileSize = if(useNeo) 648 else 102
        divideFileIntoPacketsAsTransferCommands(useNeo, writeBlockOfFileSize)
    }

    private fun divideFileIntoPacketsAsTransferCommands(useNeo: Boolean, writeBlockOfFileSize: Int) {

        val packMaker = if (useNeo) {
            NeoFilePacketMaker(data, writeBlockOfFileSize, fileHandle)
        } else {
            FilePacketMaker(data, writeBlockOfFileSize, fileHandle)
        }
        packMaker.packFileIntoFileTransferCommands()
        fileInPacketsAsTransferCommands = packMaker.getCommandPackageList().map { it.toMutableList() }.toMutableList()
        numOfPackages = calculateNumOfPackage()
        currentPackage = 0
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Main file transfer command created")
    }

    private fun calculateNumOfPackage(): Int {
        val len = fileInPacketsAsTransferCommands.lastIndex
        // Counts 100 per packet before the last, plus the last packet's commands: 3 packets with
        // 40 in the last give 2 * 100 + 40 = 240. An empty list (no data) counts 0.
        return if (len < 0) 0 else len * 100 + fileInPacketsAsTransferCommands[len].size
    }

    /**
     * Completes once every command has been sent, and also after a final failure, because errors
     * are turned into a best-effort close of the file; callers learn of a failure only through
     * errorHandling.
     */
    fun sendCommandsAsPackage(): Completable {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Starting with file transfer")
        return Observable.fromIterable(fileInPacketsAsTransferCommands)
                .concatMap {
                    // Recorded when each packet's command stream starts, before any of its
                    // commands are sent.
                    packetStartPackage = currentPackage
                    //send the packet's commands one at a time
                    Observable.fromIterable(it)
                            .concatMap {
                                // Each finished command emits one item; the emitted list is only a
                                // marker that drives the currentPackage count below.
                                sendPackage(it)
                                        .toSingleDefault(fileInPacketsAsTransferCommands)
                                        .toObservable()
                            }
                }
                .doOnNext { currentPackage++ }
                .retryWhen { throwable ->
                    throwable.flatMap { throwable ->
                                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "retryWhen throwable: ${throwable.message}")
                                // Only a FileOperationException leads to a retry; every other
                                // error ends the retry loop and is reported with its own code.
                                when (throwable) {
                                    is ChannelClosedException -> {
                                        // The error then passes through the handler's doOnError,
                                        // so FILE_TRANSFER_AFTER_RETRY_FAILED is reported after
                                        // this code as well.
                                        errorHandling.onNext(ErrorMessage(Phase.TRANSFER, FTPErrorCode.WRITE_OTHER_REASON_FAILED.code))
                                        Observable.error(throwable)
                                    }
                                    is FileOperationException -> {
                                        // Drops the packets that ended below the reported offset,
                                        // so the resubscribed stream starts at the first packet
                                        // reaching that offset instead of at the beginning.
                                        removePacketsThatSucceeded(throwable.writeError().offset)
                                        // Rewinds the progress count to the value recorded when
                                        // the failing packet started.
                                        currentPackage = packetStartPackage
                                        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "after removePacketsThatSucceeded size of list: ${fileInPacketsAsTransferCommands.size}")
                                        // Emitting an item tells retryWhen to resubscribe, once
                                        // the attempt counting and the delay below allow it.
                                        Observable.just(Any())
                                    }
                                    is TimeoutException -> {
                                        // This TimeoutException comes from the 10 second timeout
                                        // in sendPackage and is not retried.
                                        errorHandling.onNext(ErrorMessage(Phase.TRANSFER, FTPErrorCode.OPERATION_TIMEOUT.code))
                                        Observable.error(throwable)
                                    }
                                    else -> {
                                        errorHandling.onNext(ErrorMessage(Phase.TRANSFER, FTPErrorCode.WRITE_OTHER_REASON_FAILED.code))
                                        Observable.error(throwable)
                                    }
                                }
                            }
                            .zipWith(Observable.range(1, 7)) { _, i ->
                                lensLogger.writeDebugLog(LoggerType.DFU, TAG, "RETRY_COUNT: $i")
                                i
                            }
                            .flatMap { i ->
                                if (i < 7)
                                    // Each error is paired with an attempt number from 1 to 7;
                                    // numbers 1 to 6 wait 5 seconds and then resubscribe, while
                                    // number 7 fails. For example, the third
                                    // FileOperationException waits 5 s and tries again, so at most
                                    // six retries happen.
                                    Observable.timer(5000L, TimeUnit.MILLISECONDS)
                                else
                                    Observable.error(Exception())
                            }
                            .doOnError { errorHandling.onNext(ErrorMessage(Phase.TRANSFER, FTPErrorCode.FILE_TRANSFER_AFTER_RETRY_FAILED.code)) }
                }
                .toList()
                .ignoreElement()
                .onErrorResumeNext { closeFile().onErrorComplete() }
                .doOnComplete { lensLogger.writeDebugLog(LoggerType.DFU, TAG, "FileTransfer sendCommands observable completed... ") }
    }

    /**
     * Same sequential walk as sendCommandsAsPackage, but with no retry, no rewinding and no file
     * close. The first error is reported as FILE_TRANSFER_AFTER_RETRY_FAILED and passed on to the
     * subscriber.
     */
    fun neoSendCommandsAsPackage(): Completable {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "Starting with file transfer")
        return Observable.fromIterable(fileInPacketsAsTransferCommands)
                .concatMap {
                    //send the packet's commands one at a time
                    Observable.fromIterable(it)
                            .concatMap {
                                sendPackage(it)
                                        .toSingleDefault(fileInPacketsAsTransferCommands)
                                        .toObservable()
                            }
                }
                .doOnNext { currentPackage++ }
                .doOnError {
                    errorHandling.onNext(ErrorMessage(Phase.TRANSFER, FTPErrorCode.FILE_TRANSFER_AFTER_RETRY_FAILED.code))
                }
                .toList()
                .ignoreElement()
                .doOnComplete { lensLogger.writeDebugLog(LoggerType.DFU, TAG, "FileTransfer sendCommands observable completed... ") }
    }

    /**
     * Deferred, so the close command object is built only when this is subscribed after a failed
     * transfer. It sends the close command, then subscribes to the response stream and discards
     * its items; the caller swallows any error.
     */
    private fun closeFile() : Completable {
        return Completable.defer {
            lensLogger.writeDebugLog(LoggerType.DFU, TAG, "CLOSING FILE ON ERROR: ")
            val closeFileWithoutCRC = CloseFileWithoutCRC(communicationChannel, fileHandle)
            closeFileWithoutCRC.sendCloseFileCommand()
                    .doOnComplete { lensLogger.writeDebugLog(LoggerType.DFU, TAG, "doOnComplete CLOSING FILE ON ERROR: ") }
                    .andThen(closeFileWithoutCRC.listenForReceivedData())
                    .doOnError { lensLogger.writeDebugLog(LoggerType.DFU, TAG, "doOnError CLOSING FILE ON ERROR COMPLETE")}
                    .doOnNext { lensLogger.writeDebugLog(LoggerType.DFU, TAG, "doOnNext CLOSING FILE ON ERROR COMPLETE")}
                    .ignoreElements()
        }
    }

    /**
     * Walks packets from the front, treating each packet's last command as a
     * WriteBlockOfFileCommand, and removes packets until it reaches one that ends at or after
     * mOffset. Example: packets ending at offsets 100, 200 and 300 with mOffset 250 lose the first
     * two; with mOffset 50 none are removed and the whole list is sent again.
     */
    internal fun removePacketsThatSucceeded(mOffset: Long) {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "removePacketsThatSucceeded size of list: ${fileInPacketsAsTransferCommands.size}")
        val it = fileInPacketsAsTransferCommands.listIterator()
        while (it.hasNext()) {
            val command = it.next()
            val lastCommand = command[command.lastIndex] as WriteBlockOfFileCommand
            if (lastCommand.getOffset() >= mOffset) {
                break
            }
            it.remove() //Need to use it.remove() to avoid ConcurrentModificationException
        }
    }

    /**
     * Deferred, so that each subscription, including each retry, builds and sends the message
     * afresh.
     */
    internal fun sendPackage(baseFTPCommand: BaseFTPCommand): Completable {
        return Completable.defer {
            when (baseFTPCommand) {
                is WriteBlockOfFileCommand,
                is NeoWriteWithACKCommand,  -> {
                    //Waiting for response
                    val transferBlockOfDataCommandData = baseFTPCommand.createFullUpdateMessage()
                    // Emits the sent bytes once sendData completes; zip pairs this single item
                    // with a matching response, so a response counts only alongside a finished
                    // send.
                    val transferBlockOfDataStatus = communicationChannel
                            .sendData(transferBlockOfDataCommandData)
                            .toSingleDefault(transferBlockOfDataCommandData)
                            .toObservable()

                    val receivedResponses = communicationChannel.receivedData()
                            .filter {
                                // Type is the high nibble of byte 0 (for example 0x3A ushr 4 = 3,
                                // which is accepted), while only the low nibble of byte 7 is used
                                // as the status.
                                val typeRsp = it[0].toInt().and(0xFF).ushr(4).and(0x0F)
                                val mStatus = it[7].toInt().and(0x0F)

                                //Accept responses of type 0x03, except those with status 0x09
                                typeRsp == 0x03 && mStatus != 0x09
                            }

                    // The 10 second timeout covers both the send and the wait for a matching
                    // response. On expiry it raises a TimeoutException, which
                    // sendCommandsAsPackage reports as OPERATION_TIMEOUT without retrying.
                    Observable.zip(transferBlockOfDataStatus, receivedResponses) { _: ByteArray, response: ByteArray ->
                                response
                            }.timeout(10, TimeUnit.SECONDS)
                            .doOnError { throwable ->
                                if (throwable is TimeoutException) {
                                    lensLogger. writeErrorLog(LoggerType.DFU, TAG, "Timeout exception occurred, WriteWithACK message didn't receive response")
                                }
                            }
                            .flatMap { rsp ->
                                val response = WriteBlockOfFileResponse(rsp)

                                when {
                                    // Exception type 6 becomes a FileOperationException carrying
                                    // the raw response; sendCommandsAsPackage reads the offset
                                    // from it to decide where to resume.
                                    response.isHeadsetReturnedException && response.exceptionType == 6 -> {
                                        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "receivedData() response.exceptionReceived() ")
                                        Observable.error(FileOperationException(rsp, 6))
                                    }

                                    response.isValidResponse -> {
                                        // Reports the count as it was before this command's own
                                        // increment, because the caller's doOnNext runs only after
                                        // this item is emitted.
                                        propagateProgress(numOfPackages, currentPackage.toLong())
                                        Observable.just(response)
                                    }
                                    else -> Observable.error(ResponseParserException())
                                }
                            }
                            .doOnComplete { lensLogger.writeErrorLog(LoggerType.DFU, TAG, "Send package command completed..") }
                            .firstOrError()
                            .ignoreElement()
                }
                else -> {
                    //Not waiting for response
                    communicationChannel
                            .sendData(baseFTPCommand.createFullUpdateMessage())
                }
            }
        }
    }


    private fun propagateProgress(
        numOfPackages: Int,
        currentPackage: Long
    ) {
        lensLogger.writeDebugLog(LoggerType.DFU, TAG, "numOfPackages $numOfPackages currentPackage $currentPackage")
        // Progress is sent as the total and the current count joined by a colon, for example
        // "240:37".
        statusUpdates.onNext(StatusMessage(Phase.TRANSFER, "$numOfPackages:$currentPackage"))
    }

    companion object {
        const val TAG = "TransferFile"
    }
}
