/*
 * Builds headset metrics events (button presses, mute, wear, connection, battery, raw protocol
 * messages and settings updates) and hands each one to the Analytics singleton. Each public method
 * creates a fresh event object, fills in the fields it has and logs it at once, so calls are
 * independent and may come in any order. The only state kept is the Context, which is used to read
 * the current call id for the two mute events.
 */
package com.jalbebex.miriza.metrics;

import android.content.Context;
import android.util.Base64;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.HeadsetUi;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.RawEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeBatteryLevel;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeConnected;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeMuted;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeWorn;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.miriza.metrics.aers.AERSEventsConverter;
import com.jalbebex.miriza.storage.MetricsPersistance;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.event.HeadsetButtonsPressedReportEvent;

import java.util.HashMap;

/**
 * Keeps no event history, so logging the same input twice produces two separate events.
 */
public class CloudMetricsLogger {

    private Context mContext;

    public CloudMetricsLogger(Context context) {
        mContext = context;
    }

    public void logMuteHeadsetUIEvent() {
        HeadsetUi event = new HeadsetUi();
        event.setButtonValue("mute");
        // The call id is read from persistence at logging time, so a mute press is tagged with
        // whichever call is stored when this runs.
        event.setCallId(String.valueOf(MetricsPersistance.getCallId(mContext)));
        event.setEventTime(System.currentTimeMillis());
        Analytics.getInstance().logEvent(event);
    }

    public void logMuteHeadsetChangeEvent(boolean isMute) {
        HeadsetStateChangeMuted event = new HeadsetStateChangeMuted();
        event.setIsMuted(isMute);
        event.setCallId(String.valueOf(MetricsPersistance.getCallId(mContext)));
        event.setEventTime(System.currentTimeMillis());
        Analytics.getInstance().logEvent(event);

    }

    /**
     * Maps the two flags to one of four values: up and held gives "volumeUpHeld", up alone gives
     * "volumeUp", and with isVolumeUpPressed false the result is "volumeDownHeld" or "volumeDown".
     * Unlike the mute events, no call id is attached.
     */
    public void logVolumeHeadsetUiEvent(boolean isVolumeUpPressed, boolean isVolumeButtonHeldPressed) {
        HeadsetUi volumeUiEvent = new HeadsetUi();
        String buttonPressed;
        if (isVolumeUpPressed) {
            buttonPressed = isVolumeButtonHeldPressed ? "volumeUpHeld" : "volumeUp";
        } else {
            buttonPressed = isVolumeButtonHeldPressed ? "volumeDownHeld" : "volumeDown";
        }
        volumeUiEvent.setButtonValue(buttonPressed);
        volumeUiEvent.setEventTime(System.currentTimeMillis());

        Analytics.getInstance().logEvent(volumeUiEvent);
    }

    /**
     * Only the worn flag is set; no timestamp or call id is filled in here.
     */
    public void logWearingEvent(boolean isWearing) {
        HeadsetStateChangeWorn wearingEvent = new HeadsetStateChangeWorn();
        wearingEvent.setIsWorn(isWearing);
        Analytics.getInstance().logEvent(wearingEvent);
    }

    /**
     * Same shape as logWearingEvent: only the connected flag is set before logging.
     */
    public void logHeadsetStateChangeEvent(boolean isConnected) {
        HeadsetStateChangeConnected connectEvent = new HeadsetStateChangeConnected();
        connectEvent.setIsConnected(isConnected);
        Analytics.getInstance().logEvent(connectEvent);
    }

    /**
     * Turns a protocol message into a RawEvent named by the hex form of the two bytes at offsets 6
     * and 7, with the whole message carried as Base64 data.
     */
    public void logPdpRawEvent(Event pdpRawEvent) {
        RawEvent rawEvent = new RawEvent();
        byte[] eventNornelinId = new byte[2];
        // The message must be at least 8 bytes long; a shorter array makes arraycopy throw an
        // IndexOutOfBoundsException and nothing is logged.
        System.arraycopy(pdpRawEvent.getMessage(), 6, eventNornelinId, 0 , 2);
        rawEvent.setName(MessageUtility.bytesToHexString(eventNornelinId));
        rawEvent.setEventTime(System.currentTimeMillis());
        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        rawEvent.setData(Base64.encodeToString(pdpRawEvent.getMessage(), Base64.NO_WRAP));
        Analytics.getInstance().logEvent(rawEvent);
    }

    /**
     * Returns "headset" for true and "phone" for false; apart from choosing the string, the
     * argument is only echoed in the debug log.
     */
    public String getSource(boolean isAbsoluteValue) {
        LogUtilities.d(this, "getSource isWorn = " + isAbsoluteValue);
        return (isAbsoluteValue ? "headset" : "phone");
    }

    /**
     * Conversion is left entirely to the supplied converter, which receives the call id; whatever
     * event it returns is logged unchanged.
     */
    public void logAERSEvent(Event pdpIntent, AERSEventsConverter aersEventsConverter, String currentCallId) {
        AnalyticsEvent event = aersEventsConverter.convertEvent(pdpIntent, currentCallId);
        Analytics.getInstance().logEvent(event);
    }

    /**
     * Passes the settings map and the requested flag straight to Analytics without checking them.
     */
    public void logSettingUpdatePack(HashMap<String,String> settingsPack,boolean isRequested){
        Analytics.getInstance().logSettingUpdate(settingsPack,isRequested);
    }

    /**
     * Emits one HeadsetUi event per entry in the report's button ID array, all judged against the
     * report's single action value. Volume and mute buttons get their plain value when the action
     * is Skp or Press and the "Held" variant for any other action; play, track forward and track
     * backward ignore the action. For example, IDs [VolumeUp, Play] with a non-press action give
     * "volumeUpHeld" and then "play".
     */
    public void logHeadsetButtonsPressedReportEvent(HeadsetButtonsPressedReportEvent headsetButtonsPressedReportEvent) {
        for(int i = 0; i < headsetButtonsPressedReportEvent.getButtonIDs().length; i++){
            HeadsetUi event = new HeadsetUi();
            String buttonValue = "";

            if(headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedVolumeUp.getValue()){
                if((headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedSkp.getValue())
                        || (headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedPress.getValue())){
                    buttonValue = "volumeUp";
                }else{
                    buttonValue="volumeUpHeld";
                }
            }else if(headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedVolumeDown.getValue()){
                if((headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedSkp.getValue())
                        || (headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedPress.getValue())){
                    buttonValue = "volumeDown";
                }else{
                    buttonValue="volumeDownHeld";
                }
            }else if((headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedMute.getValue())
                    || (headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedVR.getValue())){
                // Mute and VR buttons share this branch, so both are reported as "mute" or
                // "muteHeld".
                if((headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedSkp.getValue())
                        || (headsetButtonsPressedReportEvent.getButtonAction() == HeadsetButtonsPressedReportEvent.ButtonAction.ButtonPressedPress.getValue())){
                    buttonValue = "mute";
                }else{
                    buttonValue="muteHeld";
                }
            }else if(headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedPlay.getValue()){
                buttonValue = "play";
            }else if(headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedTrackForward.getValue()){
                buttonValue = "fastForward";
            }else if(headsetButtonsPressedReportEvent.getButtonIDs()[i] == HeadsetButtonsPressedReportEvent.ButtonIDs.ButtonPressedTrackBackward.getValue()){
                buttonValue = "rewind";
            }
            // IDs that match no branch leave the value empty and are skipped, so unknown buttons
            // produce no event.
            if(buttonValue.isEmpty())
                continue;
            event.setButtonValue(buttonValue);
            // Each event is stamped on its own, and no call id is set on these button events.
            event.setEventTime(System.currentTimeMillis());
            LogUtilities.d(this, "HeadsetUi event is: " + buttonValue);
            Analytics.getInstance().logEvent(event);
        }
    }

    /**
     * The percentage is stored as given, with no clamping or range check here.
     */
    public void logBatteryStatusEvent(int value) {
        HeadsetStateChangeBatteryLevel event = new HeadsetStateChangeBatteryLevel();
        event.setBatteryPercentage(value);
        LogUtilities.d(this, "Battery percentage is: " + value);
        Analytics.getInstance().logEvent(event);
    }
}
