/*
 * Checks that TransferFile, given a write error reply from the headset, drops the packets already
 * written and resumes at the packet that holds the failing offset. The channel never emits and
 * accepts every send, so no transfer runs; the test works only on the packet list the constructor
 * builds. The reply is parsed twice: first to see that it is an exception reply, then to pull the
 * write error's offset.
 */
package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.protocols.ftp.commands.WriteBlockOfFileCommand
import com.jalbebex.miriza.protocols.ftp.exceptions.FileOperationException
import com.jalbebex.miriza.protocols.ftp.responses.WriteBlockOfFileResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferFileTest {

    private val idleChannel = object : CommunicationChannel {
        override fun receivedData(): Observable<ByteArray> = Observable.never()
        override fun sendData(data: ByteArray): Completable = Completable.complete()
        override fun open(): Completable = Completable.complete()
        override fun close(): Completable = Completable.complete()
    }

    @Test
    fun writeErrorFromTheHeadsetResumesAtThePacketHoldingItsOffset() {
        // 250 blocks of 102 bytes make the packets [0], [1..100], [101..200], [201..249]
        val transfer = TransferFile(LensLogger(arrayOf()), 7L, ByteArray(102 * 250), idleChannel, PublishSubject.create(), PublishSubject.create(), false)
        // exception reply (package 3, type EXCEPTION, id 6) for file 7 stopped at block 200
        val reply = ByteBuffer.allocate(16).put(0x30).put(ByteArray(5)).put(0x40).put(6).putInt(7).putInt(200 * 102).array()
        assertTrue(WriteBlockOfFileResponse(reply).isHeadsetReturnedException)

        // Offset 200 * 102 = 20400 is block 200, inside packet [101..200], so [0] and [1..100] are
        // removed and 2 of the 4 packets remain.
        transfer.removePacketsThatSucceeded(FileOperationException(reply, WriteBlockOfFileResponse(reply).exceptionType).writeError().offset)

        assertEquals(2, transfer.fileInPacketsAsTransferCommands.size)
        // Block 200 is the last block of the first remaining packet, so resuming starts with the
        // packet that holds the reported offset.
        assertEquals(200L * 102, (transfer.fileInPacketsAsTransferCommands[0].last() as WriteBlockOfFileCommand).offset)
    }
}
