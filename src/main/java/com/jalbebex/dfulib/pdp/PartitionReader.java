/*
 * Reads partition records from the device one index at a time, and separately picks a language
 * partition and makes it current. queryPartitions starts a chain in which each reply's callback
 * requests the next index. The chain collects PartitionInfo entries into mPartitions until the
 * last index or a failure, then hands the list to the query listener.
 * findAndConfigureExistingLanguage runs its own chain from index 0, skipping empty and reserved
 * ids, and sends a CurrentLanguageCommand for the first other id it finds. Both chains report
 * through listener fields set when they start, so starting a second run before the first ends
 * replaces the first run's listener.
 */
package com.jalbebex.dfulib.pdp;

import android.content.Context;
import android.util.Log;

import com.jalbebex.dfulib.model.PartitionInfo;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CurrentLanguageCommand;
import com.jalbebex.pdp.protocol.setting.PartitionInformationRequest;
import com.jalbebex.pdp.protocol.setting.PartitionInformationResponse;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.util.ArrayList;

public class PartitionReader {
    static final String TAG = PartitionReader.class.getSimpleName();
    /**
     * Indices run from 0, and 15, one less than this count, is the last one; reaching it ends a
     * query.
     */
    static final int MAX_PARTITIONS_COUNT = 16;

    /**
     * Called with the collected list after the last index or on a failure.
     */
    public interface PartitionsQueryListener {
        void onPartitionsQueryDone(ArrayList<PartitionInfo> partitions);
    }

    public interface LanguageConfigurationListener {
        void onLanguageConfigured(boolean success);
    }

    private PartitionsQueryListener mQueryListener;
    private LanguageConfigurationListener mLanguageConfigurationListener;

    /**
     * The same list object is reused: queryPartitions clears it, so a list already handed to a
     * listener is emptied when the next query starts.
     */
    private ArrayList<PartitionInfo> mPartitions = new ArrayList<>();
    /**
     * Set when the result is reported, so a failure arriving after that does not report a second
     * time.
     */
    private boolean mPartitionsQueryDone = false;
    /**
     * Checked before each request is sent, so interrupt stops the chain at the next index and the
     * query listener is then not called.
     */
    private boolean mIsInterrupted;

    public void queryPartitions(final Context context, PartitionsQueryListener listener) {
        // State is reset before the first request so entries and flags from a previous query do
        // not carry over.
        mPartitionsQueryDone = false;
        mPartitions.clear();
        mQueryListener = listener;
        mIsInterrupted = false;
        readPartition(context, 0);
    }

    public void interrupt() {
        mIsInterrupted = true;
    }

    private void readPartition(final Context context, final int partitionIndex) {
        PDPCommunicator communicator = PDPCommunicator.getInstance(context);
        PartitionInformationRequest partitionInformationRequest = new PartitionInformationRequest();
        partitionInformationRequest.setPartition(partitionIndex);

        if (!mIsInterrupted) {
            communicator.execute(partitionInformationRequest, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage response) {
                    if (response instanceof PartitionInformationResponse) {
                        PartitionInformationResponse partitionInformation = (PartitionInformationResponse) response;

                        // A reply with a missing field is skipped; the query still ends after the
                        // last index.
                        if (partitionInformation.getPartition() == null || partitionInformation.getPartitionId() == null
                                || partitionInformation.getVersion() == null || partitionInformation.getPartitionNumber() == null) {
                            Log.d(TAG, "partition index " + partitionIndex + " reply has missing fields");
                            // Here the end is judged by the requested index; for example, a reply
                            // for index 15 with a null version ends the query with what was
                            // collected so far.
                            if (partitionIndex >= MAX_PARTITIONS_COUNT - 1) {
                                mPartitionsQueryDone = true;
                                mQueryListener.onPartitionsQueryDone(mPartitions);
                            } else {
                                readPartition(context, partitionIndex + 1);
                            }
                            return;
                        }

                        Log.d(TAG, "partition = " + Integer.toHexString(partitionInformation.getPartition().intValue()) +
                                " id = " + Integer.toHexString(partitionInformation.getPartitionId().intValue()) +
                                " version = " + Integer.toHexString(partitionInformation.getVersion().intValue()) +
                                " number = " + Integer.toHexString(partitionInformation.getPartitionNumber().intValue()));

                        // Only replies with all four fields present are recorded, so the list can
                        // hold fewer entries than the number of indices queried.
                        mPartitions.add(new PartitionInfo(partitionInformation.getPartition().intValue(),
                                partitionInformation.getPartitionId().intValue(),
                                partitionInformation.getVersion().intValue(),
                                partitionInformation.getPartitionNumber().intValue()));
                        // Here the end is judged by the partition value in the reply rather than
                        // by the request index; a reply that reports partition 15 ends the query.
                        if (partitionInformation.getPartition().intValue() == MAX_PARTITIONS_COUNT - 1) {
                            mPartitionsQueryDone = true;
                            mQueryListener.onPartitionsQueryDone(mPartitions);
                        } else {
                            readPartition(context, partitionIndex + 1);
                        }
                    }
                }

                @Override
                public void onFailure(PDPException exception) {
                    // A failure at any index ends the query and delivers what was gathered; for
                    // example, a failure at index 4 after indices 0 to 3 all replied fully gives a
                    // list of four.
                    if (!mPartitionsQueryDone) {
                        Log.d(TAG, "Partitions reading exception = " + exception.getClass().getSimpleName());
                        mPartitionsQueryDone = true;
                        mQueryListener.onPartitionsQueryDone(mPartitions);
                    }
                }
            });
        }
    }

    /**
     * Stores the listener and starts the search at index 0; the listener gets true only after the
     * language command succeeds.
     */
    public void findAndConfigureExistingLanguage(Context context, LanguageConfigurationListener listener) {
        Log.d(TAG, "findAndConfigureExistingLanguage");
        mLanguageConfigurationListener = listener;
        findAndConfigureExistingLanguage(context, 0);
    }

    private void findAndConfigureExistingLanguage(final Context context, final int partitionIndex) {
        PDPCommunicator communicator = PDPCommunicator.getInstance(context);
        PartitionInformationRequest partitionInformationRequest = new PartitionInformationRequest();
        partitionInformationRequest.setPartition(partitionIndex);
        communicator.execute(partitionInformationRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage response) {
                if (response instanceof PartitionInformationResponse) {
                    PartitionInformationResponse partitionInformationResponse = (PartitionInformationResponse) response;
                    Integer partitionId = partitionInformationResponse.getPartitionId();
                    Log.d(TAG, "findAndConfigureExistingLanguage partitionId = " + partitionId);
                    // Null, zero and reserved ids are skipped; for example, id 0 at index 0 and an
                    // unreserved id 7 at index 1 lead to configuring language 7. This walk has no
                    // index limit and ends only at the first usable id or on a failure.
                    if (partitionId == null || partitionId.intValue() == 0 || UpdaterConstants.reservedPartitions.containsKey(partitionId)) {
                        findAndConfigureExistingLanguage(context, partitionIndex + 1);
                    } else {
                        configureLanguage(context, partitionId);
                    }
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(TAG, "findAndConfigureExistingLanguage failure exception = " + exception.getClass().getSimpleName());
                // Any request failure during the search ends it and reports false.
                mLanguageConfigurationListener.onLanguageConfigured(false);
            }
        });
    }

    private void configureLanguage(Context context, final Integer languageId) {
        PDPCommunicator communicator = PDPCommunicator.getInstance(context);
        CurrentLanguageCommand currentLanguageCommand = new CurrentLanguageCommand();
        currentLanguageCommand.setLanguageId(languageId);
        communicator.execute(currentLanguageCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage response) {
                Log.d("dfu_restart_flow", "Configure language success, id = " + String.valueOf(languageId));
                mLanguageConfigurationListener.onLanguageConfigured(true);
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(TAG, "configureLanguage failure exception = " + exception.getClass().getSimpleName());
                mLanguageConfigurationListener.onLanguageConfigured(false);
            }
        });
    }
}
