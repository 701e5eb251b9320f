/*
 * Wraps one PDP device behind a blocking query API, asynchronous configuration commands and
 * listener fan-out. Each getter builds a request and hands it to syncExecute, which sends it
 * through the shared PDPCommunicator and parks the calling thread on a semaphore until the reply
 * callback has copied fields into a locally created result object. The signal-strength setters and
 * endCallCommand instead send commands and return at once, only logging the outcome. Incoming
 * events are pushed in by package code through onHeadsetEventReceived and
 * onSignalStrengthEventReceived, which dispatch to copy-on-write listener sets. Adding listeners
 * starts the communicator through Jalbebex, and emptying a set reports back to Jalbebex. Remote
 * devices reached through this one are kept so events can be matched to this object by route.
 */
package com.jalbebex.highlevelsdk;

import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.jalbebex.highlevelsdk.events.NearFarEvent;
import com.jalbebex.highlevelsdk.exceptions.DeviceNotFoundException;
import com.jalbebex.highlevelsdk.exceptions.ExecutingOnUiThreadException;
import com.jalbebex.highlevelsdk.exceptions.TimeoutException;
import com.jalbebex.highlevelsdk.listeners.HeadsetEventListener;
import com.jalbebex.highlevelsdk.listeners.NearFarEventListener;
import com.jalbebex.highlevelsdk.listeners.SignalStrengthEventListener;
import com.jalbebex.highlevelsdk.model.DeviceInfo;
import com.jalbebex.highlevelsdk.model.SignalStrengthConfiguration;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CallEndCommand;
import com.jalbebex.pdp.protocol.command.ReceivedSignalStrengthIndicatorSchemeCommand;
import com.jalbebex.pdp.protocol.command.WearingSensorModeCommand;
import com.jalbebex.pdp.protocol.event.BatteryStatusEvent;
import com.jalbebex.pdp.protocol.event.CallStatusEvent;
import com.jalbebex.pdp.protocol.event.CustomButtonEvent;
import com.jalbebex.pdp.protocol.event.ExtendedCallStatusEvent;
import com.jalbebex.pdp.protocol.event.HeadsetCallStatusEvent;
import com.jalbebex.pdp.protocol.event.ReceivedSignalStrengthIndicatorEvent;
import com.jalbebex.pdp.protocol.event.ReceivedSignalStrengthIndicatorSchemeEvent;
import com.jalbebex.pdp.protocol.event.WearingStateModeEvent;
import com.jalbebex.pdp.protocol.model.CallStatus;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.CallStatusResponse;
import com.jalbebex.pdp.protocol.setting.ExtendedCallStatusResponse;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.protocol.setting.HeadsetCallStatusResponse;
import com.jalbebex.pdp.protocol.setting.ProductNameResponse;
import com.jalbebex.pdp.protocol.setting.ReceivedSignalStrengthIndicatorRequest;
import com.jalbebex.pdp.protocol.setting.ReceivedSignalStrengthIndicatorResponse;
import com.jalbebex.pdp.protocol.setting.ReceivedSignalStrengthIndicatorSchemeRequest;
import com.jalbebex.pdp.protocol.setting.ReceivedSignalStrengthIndicatorSchemeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;
import com.jalbebex.pdp.protocol.setting.WearingStateModeResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Two instances are equal when their Bluetooth addresses and derived device types match, and
 * hashCode uses the same two values.
 */
public class JalbebexDevice {
    private static final String TAG = JalbebexDevice.class.getSimpleName();

    public static final int CALL_STATUS_IDLE = 0;
    public static final int CALL_STATUS_ACTIVE = 1;
    public static final int CALL_STATUS_RINGING = 2;
    public static final int CALL_STATUS_DIALING = 3;
    public static final int CALL_STATUS_ACTIVE_AND_RINGING = 4;

    /**
     * Other PDP devices reached through this one, deduplicated by route in addRemoteDevice and
     * searched by eventBelongsToDevice; it is a plain ArrayList with no synchronization of its
     * own.
     */
    private ArrayList<PDPDevice> mRemoteDevices = new ArrayList<>();
    /**
     * All three listener sets are CopyOnWriteArraySet instances created in the constructor, so
     * event dispatch can iterate while other threads add or remove listeners, and adding the same
     * listener twice keeps a single entry.
     */
    private Set<HeadsetEventListener> mHeadsetEventListenerList;
    private Set<NearFarEventListener> mNearFarEventListeners;
    private Set<SignalStrengthEventListener> mSignalStrengthEventListenersList;
    private PDPCommunicator mCommunicator;
    /**
     * Static and volatile, so every instance shares one value and a write made on one thread is
     * visible to reads on other threads; it starts at 0.
     */
    public static volatile int sNearFarThreshold = 0;

    /**
     * Blocks until the device answers a scheme request for connection 0, then returns a copy of
     * its settings; unlike the other getters it turns a missing or failed reply into
     * DeviceNotFoundException.
     */
    public ReceivedSignalStrengthIndicatorSchemeResponse getSignalStrengthConfigurationResponse() throws TimeoutException, DeviceNotFoundException {

        // Starts empty and is filled only by onSuccess; the reference is final so the anonymous
        // callback can write into it.
        final ReceivedSignalStrengthIndicatorSchemeResponse ret = new ReceivedSignalStrengthIndicatorSchemeResponse();
        ret.setConnectionId( 0 );

        ReceivedSignalStrengthIndicatorSchemeRequest signalStrengthConfigurationRequest = new ReceivedSignalStrengthIndicatorSchemeRequest();
        signalStrengthConfigurationRequest.setConnectionId( 0 );
        syncExecute(signalStrengthConfigurationRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // A reply of any other type leaves ret untouched, so getEnable stays null and the
                // check below throws.
                if(message instanceof ReceivedSignalStrengthIndicatorSchemeResponse){
                    ReceivedSignalStrengthIndicatorSchemeResponse response = (ReceivedSignalStrengthIndicatorSchemeResponse) message;
                    ret.setDononly(response.getDononly());
                    ret.setMaxTimeout(response.getMaxTimeout());
                    ret.setReportNearFarAudio(response.getReportNearFarAudio());
                    ret.setReportNearFarToBase(response.getReportNearFarToBase());
                    ret.setNearThreshold(response.getNearThreshold());
                    ret.setEnable(response.getEnable());
                    ret.setReportRssiAudio(response.getReportRssiAudio());
                    ret.setSensitivity(response.getSensitivity());
                    ret.setTrend(response.getTrend());


                }
            }

            @Override
            public void onFailure(PDPException exception) {
                // A failure is only logged here; the caller learns of it through the null enable
                // flag checked after syncExecute returns.
                Log.e(TAG, "failure getting the signal strength configuration");
            }
        });
        // Because syncExecute returns only after a callback has run, a null enable flag here means
        // no scheme response was copied, whether the request failed or the reply had another type.
        if(ret.getEnable() == null) {
            throw new DeviceNotFoundException();
        }
        return ret;
    }


    /**
     * Blocks for the wearing-sensor mode; a failed or mistyped reply is not reported and leaves
     * the result as a freshly constructed WearingSensorModeResponse reports it.
     */
    public boolean getWearingSensorEnabled() throws TimeoutException, DeviceNotFoundException {


        final WearingSensorModeResponse ret = new WearingSensorModeResponse();
        syncExecute(SettingEnum.WEARING_SENSOR_MODE.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if(message instanceof WearingSensorModeResponse){
                    WearingSensorModeResponse response = (WearingSensorModeResponse) message;
                    ret.setState(response.getState());
                }
            }

            @Override
            public void onFailure(PDPException exception) {
            }
        });

        return ret.getState();
    }

    /**
     * A failure reply is reported as DeviceNotFoundException; a success reply is ignored. A
     * timeout, a missing device or a call on the main thread also reaches the caller.
     */
    public void setWearingSensorEnabled(boolean enabled) throws TimeoutException, DeviceNotFoundException {
        WearingSensorModeCommand command = new WearingSensorModeCommand();
        command.setState(enabled);

        // A one-element array is used because the anonymous callback cannot assign a captured
        // local; the semaphore release in syncExecute happens before its acquire returns, so the
        // write is visible when the flag is read.
        final boolean[] failed = new boolean[1];
        syncExecute(command, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {

            }

            @Override
            public void onFailure(PDPException exception) {
                failed[0] = true;
            }
        });
        // Reached only after a callback has run, so a false flag means the success path ran.
        if (failed[0]) {
            throw new DeviceNotFoundException();
        }
    }

    /**
     * Blocks for the current RSSI reading on connection 0; on failure or an unexpected reply type
     * it returns the empty response object instead of throwing.
     */
    public ReceivedSignalStrengthIndicatorResponse getCurrentSignalStrength() throws TimeoutException, DeviceNotFoundException {
        final ReceivedSignalStrengthIndicatorResponse ret = new ReceivedSignalStrengthIndicatorResponse();
        ReceivedSignalStrengthIndicatorRequest request = new ReceivedSignalStrengthIndicatorRequest();
        request.setConnectionId(0);
        syncExecute(request, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if(message instanceof ReceivedSignalStrengthIndicatorResponse){
                    ReceivedSignalStrengthIndicatorResponse response = (ReceivedSignalStrengthIndicatorResponse) message;
                    ret.setConnectionId(response.getConnectionId());
                    ret.setStrength(response.getStrength());
                    ret.setNearFar(response.getNearFar());
                }
            }

            @Override
            public void onFailure(PDPException exception) {

            }
        });
        return ret;
    }

    /**
     * Fixed in the constructor and used by getDeviceInfo, equals and hashCode, so it must not
     * change after construction.
     */
    private DeviceInfo.DeviceType mType;
    private PDPDevice mPDPDevice;
    /**
     * The last value passed to setSignalStrengthEnabled; onHeadsetEventReceived compares incoming
     * scheme events against it.
     */
    private boolean mSignalStrengthEnabled = false;

    /**
     * Package-private, so only package code creates instances. The type is chosen from the
     * device's supported settings: a device supporting CALL_STATUS or EXTENDED_CALL_STATUS is a
     * PHONE, and one supporting only HEADSET_CALL_STATUS, or none of these, is a HEADSET.
     */
    JalbebexDevice(PDPCommunicator communicator, PDPDevice device) {
        mCommunicator = communicator;
        mPDPDevice = device;
        mHeadsetEventListenerList = new CopyOnWriteArraySet<>();
        mNearFarEventListeners = new CopyOnWriteArraySet<>();
        mSignalStrengthEventListenersList = new CopyOnWriteArraySet<>();
        if(device.checkSupportForSetting(SettingEnum.CALL_STATUS)||
                device.checkSupportForSetting(SettingEnum.EXTENDED_CALL_STATUS)) {
            mType = DeviceInfo.DeviceType.PHONE;
        } else {
            mType = DeviceInfo.DeviceType.HEADSET;
        }
    }


    public DeviceInfo.DeviceType getDeviceType() {
        return mType;
    }

    /**
     * Get Device Information
     *
     * @return {@link DeviceInfo}
     * @throws TimeoutException
     */
    public DeviceInfo getDeviceInfo() throws TimeoutException, DeviceNotFoundException {
        // Stays -1 when the device does not report support for FIRMWARE_VERSION, because the query
        // is then skipped.
        int firmwareVersion = -1;

        if(mPDPDevice.checkSupportForSetting(SettingEnum.FIRMWARE_VERSION)) {
            // This blocking call can throw TimeoutException or DeviceNotFoundException, which ends
            // getDeviceInfo before the product name is read.
            FirmwareVersionResponse firmware = getFirmwareVersion();

            if(firmware != null)
                firmwareVersion = firmware.getRelease();
        }

        String address = mPDPDevice.getBluetoothDevice().getAddress();
        String uuid = "";

        // A mutable holder the callback can append to; it stays empty when PRODUCT_NAME is
        // unsupported, the request fails, or the reply has another type.
        final StringBuffer productNameBuffer = new StringBuffer();

        if(mPDPDevice.checkSupportForSetting(SettingEnum.PRODUCT_NAME)) {
            syncExecute(SettingEnum.PRODUCT_NAME.getRequestInstance(), new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    if(message instanceof ProductNameResponse){
                        ProductNameResponse response = (ProductNameResponse) message;

                        productNameBuffer.append(response.getProductName());
                    }
                }

                @Override
                public void onFailure(PDPException exception) {

                }
            });
        }

        String productName = productNameBuffer.toString();

        // The product-name query runs only when supported, so a device with neither setting still
        // yields a DeviceInfo with firmware -1 and an empty name.
        final DeviceInfo deviceInfo = new DeviceInfo(firmwareVersion, mType, address, uuid, productName);

        return deviceInfo;
    }

    /**
     * Get whether the headset is being worn or not
     *
     * @return {@link WearingStateModeResponse}
     * @throws TimeoutException
     */
    public WearingStateModeResponse getWearingState() throws TimeoutException, DeviceNotFoundException {
        // A failed or mistyped reply is not reported, so the caller gets an unfilled
        // WearingStateModeResponse rather than an exception.
        final WearingStateModeResponse ret = new WearingStateModeResponse();
        syncExecute(SettingEnum.WEARING_STATE_MODE.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if(message instanceof WearingStateModeResponse){
                    WearingStateModeResponse response = (WearingStateModeResponse) message;
                    ret.setWorn(response.getWorn());
                }
            }

            @Override
            public void onFailure(PDPException exception) {

            }
        });
        return ret;
    }

    /**
     * Get the current battery info
     *
     * @return {@link BatteryInfoResponse}
     * @throws TimeoutException
     */
    public BatteryInfoResponse getBatteryInfo() throws TimeoutException, DeviceNotFoundException {

        Log.d(this, "getBatteryInfo()");
        // Level, level count, charging flag and talk-time fields are copied individually; if no
        // BatteryInfoResponse arrives, all of them stay as a new instance sets them.
        final BatteryInfoResponse ret = new BatteryInfoResponse();
        syncExecute(SettingEnum.BATTERY_INFO.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(JalbebexDevice.this, "onSuccess");
                if(message instanceof BatteryInfoResponse){
                    BatteryInfoResponse response = (BatteryInfoResponse) message;
                    ret.setLevel(response.getLevel());
                    ret.setNumLevels(response.getNumLevels());
                    ret.setCharging(response.getCharging());
                    ret.setMinutesOfTalkTime(response.getMinutesOfTalkTime());
                    ret.setTalkTimeIsHighEstimate(response.getTalkTimeIsHighEstimate());
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(JalbebexDevice.this, "onFailure");
            }
        });
        return ret;
    }

    /**
     * Get the firmware version of your headset or base
     *
     * @return {@link FirmwareVersionResponse}
     * @throws TimeoutException
     */
    public FirmwareVersionResponse getFirmwareVersion() throws TimeoutException, DeviceNotFoundException {
        // getDeviceInfo calls this only after checking FIRMWARE_VERSION support; direct callers
        // get an unfilled response when the device does not answer with a FirmwareVersionResponse.
        final FirmwareVersionResponse ret = new FirmwareVersionResponse();
        syncExecute(SettingEnum.FIRMWARE_VERSION.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if(message instanceof FirmwareVersionResponse){
                    FirmwareVersionResponse response = (FirmwareVersionResponse) message;
                    ret.setExtendedVersionInfo(response.getExtendedVersionInfo());
                    ret.setRelease(response.getRelease());
                }
            }

            @Override
            public void onFailure(PDPException exception) {

            }
        });
        return ret;
    }

    /**
     * Enable or disable signal strength reporting.
     *
     * @param enable whether signal strength reporting should be enabled
     * @throws TimeoutException
     */
    public void setSignalStrengthEnabled(boolean enable) throws TimeoutException, DeviceNotFoundException {
        // The method is not fully asynchronous: it first blocks on a configuration read, so it
        // inherits the main-thread and connection checks of syncExecute.
        Log.e(TAG, "setSignalStrengthEnabled enable = " + enable);
        // Recorded before the device is queried, so the value checked by onHeadsetEventReceived
        // holds the new request even if the query below throws or the command is skipped.
        mSignalStrengthEnabled = enable;
        // getSignalStrengthEnabled never yields null, because a null enable flag makes the
        // configuration read throw. The command is sent only on a mismatch: if the device reports
        // enabled and false is requested, a disable command goes out, and a matching state sends
        // nothing.
        if(getSignalStrengthEnabled() != enable) {
            // Only the enable flag comes from the caller. Audio reporting and don-only are forced
            // off, near/far reporting to the base is forced on and the max timeout is set to 0;
            // sensitivity, near threshold and trend are not set on this command.
            ReceivedSignalStrengthIndicatorSchemeCommand cmd = new ReceivedSignalStrengthIndicatorSchemeCommand();
            cmd.setConnectionId( 0 );
            cmd.setEnable(enable);
            cmd.setDononly(false);
            cmd.setReportRssiAudio(false);
            cmd.setReportNearFarAudio(false);
            cmd.setReportNearFarToBase(true);
            cmd.setMaxTimeout(0);

            // Sent without waiting: the method returns before the device acknowledges, and success
            // or failure only reaches the log.
            mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    Log.e(TAG, "ConfigureSignalStrengthEventsCommand Command is executed");
                }

                @Override
                public void onFailure(PDPException exception) {
                    Log.e(TAG, "ConfigureSignalStrengthEventsCommand Command execution fail");
                }
            });

        }
    }

    /**
     * Get the signal strength enabled state
     *
     * @return {@link Boolean }
     * @throws TimeoutException
     * @throws DeviceNotFoundException
     */
    public Boolean getSignalStrengthEnabled() throws TimeoutException, DeviceNotFoundException {
        // Blocking: it runs the full scheme request and unwraps the enable flag, so it throws
        // DeviceNotFoundException rather than returning null when no configuration arrives.
        return getSignalStrengthConfigurationResponse().getEnable();
    }

    /**
     * A read-modify-write done entirely in callbacks: it reads the current scheme, merges the
     * caller's non-null values over it and writes it back, with no main-thread or connection check
     * and no result reported to the caller.
     */
    public void setSignalStrengthConfiguration(SignalStrengthConfiguration configuration) {
        // A final alias so the nested callbacks can read the configuration after this method has
        // returned.
        final SignalStrengthConfiguration receivedConfiguration = configuration;
        // get the signal strength configuration
        ReceivedSignalStrengthIndicatorSchemeRequest request = new ReceivedSignalStrengthIndicatorSchemeRequest();
        request.setConnectionId( 0 );
        // This uses the execute overload without a device argument, whereas the command below
        // names mPDPDevice explicitly.
        mCommunicator.execute(request, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if(message instanceof ReceivedSignalStrengthIndicatorSchemeResponse){
                    ReceivedSignalStrengthIndicatorSchemeResponse response = (ReceivedSignalStrengthIndicatorSchemeResponse) message;
                    final ReceivedSignalStrengthIndicatorSchemeCommand cmd = new ReceivedSignalStrengthIndicatorSchemeCommand();
                    cmd.setConnectionId( 0 );
                    // The enable state is copied from the device, so changing the configuration
                    // never turns reporting on or off; that is done only by
                    // setSignalStrengthEnabled.
                    cmd.setEnable( response.getEnable() );
                    // Near/far reporting to the base and the zero max timeout are forced just as
                    // in setSignalStrengthEnabled, whatever the device reported.
                    cmd.setReportNearFarToBase( true );
                    cmd.setMaxTimeout( 0 );
                    // values left unset in the configuration keep the device's current ones
                    if (receivedConfiguration.getSpokenOnOff() == null) {
                        cmd.setReportRssiAudio( response.getReportRssiAudio() );
                        cmd.setReportNearFarAudio( response.getReportNearFarAudio());
                    } else {
                        cmd.setReportRssiAudio( receivedConfiguration.getSpokenOnOff() );
                        cmd.setReportNearFarAudio( receivedConfiguration.getSpokenOnOff() );
                    }
                    if (receivedConfiguration.getDonOnly() == null) {
                        cmd.setDononly( response.getDononly() );
                    } else {
                        cmd.setDononly( receivedConfiguration.getDonOnly() );
                    }
                    if (receivedConfiguration.getSensitivity() == null) {
                        cmd.setSensitivity( response.getSensitivity() );
                    } else {
                        cmd.setSensitivity( receivedConfiguration.getSensitivity() );
                    }
                    // For example, a configuration that sets only the near value replaces the
                    // threshold and copies the audio flags, don-only and sensitivity from the
                    // response unchanged.
                    if (receivedConfiguration.getNearValue() == null) {
                        cmd.setNearThreshold( response.getNearThreshold() );
                    } else {
                        cmd.setNearThreshold( receivedConfiguration.getNearValue() );
                    }
                    //set the new signal strength configuration

                    mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {
                            Log.e(TAG, "Command is executed");
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            Log.e(TAG, "ConfigureSignalStrengthEventsCommand Command execution fail");
                        }
                    });
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "Command SignalStrengthConfigurationRequest execution fail");
            }
        });
    }

    /**
     * This is the code to end a call through SDK
     *
     */
    public void endCallCommand() {
        // Fire-and-forget, with no thread or connection check; the outcome is only logged, and at
        // error level in both cases.
        CallEndCommand cmd = new CallEndCommand();
        mCommunicator.execute(cmd, mPDPDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.e(TAG, "Command is executed");

            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "Command execution fail");  }
        });
    }

    /**
     * Get the current phone call status.
     *
     * @return list of {@link CallStatus}
     * @throws TimeoutException
     */
    public List<CallStatus> getCallStatus() throws TimeoutException, DeviceNotFoundException {
        return getCallStatus(mPDPDevice);
    }

    /**
     * Only the first supported setting is queried, in the order CALL_STATUS, EXTENDED_CALL_STATUS,
     * HEADSET_CALL_STATUS. The list stays empty when none is supported, the request fails, or the
     * reply has another type.
     */
    private List<CallStatus> getCallStatus(PDPDevice device) throws TimeoutException, DeviceNotFoundException {
        final List<CallStatus> ret = new ArrayList<>();
        if(device.checkSupportForSetting(SettingEnum.CALL_STATUS)) {

            syncExecute(SettingEnum.CALL_STATUS.getRequestInstance(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    if(message instanceof CallStatusResponse){
                        CallStatusResponse response = (CallStatusResponse) message;
                        // Single-call replies become one CallStatus with 0 as its first argument
                        // and an empty name, because this setting carries no name.
                        CallStatus status = new CallStatus(0, response.getState(), response.getNumber(), "");
                        ret.add(status);
                    }
                }

                @Override
                public void onFailure(PDPException exception) {
                    Log.d(TAG, "callStatusFailure " + exception);
                }
            });
        } else if (device.checkSupportForSetting(SettingEnum.EXTENDED_CALL_STATUS)){
            syncExecute(SettingEnum.EXTENDED_CALL_STATUS.getRequestInstance(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    if(message instanceof ExtendedCallStatusResponse){
                        ExtendedCallStatusResponse response = (ExtendedCallStatusResponse) message;

                        // A null name from the extended reply is replaced with an empty string, so
                        // callers of getCallStatus never see a null name from this path.
                        CallStatus status = new CallStatus(0, response.getState(), response.getNumber(), response.getName() == null ? "" : response.getName());
                        ret.add(status);
                    }
                }

                @Override
                public void onFailure(PDPException exception) {
                    Log.d(TAG, "callStatusFailure " + exception);
                }
            });
        } else if (device.checkSupportForSetting(SettingEnum.HEADSET_CALL_STATUS)) {
            syncExecute(SettingEnum.HEADSET_CALL_STATUS.getRequestInstance(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    if(message instanceof HeadsetCallStatusResponse){
                        HeadsetCallStatusResponse response = (HeadsetCallStatusResponse) message;
                        // The headset variant can contribute several entries at once, one per call
                        // the response lists.
                        ret.addAll(response.getAllCallStatuses());
                    }
                }

                @Override
                public void onFailure(PDPException exception) {
                    Log.d(TAG, "callStatusFailure " + exception);
                }
            });
        }
        return ret;
    }



    /**
     * Package access to the wrapped device, for package code such as Jalbebex.
     */
    PDPDevice getPDPDevice() {
        return mPDPDevice;
    }





    /**
     * Called by package code for each incoming event. Each headset listener gets the callback
     * matching the event's type, and event types with no branch reach no listener. Scheme events
     * are then checked whether or not any listeners exist.
     */
    void onHeadsetEventReceived(final Event event) {
        if (!mHeadsetEventListenerList.isEmpty()) {
            for (HeadsetEventListener headsetEventListener: mHeadsetEventListenerList) {
                if (event instanceof WearingStateModeEvent) {
                    headsetEventListener.onWearingStateChangedEvent((WearingStateModeEvent) event);
                } else if (event instanceof BatteryStatusEvent) {
                    headsetEventListener.onBatteryChanged((BatteryStatusEvent) event);
                } else if (event instanceof CallStatusEvent || event instanceof ExtendedCallStatusEvent || event instanceof HeadsetCallStatusEvent) {
                    // Built inside the loop, so each listener receives its own list. With two
                    // listeners and one CallStatusEvent, two separate one-element lists are
                    // created.
                    List<CallStatus> callStatues = new ArrayList<>();
                    if ( event instanceof CallStatusEvent ){
                        CallStatusEvent cEvent = (CallStatusEvent) event;
                        callStatues.add(new CallStatus(0, cEvent.getState(), cEvent.getNumber(), ""));
                    } else if (event instanceof ExtendedCallStatusEvent) {
                        // Unlike getCallStatus, the extended event's name is passed through as
                        // received, without mapping null to an empty string.
                        callStatues.add(new CallStatus(0, ((ExtendedCallStatusEvent) event).getState(), ((ExtendedCallStatusEvent) event).getNumber(), ((ExtendedCallStatusEvent) event).getName()));
                    } else {
                        HeadsetCallStatusEvent cEvent = (HeadsetCallStatusEvent) event;
                        callStatues.addAll(cEvent.getAllCallStatuses());
                    }

                    headsetEventListener.onCallStatusEvent(callStatues);
                } else if (event instanceof CustomButtonEvent) {
                    headsetEventListener.onCustomButtonEvent((CustomButtonEvent) event);
                }

            }
        }


        // This branch only logs: a scheme event whose enable flag differs from the last value
        // requested through setSignalStrengthEnabled is written to the debug log, and the state is
        // left unchanged.
        if (event instanceof ReceivedSignalStrengthIndicatorSchemeEvent) {
            Log.d(TAG, "ConfigureSignalStrengthEventEvent getEnable = " + ((ReceivedSignalStrengthIndicatorSchemeEvent) event).getEnable());
            // check whether it came with a different enable flag than requested
            if (((ReceivedSignalStrengthIndicatorSchemeEvent) event).getEnable() != mSignalStrengthEnabled) {
                Log.d(TAG, "ConfigureSignalStrengthEventEvent has different enabled value then requested getEnable() = " + ((ReceivedSignalStrengthIndicatorSchemeEvent) event).getEnable() + " mSignalStrengthEnabled = " + mSignalStrengthEnabled + " id = " + ((ReceivedSignalStrengthIndicatorSchemeEvent) event).getConnectionId());
                ((ReceivedSignalStrengthIndicatorSchemeEvent) event).getConnectionId().intValue();
            }
        }
    }

    /**
     * RSSI events go to both listener kinds, near/far listeners first; any other event type is
     * ignored.
     */
    void onSignalStrengthEventReceived(Event event) {
        if (event instanceof ReceivedSignalStrengthIndicatorEvent) {
            ReceivedSignalStrengthIndicatorEvent signalStrengthEvent = (ReceivedSignalStrengthIndicatorEvent) event;

            // A near/far value of 0 is reported as far and any other value as near; each listener
            // gets its own NearFarEvent wrapping the same signal event.
            if (!mNearFarEventListeners.isEmpty())
                for (NearFarEventListener nearFarEventListener : mNearFarEventListeners)
                    if (signalStrengthEvent.getNearFar() == 0)
                        nearFarEventListener.onFarEvent(new NearFarEvent(signalStrengthEvent));
                    else
                        nearFarEventListener.onNearEvent(new NearFarEvent(signalStrengthEvent));

            // Signal-strength listeners receive the raw event object shared among them.
            if (!mSignalStrengthEventListenersList.isEmpty()) {
                for (SignalStrengthEventListener signalStrengthEventListener : mSignalStrengthEventListenersList)
                    signalStrengthEventListener.onSignalStrengthChangeEvent(signalStrengthEvent);
            }
        }
    }

    /**
     * Add headset event listener
     *
     * @param headsetEventListener {@link HeadsetEventListener}
     */
    public void addHeadsetEventListener(HeadsetEventListener headsetEventListener) {
        // The communicator is started before the listener is stored, so each add goes through
        // Jalbebex.startPDPCommunicator even when the listener is already present.
        Jalbebex.startPDPCommunicator();
        mHeadsetEventListenerList.add(headsetEventListener);
    }

    /**
     * Add signal strength event listener
     *
     * @param signalStrengthEventListener {@link com.jalbebex.highlevelsdk.listeners.SignalStrengthEventListener}
     */
    public void addSignalStrengthEventListener(SignalStrengthEventListener signalStrengthEventListener) {
        // Jalbebex.resolveFastEventListener is called after the listener is in the set; near/far
        // listeners take the same start, add, resolve sequence.
        Jalbebex.startPDPCommunicator();
        mSignalStrengthEventListenersList.add(signalStrengthEventListener);
        Jalbebex.resolveFastEventListener();
    }

    /**
     * Add near/far event listener
     *
     * @param nearFarEventListener {@link NearFarEventListener}
     */
    public void addNearEventListener(NearFarEventListener nearFarEventListener) {
        Jalbebex.startPDPCommunicator();
        mNearFarEventListeners.add(nearFarEventListener);
        Jalbebex.resolveFastEventListener();
    }

    /**
     * Remove headset event listener
     *
     * @param headsetEventListener {@link HeadsetEventListener}
     */
    public void removeHeadsetEventListener(HeadsetEventListener headsetEventListener) {
        // A null argument is ignored. Removing a listener that was never added still reports to
        // Jalbebex if the set is then empty.
        if (headsetEventListener != null) {
            mHeadsetEventListenerList.remove(headsetEventListener);
            if (mHeadsetEventListenerList.isEmpty()) Jalbebex.onAllHeadsetListenersRemoved(this);
        }
    }

    /**
     * Remove signal strength event listener
     *
     * @param signalStrengthEventListener {@link SignalStrengthEventListener}
     */
    public void removeSignalStrengthEventListener(SignalStrengthEventListener signalStrengthEventListener) {
        if (signalStrengthEventListener != null) {
            mSignalStrengthEventListenersList.remove(signalStrengthEventListener);
            // Signal-strength and near/far listeners share one teardown: Jalbebex is told only
            // when both sets are empty, so removing the last signal listener while a near/far
            // listener remains reports nothing.
            if (mSignalStrengthEventListenersList.isEmpty() && mNearFarEventListeners.isEmpty()) {
                Log.d(TAG, "all signal strength listeners removed");
                Jalbebex.onAllSignalStrengthListenersRemoved(this);
            }
        }
    }

    /**
     * Remove near/far event listener
     *
     * @param nearFarEventListener {@link NearFarEventListener}
     */
    public void removeNearFarEventListener(NearFarEventListener nearFarEventListener) {
        if (nearFarEventListener != null) {
            mNearFarEventListeners.remove(nearFarEventListener);
            // This mirrors the check in removeSignalStrengthEventListener, so whichever set is
            // emptied last triggers the shared notification.
            if (mNearFarEventListeners.isEmpty() && mSignalStrengthEventListenersList.isEmpty())
                Jalbebex.onAllSignalStrengthListenersRemoved(this);
        }
    }

    /**
     * Is Device Connected to current Phone
     *
     * @return {@link Boolean}
     */
    public boolean getConnectedState() {
        // Connection state is owned by Jalbebex, not this object; syncExecute uses the same check
        // before every blocking request.
        return Jalbebex.isDeviceConnected(this);
    }


    /**
     * Turns the communicator's callback API into a blocking call. The caller's callback always
     * runs before the semaphore is released, so anything it writes is complete and visible once
     * this method returns.
     */
    private void syncExecute(OutgoingMessage outgoingMessage, final PDPDevice device, final MessageCallback messageCallback) throws TimeoutException, DeviceNotFoundException {
        Log.d(this, "syncExecute");
        // The main-thread check throws ExecutingOnUiThreadException, which is unchecked because
        // the throws clause does not list it; it keeps the caller from blocking the main looper
        // thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new ExecutingOnUiThreadException();
        }

        // A device that Jalbebex reports as disconnected fails at once with
        // DeviceNotFoundException, without a message being sent.
        if(!Jalbebex.isDeviceConnected(this)) {
            throw new DeviceNotFoundException();
        }
        // Zero permits, so tryAcquire waits until one of the two callbacks releases a permit.
        final Semaphore semaphore = new Semaphore(0);
        mCommunicator.execute(outgoingMessage, device, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(JalbebexDevice.this, "onSuccess message = " + message);
                messageCallback.onSuccess(message);
                semaphore.release();
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(JalbebexDevice.this, "onFailure exception = " + exception);
                messageCallback.onFailure(exception);
                semaphore.release();
            }
        });
        try {
            // 1,000,000 ms is 1,000 seconds, about 16 minutes 40 seconds. A callback arriving
            // after the wait ends still runs and writes into result objects that the caller no
            // longer reads.
            boolean isAcquiredBeforeTimeout = semaphore.tryAcquire(1000000, TimeUnit.MILLISECONDS);

            if(!isAcquiredBeforeTimeout) {
                throw new TimeoutException();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // The interrupt flag is restored before the interruption is converted to
            // TimeoutException, so code further up the stack can still see it.
            Thread.currentThread().interrupt();
            throw new TimeoutException();
        }
    }

    /**
     * Overload that targets this object's own device; every public getter goes through here,
     * except getCallStatus, which passes the device explicitly.
     */
    private void syncExecute(OutgoingMessage outgoingMessage, MessageCallback messageCallback) throws TimeoutException, DeviceNotFoundException {
        syncExecute(outgoingMessage, mPDPDevice,messageCallback);
    }

    /**
     * An event belongs to this object if its route equals this device's route or any remote
     * device's route; an event from an unlisted remote device returns false.
     */
    public boolean eventBelongsToDevice(Event event) {
        if(event.getRoute().equals(mPDPDevice.getRouteToDevice())) return true;

        for(PDPDevice remoteDevice : mRemoteDevices) {
            if(event.getRoute().equals(remoteDevice.getRouteToDevice())) return true;
        }

        return false;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mPDPDevice.getBluetoothDevice();
    }

    /**
     * Duplicates are detected by equal routes, not by PDPDevice equality, so a second object with
     * the same route is not added.
     */
    void addRemoteDevice(PDPDevice device) {
        boolean alreadyAdded = false;

        for(PDPDevice remote : mRemoteDevices) {
            if(remote.getRouteToDevice().equals(device.getRouteToDevice())) {
                alreadyAdded = true;
                break;
            }
        }
        if(!alreadyAdded) {
            mRemoteDevices.add(device);
        }
    }

    void removeRemoteDevice(PDPDevice device) {
        // List.remove(Object) drops only the first element equal under PDPDevice.equals, which is
        // a different test from the route comparison used when adding.
        mRemoteDevices.remove(device);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means a subclass instance never equals a JalbebexDevice, even
        // with the same address and type.
        if (getClass() != obj.getClass())
            return false;
        JalbebexDevice other = (JalbebexDevice) obj;
        // The address is compared as a string. A phone and a headset sharing one address are not
        // equal because the type check follows.
        if (!mPDPDevice.getBluetoothDevice().getAddress().equals(other.mPDPDevice.getBluetoothDevice().getAddress()))
            return false;
        if (this.getDeviceType() != other.getDeviceType())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination over the same two fields as equals: result becomes
        // 31 + the address hash, then 31 times that plus the type's hash, so equal objects hash
        // alike.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + mPDPDevice.getBluetoothDevice().getAddress().hashCode();
        result = prime * result + mType.hashCode();
        return result;
    }

}
