/*
 * Carries out file transfers over a CommunicationChannel, choosing an open, transfer and close
 * sequence from the message type and running it as an RxJava chain. initialize stores the channel
 * through the base class and subscribes to the error and status subjects that every step object is
 * given, turning each emission into a status ProtocolMessage on the inherited output subject.
 * sendMessage relies on initialize having run: before that the channel is unset and step progress
 * reaches no one.
 */
package com.jalbebex.miriza.protocols.ftp;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.FTPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;
import com.jalbebex.miriza.protocols.InitInfo;
import com.jalbebex.miriza.protocols.ProtocolImpl;
import com.jalbebex.miriza.protocols.ftp.update_flow.ChecksumAndCloseFile;
import com.jalbebex.miriza.protocols.ftp.update_flow.ErrorMessage;
import com.jalbebex.miriza.protocols.ftp.update_flow.NeoCloseFile;
import com.jalbebex.miriza.protocols.ftp.update_flow.NeoOpenFileForRead;
import com.jalbebex.miriza.protocols.ftp.update_flow.NeoOpenFileForWrite;
import com.jalbebex.miriza.protocols.ftp.update_flow.OpenFileForWrite;
import com.jalbebex.miriza.protocols.ftp.update_flow.StatusMessage;
import com.jalbebex.miriza.protocols.ftp.update_flow.TransferFile;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class FTPProtocolImpl extends ProtocolImpl {


    private final static String TAG = FTPProtocolImpl.class.getSimpleName();
    private final LensLogger mLensLogger;
    /**
     * Collects the two subscriptions made in initialize; it is a separate field from the
     * same-named one in ProtocolImpl.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Both subjects are shared by every step of every transfer; as PublishSubjects they drop
     * anything emitted before initialize subscribes.
     */
    private final PublishSubject<StatusMessage> statusStream;
    private final PublishSubject<ErrorMessage> errorStream;


    public FTPProtocolImpl(LensLogger logger, String protocolId) {
        super(protocolId);
        this.mLensLogger = logger;
        statusStream = PublishSubject.create();
        errorStream = PublishSubject.create();
    }

    @Override
    public Single<InitInfo> initialize(CommunicationChannel communicationChannel) {
        super.initialize(communicationChannel);
        // The InitInfo is the same on every call and is built without any exchange on the channel.
        InitInfo info = new InitInfo(0, 0, 0, true);

        // Errors become status messages with the success flag false, and statuses below with it
        // true, both through FTPStatusFactory.
        mCompositeDisposable.add(errorStream.subscribe((error) -> {
            ProtocolMessage protocolMessage = new FTPStatusFactory(error).constructProtocolMessageFromStatus();
            sendUpdateStatus(protocolMessage);
        }));

       mCompositeDisposable.add(statusStream.subscribe((status) -> {
            ProtocolMessage protocolMessage = new FTPStatusFactory(status).constructProtocolMessageFromStatus();
            sendUpdateStatus(protocolMessage);
        }));

        // The subscriptions above happen as soon as initialize is called, not when the returned
        // Single is subscribed; each further call adds another pair, so later statuses are
        // published once per call.
        return Single.just(info);
    }

    /**
     * Publishes a FINALIZE_NEO_TYPE_RESPONSE whose payload carries the throwable: null after
     * success, the failure otherwise.
     */
    private void sendResult(Throwable throwable) {
        int messageType = MessageType.FINALIZE_NEO_TYPE_RESPONSE.getMessageType();
        ProtocolPayload protocolPayload = new ProtocolPayload(null, throwable, null);
        ProtocolMessage message = new ProtocolMessage(messageType, protocolPayload);
        mMessageOutput.onNext(message);
    }

    private void sendUpdateStatus(ProtocolMessage message) {
        mMessageOutput.onNext(message);
    }

    @Override
    public Single<ProtocolMessage> sendMessage(ProtocolMessage message) {
        // Deferring means the type check and the step objects are created per subscription, so
        // nothing reaches the channel until subscribed and each subscription runs a new transfer.
        return Single.defer(() -> {
            mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received message to send");

            if (message.getMessageType() == MessageType.START_DFU_TYPE.getMessageType()) {
                // The payload must be an FTPContent; other content throws ClassCastException
                // inside defer, which the Single delivers as its error.
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received request for FTP, name: " + ((FTPContent) message.getProtocolPayload().readContent()).getFileName()
                        + ", crc: " + ((FTPContent) message.getProtocolPayload().readContent()).getCrc());
                final FTPContent ftpContent = (FTPContent) message.getProtocolPayload().readContent();
                // The file ID from this Single is handed to every later step, and andThen starts
                // checksum-and-close only after the whole payload has been sent; an error in any
                // step ends the chain with that error.
                return new OpenFileForWrite(mLensLogger, mCommunicationChannel, ftpContent.getFileName(),
                        ftpContent.getData().length, errorStream, statusStream)
                        .openFileForWrite().flatMapCompletable(fileId -> {
                            // The checksum sent is the unsigned byte sum from ChecksumFileUtility,
                            // so bytes 0x10 and 0xF0 give 256, passed along with the CRC taken
                            // from the content.
                            return new TransferFile(mLensLogger, fileId, ftpContent.getData(),
                                    mCommunicationChannel, errorStream, statusStream, false)
                                    .sendCommandsAsPackage()
                                    .andThen(
                                            new ChecksumAndCloseFile(mLensLogger, mCommunicationChannel,
                                                    fileId, ChecksumFileUtility.calculateChecksum(ftpContent.getData()),
                                                    ftpContent.getCrc(), errorStream, statusStream)
                                                    .sendChecksumAndCloseFileCommand().doOnComplete(
                                                    () -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "send chksm and close call complete")
                                            )
                                    ).doOnComplete(
                                            () -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "send chksm and close wrapper call complete")
                                    );
                        }).doOnComplete(() -> {
                            // On success the Single emits the request message itself, not a reply
                            // from the channel.
                            mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "File transfer process finished");
                        }).toSingleDefault(message);

            }

            // The NEO upload opens the file by size only, with no name, and closes it after the
            // transfer with no checksum step.
            if (message.getMessageType() == MessageType.START_NEO_TYPE.getMessageType()) {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received NEO request for FTP, name: "
                        + ((FTPContent) message.getProtocolPayload().readContent()).getFileName());
                final FTPContent ftpContent = (FTPContent) message.getProtocolPayload().readContent();
                return new NeoOpenFileForWrite(mLensLogger, mCommunicationChannel,
                        ftpContent.getData().length, errorStream, statusStream)
                        .neoOpenFileForWrite().flatMapCompletable(fileId -> {
                            return new TransferFile(mLensLogger, fileId, ftpContent.getData(),
                                    mCommunicationChannel, errorStream, statusStream, true)
                                    .neoSendCommandsAsPackage()
                                    .andThen(
                                            new NeoCloseFile(mLensLogger, mCommunicationChannel,
                                                    fileId, errorStream, statusStream)
                                                    .neoCloseFileCommand()
                                    );

                        }).doOnComplete(() -> {
                            mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "File transfer process finished");
                        }).toSingleDefault(message);

            }

            if (message.getMessageType() == MessageType.FINALIZE_NEO_TYPE.getMessageType()) {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received NEO request for FTP, name: "
                        + ((FTPContent) message.getProtocolPayload().readContent()).getFileName());
                final FTPContent ftpContent = (FTPContent) message.getProtocolPayload().readContent();
                // Finalizing opens the file for read and closes it straight away, with no transfer
                // in between.
                return new NeoOpenFileForRead(mLensLogger, mCommunicationChannel, 0,
                        ftpContent.getData().length, errorStream, statusStream)
                        .neoOpenFileForRead().flatMapCompletable(fileId -> {
                            return new NeoCloseFile(mLensLogger, mCommunicationChannel,
                                    fileId, errorStream, statusStream)
                                    .neoCloseFileCommand();

                        }).doOnComplete(() -> {
                            mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "File transfer process finished");
                            // Success publishes a response with a null throwable; on failure
                            // doOnError publishes one holding the error, which still propagates to
                            // the subscriber.
                            sendResult(null);
                        }).doOnError(this::sendResult).toSingleDefault(message);
            }

            // Any other message type fails with a bare Throwable that has no message.
            mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Sending message error! Unsupported operation! wrong MessageType");
            return Single.error(new Throwable());
        });
    }

    @Override
    public ProtocolType getType() {
        return ProtocolType.FTP;
    }

}
