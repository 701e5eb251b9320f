/*
 * Turns headset call-status events into analytics call events with a small state machine over the
 * call of the currently connected connection. handleCallState compares each new state with
 * mLastHeadsetCallState, builds a named CallEvent on the generateCallEvent base, stores it in
 * mGeneratedCallEvent and sends it, and each send stamps the current PhoneCallStatus id. A
 * PhoneCallStatus is created when a call leaves idle and ended after its final event.
 * handleMuteEvent uses the same state and id to report mute changes.
 */
package com.jalbebex.miriza.metrics;

import com.google.gson.GsonBuilder;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.CallEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.MuteCallEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeMuted;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.miriza.settings.brcommands.ConnectionStatus;
import com.jalbebex.pdp.protocol.event.HeadsetCallStatusEvent;
import com.jalbebex.pdp.protocol.model.CallStatus;

public class PhoneCallLogger {
    private CallEvent mGeneratedCallEvent;
    private String mLastCallState;
    /**
     * Last accepted state: 0 idle, 1 active, 2 ringing, 3 dialing, as the is* helpers below test;
     * because it starts idle, only ringing or dialing can open a call.
     */
    private int mLastHeadsetCallState = 0;
    /**
     * Set on dialing or on answering, and used for the ended duration; the ringing event does not
     * set it.
     */
    private long mStartCallTime;
    private long mEndCallTime;
    private PhoneCallStatus callStatus;
    private String mCallDirection = "";

    /**
     * Gives "0" when no call was started or the last one has ended.
     */
    public String getCallId(){
        return (callStatus != null && callStatus.isInProgresss() ? callStatus.getCallId() : "0");
    }

    /**
     * Stamps the current call id on each read, so callStatus must be set and the read must come
     * before callEnded clears the id.
     */
    public CallEvent getGeneratedCallEvent() {
        mGeneratedCallEvent.setCallId(callStatus.getCallId());
        return mGeneratedCallEvent;
    }

    private CallEvent generateAnsweredCallEvent(String direction, long callStartTime) {
        CallEvent event = generateCallEvent(direction, callStartTime);
        event.setName("accept");
        LogUtilities.i(this, "generateAnsweredCallEvent:" + event);
        return event;
    }

    private CallEvent generateRingingCallEvent(String direction, long callStartTime) {
        CallEvent event = generateCallEvent(direction, callStartTime);
        event.setName("ringing");
        LogUtilities.i(this, "generateRingingCallEvent:" + event);
        return event;
    }

    private CallEvent generateInProgressCallEvent(String direction, long callStartTime) {
        CallEvent event = generateCallEvent(direction, callStartTime);
        event.setName("inProgress");
        LogUtilities.i(this, "generateInProgressCallEvent:" + event);
        return event;
    }

    private CallEvent generateTerminateCallEvent(String direction, long callStartTime) {
        CallEvent event = generateCallEvent(direction, callStartTime);
        event.setName("terminate");
        LogUtilities.i(this, "generateInProgressCallEvent:" + event);
        return event;
    }

    /**
     * The event time is the end time; e.g. start 10000 and end 70000 gives a duration of 60000 ms.
     */
    private CallEvent generateEndCallEvent(String direction, long callStartTime, long endTime) {
        CallEvent event = generateCallEvent(direction, endTime);
        event.setName("ended");
        event.setDuration(endTime - callStartTime);
        LogUtilities.i(this, "generateEndCallEvent:" + event);
        return event;
    }

    /**
     * An unanswered incoming call reports 0, since ringing never set mStartCallTime; an outgoing
     * call ended while dialing reports the time since dialing began.
     */
    private CallEvent generateUnansweredAndEndedCallEvent(String direction, long callStartTime, long endTime) {
        CallEvent event = generateCallEvent(direction, endTime);
        event.setName("ended");
        if(direction.contentEquals("incoming")) {
            event.setDuration(0L);
        } else {
            event.setDuration(endTime - callStartTime);
        }
        LogUtilities.i(this, "generateUnansweredAndEndedCallEvent:" + event);
        LogUtilities.i(this, "generateUnansweredAndEndedCallEvent:" + event.getDuration());
        return event;
    }

    /**
     * Base for every call event, with the given time as the event time; callers then set the name
     * and duration.
     */
    private CallEvent generateCallEvent(String direction, long startTime) {
        CallEvent result = new CallEvent();
        result.setSource("unknown");
        result.setEventTime(startTime);
        result.setLineType("mobile");
        result.setDirection(direction);
        result.setPluginId("");
        result.setSessionId("");
        result.setAnsweredInSoftphone(false);
        return result;
    }


    private boolean isRinging(int callState) {
        return (callState == 2);
    }

    private boolean isDialing(int callState) {
        return (callState == 3);
    }

    private boolean isIdle(int callState) {
        return (callState == 0);
    }

    private boolean isActive(int callState) {
        return (callState == 1);
    }
    /**
     * Returns the first status whose connection id equals the stored connected id parsed as an
     * int, or null if none match, in which case handleCallState does nothing.
     */
    public CallStatus getAppCallStatus(HeadsetCallStatusEvent headsetCallStatusEvent){
        ConnectionStatus connectionStatus= new ConnectionStatus();
        String connectedID = connectionStatus.readConnectedID();
        for (CallStatus status:headsetCallStatusEvent.getAllCallStatuses()){
            if (status.getConnectionId().intValue() == Integer.parseInt(connectedID)) {
                return status;
            }
        }
        return null;
    }
    /**
     * The checks are separate ifs that update mLastHeadsetCallState, but no later check matches
     * the new previous state with this same callState, so one event makes at most one move; e.g.
     * last 0 with state 2 fires only the ringing branch.
     */
    public void handleCallState(HeadsetCallStatusEvent headsetCallStatusEvent) {
        LogUtilities.i(this, "headsetCallStatusEvent:" + new GsonBuilder().create().toJson(headsetCallStatusEvent));
        CallStatus appCallStatus = getAppCallStatus(headsetCallStatusEvent);
        if (appCallStatus != null) {
            int callState = appCallStatus.getState();
            // Idle to ringing opens an incoming call and sends "ringing" at the current time.
            if ( isIdle(mLastHeadsetCallState)
                    && isRinging(callState)) {
                callStatus = new PhoneCallStatus();
                mCallDirection = "incoming";
                mGeneratedCallEvent = generateRingingCallEvent(mCallDirection, System.currentTimeMillis());
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->2");
                mLastHeadsetCallState = 2;
                sendGeneratedEvent();
            }
            // Idle to dialing opens an outgoing call and sends "inProgress" at once.
            if (isIdle(mLastHeadsetCallState)
                    && isDialing(callState)) {
                callStatus = new PhoneCallStatus();
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->3");
                mLastHeadsetCallState = 3;
                mCallDirection = "outgoing";
                mStartCallTime = System.currentTimeMillis();
                sendInProgressCallEvent(mCallDirection, mStartCallTime);
            }
            // Ringing to active is an answered call: "accept" and then "inProgress" go out with
            // the same start time.
            if (isIncomingCall(callState)) {

                mCallDirection = "incoming";
                mStartCallTime = System.currentTimeMillis();
                mGeneratedCallEvent = generateAnsweredCallEvent(mCallDirection, mStartCallTime);
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->1");
                mLastHeadsetCallState = 1;
                sendGeneratedEvent();
                sendInProgressCallEvent(mCallDirection, mStartCallTime);
            }
            // Nothing is sent here, because "inProgress" already went out at dialing.
            if (isOutgoingCall(callState)) {
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->1");
                mLastHeadsetCallState = 1;
            }
            // The event is sent before callEnded because sending reads the id that callEnded
            // clears.
            if (isActiveCallEnded(callState)) {
                mGeneratedCallEvent = generateEndCallEvent(mCallDirection, mStartCallTime, System.currentTimeMillis());
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->0");
                mLastHeadsetCallState = 0;
                sendGeneratedEvent();
                callStatus.callEnded();

            }
            // Ends a call that never went active; moves such as active to ringing match no check
            // and leave the state as it is.
            if (isRingingCallEnded(callState) || isDialingCallEnded(callState)) {
                mGeneratedCallEvent = generateUnansweredAndEndedCallEvent(mCallDirection, mStartCallTime, System.currentTimeMillis());
                LogUtilities.i(this, "State machine :" + mLastHeadsetCallState + "->0");
                mLastHeadsetCallState = 0;
                sendGeneratedEvent();
                callStatus.callEnded();
            }
        }

    }
    /**
     * Reading through getGeneratedCallEvent applies the current call id before logging.
     */
    private void sendGeneratedEvent() {
        CallEvent event = getGeneratedCallEvent();
        LogUtilities.d(this, "HEADSETCallEvent: " + event.getCallId() +
                " eventTypeName " + event.getName());

        if (event != null) {
            Analytics.getInstance().logEvent(event);
        }
    }

    /**
     * The parameters shadow the fields of the same names.
     */
    private void sendInProgressCallEvent(String mCallDirection, long mStartCallTime) {
        mGeneratedCallEvent = generateInProgressCallEvent(mCallDirection, mStartCallTime);
        sendGeneratedEvent();
    }

    private void sendTerminateEvent(String mCallDirection, long mStartCallTime) {
        mGeneratedCallEvent = generateTerminateCallEvent(mCallDirection, mStartCallTime);
        sendGeneratedEvent();
    }

    /**
     * These helpers pair the previous state with the new one; e.g. this one is true only for 3
     * followed by 0.
     */
    private boolean isDialingCallEnded(int callState) {
        return isDialing(mLastHeadsetCallState)
                && isIdle(callState);
    }

    private boolean isRingingCallEnded(int callState) {
        return isRinging(mLastHeadsetCallState)
                && isIdle(callState);
    }

    private boolean isActiveCallEnded(int callState) {
        return isActive(mLastHeadsetCallState)
                && isIdle(callState);
    }
    private boolean isOutgoingCall(int callState){
        return isDialing(mLastHeadsetCallState)
                && isActive(callState);
    }

    private boolean isIncomingCall(int callState) {
        return isRinging(mLastHeadsetCallState)
                && isActive(callState);
    }
    /**
     * Reports only while ringing, dialing or active with a call opened; both events carry the flag
     * MuteStatusPersistance already holds.
     */
    public void handleMuteEvent(MuteStatusPersistance micMute){
        if (!isIdle(mLastHeadsetCallState) && callStatus != null){
            logMuteCallEvent(mCallDirection, micMute.isMuted);
            logMuteHeadsetChangeEvent(micMute.isMuted);
        }
    }
    /**
     * Uses the fixed fields of generateCallEvent, zero duration, the current time and getCallId,
     * so the id is "0" outside a call.
     */
    public void logMuteCallEvent(String callDirection, boolean ismuted) {

        MuteCallEvent muteCallEvent = new MuteCallEvent();
        muteCallEvent.setEventTime(System.currentTimeMillis());
        muteCallEvent.setMuted(ismuted);
        muteCallEvent.setCallId(getCallId());
        muteCallEvent.setLineType("mobile");
        muteCallEvent.setSource("unknown");
        muteCallEvent.setDirection(callDirection);
        muteCallEvent.setDuration(0L);
        muteCallEvent.setAnsweredInSoftphone(false);
        muteCallEvent.setPluginId("");
        muteCallEvent.setSessionId("");
        LogUtilities.d(this, "HEADSETCallEvent: " + muteCallEvent.getCallId() +
                " eventTypeName " + muteCallEvent.getName());

        Analytics.getInstance().logEvent(muteCallEvent);
    }
    /**
     * Sent with each call mute event, using the same call id rule.
     */
    public void logMuteHeadsetChangeEvent(boolean isMuted) {

            HeadsetStateChangeMuted headsetStateChangeMuted = new HeadsetStateChangeMuted();
            headsetStateChangeMuted.setIsMuted(isMuted);
            headsetStateChangeMuted.setCallId(getCallId());
            headsetStateChangeMuted.setEventTime(System.currentTimeMillis());

            Analytics.getInstance().logEvent(headsetStateChangeMuted);

    }

}
