/*
 * Reads a headset's version details into one HeadsetVersion and hands it to a
 * HeadsetVersionCallback. readVersions waits for PDP negotiation if needed, then runs a fixed
 * chain of requests, each started from the previous one's callback: firmware, stack version, USB
 * PID, serial and current language, then either the set-ID version for Neo headsets or a partition
 * query that supplies the language version. The chain keeps its state in instance fields, so one
 * instance should run one read at a time. If the configured language has no version in the
 * partition list, the headset is pointed at another language partition.
 */
package com.jalbebex.dfulib.updater;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.model.PartitionInfo;
import com.jalbebex.dfulib.pdp.PartitionReader;
import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CurrentLanguageCommand;
import com.jalbebex.pdp.protocol.setting.CurrentLanguageRequest;
import com.jalbebex.pdp.protocol.setting.CurrentLanguageResponse;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionRequest;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.protocol.setting.GenesGUIDRequest;
import com.jalbebex.pdp.protocol.setting.GenesGUIDResponse;
import com.jalbebex.pdp.protocol.setting.SetIDRequest;
import com.jalbebex.pdp.protocol.setting.SetIDResponse;
import com.jalbebex.pdp.protocol.setting.StackVersionRequest;
import com.jalbebex.pdp.protocol.setting.StackVersionResponse;
import com.jalbebex.pdp.protocol.setting.USBPIDRequest;
import com.jalbebex.pdp.protocol.setting.USBPIDResponse;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.util.ArrayList;

/**
 * Helper class used to check the headset versions
 */
public class HeadsetVersionChecker implements PartitionReader.PartitionsQueryListener {

    static final String TAG = HeadsetVersionChecker.class.getSimpleName();
    private PDPCommunicator mPDPCommunicator;
    /**
     * Filled step by step along the chain and passed to mCallback when the chain ends; each
     * readVersions call creates a new one.
     */
    private HeadsetVersion mHeadsetVersion;
    private HeadsetVersionCallback mCallback;
    private Context mContext;
    /**
     * Chooses the last step after the language ID: the set-ID version if true, the partition query
     * otherwise.
     */
    private boolean isNeo;

    /**
     * Starts the chain; results arrive only through callback. The Bluetooth device is stored in
     * the result and also selects the PDPDevice that the version requests go to.
     */
    public void readVersions(Context context,
                             HeadsetVersionCallback callback,
                             BluetoothDevice bluetoothDevice,
                             boolean isNeo) {

        Log.d(TAG, "readVersions, is Neo HS?: " + isNeo);
        mContext = context;
        mCallback = callback;

        mHeadsetVersion = new HeadsetVersion();
        mHeadsetVersion.setNeoType(isNeo);
        //save the bluetooth device
        mHeadsetVersion.setBluetoothDevice(bluetoothDevice);
        mPDPCommunicator = PDPCommunicator.getInstance(context);
        this.isNeo = isNeo;

        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
        initDevice(pdpDevice);
    }


    /**
     * Requests are sent only after negotiation; if it has not finished, the chain starts from the
     * initialization callback, which is registered with this object's hashCode.
     */
    private void initDevice(PDPDevice pdpDevice) {
        if (pdpDevice.isNegotiationComplete()) {
            getFirmwareVersion(pdpDevice);
        } else {
            mPDPCommunicator.registerForInitialization(pdpDevice, new PDPCommunicator.InitializationCallback(hashCode()) {
                @Override
                public void onInitializationComplete(PDPDevice pdpDevice) {
                    getFirmwareVersion(pdpDevice);
                }
            });
        }
    }

    /**
     * Neo-only final step: decodes the four set-ID fields through BcdVersionConverter, stores the
     * formatted string, and uses decoded part index 2 as the language version, so no partition
     * query is needed.
     */
    private void getSetIDVersion(final PDPDevice pdpDevice) {
        Log.d(TAG, "getFirmwareVersion");
        SetIDRequest setIDRequest = new SetIDRequest();
        mPDPCommunicator.execute(setIDRequest, pdpDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof SetIDResponse) {
                    SetIDResponse setIDResponse = (SetIDResponse) incomingMessage;
                    BcdVersionConverter bcdVersionConverter = BcdVersionConverter.instance();
                    int[] versions = bcdVersionConverter.decodeVersions(setIDResponse.getMajor(), setIDResponse.getMinor(), setIDResponse.getRevision(), setIDResponse.getBuild());
                    String formattedVersion = bcdVersionConverter.formatVersions(versions);
                    mHeadsetVersion.setSetIDVersion(formattedVersion);
                    mHeadsetVersion.setLanguageVersion(versions[2]);
                    mCallback.onHeadsetVersionRead(mHeadsetVersion);
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                mCallback.onHeadsetVersionRead(mHeadsetVersion);
            }
        });
    }

    /**
     * First request of the chain; a failure ends it at once and delivers a result holding only the
     * Neo flag and the device.
     */
    private void getFirmwareVersion(final PDPDevice pdpDevice) {
        Log.d(TAG, "getFirmwareVersion");
        FirmwareVersionRequest firmwareVersionRequest = new FirmwareVersionRequest();
        mPDPCommunicator.execute(firmwareVersionRequest, pdpDevice, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof FirmwareVersionResponse) {
                    FirmwareVersionResponse firmwareVersionResponse = (FirmwareVersionResponse) incomingMessage;
                    mHeadsetVersion.setFwRelease(firmwareVersionResponse.getRelease());
                    mHeadsetVersion.setFwBuild(firmwareVersionResponse.getExtendedVersionInfo());
                    getCsrFirmwareVersion(pdpDevice);
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                mCallback.onHeadsetVersionRead(mHeadsetVersion);
            }

        });
    }

    private void getCsrFirmwareVersion(final PDPDevice pdpDevice) {
        Log.d(TAG, "getCsrFirmwareVersion");
        StackVersionRequest stackVersionRequest = new StackVersionRequest();
        mPDPCommunicator.execute(stackVersionRequest, pdpDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof StackVersionResponse) {
                    StackVersionResponse stackVersionResponse = (StackVersionResponse) incomingMessage;
                    mHeadsetVersion.setCsrFwVersion(stackVersionResponse.getSubVersion());
                    getPid(pdpDevice);
                }
            }

            // Stack version and serial are the only steps whose failure moves on to the next
            // request. At the other steps a failure delivers what was gathered so far, and an
            // unexpected message type ends the chain before the callback.
            @Override
            public void onFailure(PDPException e) {
                getPid(pdpDevice);
            }
        });
    }

    private void getPid(final PDPDevice pdpDevice) {
        Log.d(TAG, "getPid");
        USBPIDRequest pidRequest = new USBPIDRequest();
        mPDPCommunicator.execute(pidRequest, pdpDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof USBPIDResponse) {
                    mHeadsetVersion.setPid(((USBPIDResponse) incomingMessage).getPid());
                    getSerial(pdpDevice);
                }
            }

            @Override
            public void onFailure(PDPException e) {
                mCallback.onHeadsetVersionRead(mHeadsetVersion);
            }
        });
    }

    private void getSerial(final PDPDevice pdpDevice) {
        Log.d(TAG, "getSerial");
        GenesGUIDRequest genesGUIDRequest = new GenesGUIDRequest();
        mPDPCommunicator.execute(genesGUIDRequest, pdpDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof GenesGUIDResponse) {
                    byte[] guid = ((GenesGUIDResponse) incomingMessage).getGuid();
                    StringBuilder sb = new StringBuilder(guid.length * 2);
                    for (byte b : guid) {
                        // Masking gives 0–255, so each byte yields exactly two lowercase digits;
                        // bytes {0x0A, -1} give "0aff".
                        sb.append(String.format("%02x", b & 0xff));
                    }
                    mHeadsetVersion.setSerial(sb.toString());
                    getLanguageId(pdpDevice);
                }
            }

            @Override
            public void onFailure(PDPException e) {
                getLanguageId(pdpDevice);
            }
        });
    }

    /**
     * Last common step: on success it branches on isNeo, and the callback is then fired by
     * getSetIDVersion or onPartitionsQueryDone.
     */
    private void getLanguageId(final PDPDevice pdpDevice) {
        Log.d(TAG, "getLanguageId");
        CurrentLanguageRequest spokenLanguageRequest = new CurrentLanguageRequest();
        mPDPCommunicator.execute(spokenLanguageRequest, pdpDevice, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                if (incomingMessage instanceof CurrentLanguageResponse) {
                    CurrentLanguageResponse spokenLanguageResponse = (CurrentLanguageResponse) incomingMessage;
                    mHeadsetVersion.setLanguageId(spokenLanguageResponse.getLanguageId());
                    if (isNeo) {
                        getSetIDVersion(pdpDevice);
                    } else {
                        // This checker is the listener that receives the partition list in
                        // onPartitionsQueryDone.
                        new PartitionReader().queryPartitions(mContext, HeadsetVersionChecker.this);
                    }
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                mCallback.onHeadsetVersionRead(mHeadsetVersion);
            }
        });
    }

    /**
     * Finds the version of the configured language partition. The scan stops at the matching ID,
     * and every non-zero, non-reserved ID seen up to then overwrites the fallback, so the fallback
     * is the last such entry reached, not the first. Example: IDs 0, 5, 7, language 9, none
     * reserved: 5 and then 7 are kept, there is no match, and the language switches to 7 with 7's
     * version.
     */
    @Override
    public void onPartitionsQueryDone(ArrayList<PartitionInfo> partitionsList) {
        Log.d(TAG, "onPartitionsQueryDone");
        Integer langVersion = 0;
        PartitionInfo firstAvailableLangInfo = null;
        for (int i = 0; i < partitionsList.size(); i++) {
            Integer partId = partitionsList.get(i).getPartitionId();

            // If the matching entry itself qualifies, it is stored as the fallback just before the
            // break.
            if (partId != 0 && !UpdaterConstants.reservedPartitions.containsKey(partId)) {
                //save a valid language partition info, in case if current lang partition is not found
                firstAvailableLangInfo = partitionsList.get(i);
            }
            if (partId.equals(mHeadsetVersion.getLanguageId())) {
                langVersion = partitionsList.get(i).getVersion();
                mHeadsetVersion.setLanguageVersion(langVersion);
                break;
            }
        }
        //it means that Headset is not pointing to any language partition - we need to fix this!
        if (langVersion == 0 && firstAvailableLangInfo != null) {
            // Sent without waiting; the callback below fires whether or not the headset accepts
            // the change, and the result already holds the fallback.
            fixConfiguredLanguage(firstAvailableLangInfo.getPartitionId());
            //set the available language partition id and its version in the mHeadsetVersion
            mHeadsetVersion.setLanguageId(firstAvailableLangInfo.getPartitionId());
            mHeadsetVersion.setLanguageVersion(firstAvailableLangInfo.getVersion());
        } else if (langVersion == 0) {
            Log.e(TAG, "There is no language pack in the headset!");
        }
        // Delivered in every case, including when no language pack was found.
        mCallback.onHeadsetVersionRead(mHeadsetVersion);
    }

    /**
     * Send Set Current Language command.
     * The language partition that is set on the HS
     * doesn't exist in the partition list,
     * so point the HS to an existing one.
     *
     * @param languageId - Language Partition Id from Partition List
     */
    private void fixConfiguredLanguage(Integer languageId) {
        CurrentLanguageCommand setLanguageCommand = new CurrentLanguageCommand();
        setLanguageCommand.setLanguageId(languageId);
        // Uses the execute overload without a PDPDevice, unlike the version requests; the outcome
        // is only logged.
        mPDPCommunicator.execute(setLanguageCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                Log.d(TAG, "success in language fixing");
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "failure in language fixing, exception = " + exception.getClass().getSimpleName());
            }
        });
    }


    /**
     * Receives the result when the chain ends, possibly only partly filled after a failure.
     */
    public interface HeadsetVersionCallback {
        void onHeadsetVersionRead(HeadsetVersion headsetVersion);
    }

}
