/*
 * Device event whose type is "ATDStateChange", taken from DeviceEvent.Type.ADT_STATE_CHANGE. The
 * DeviceEvent constructor runs first and sets the category "device" and the line type "mobile".
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

public class AtdStateChangeEvent extends DeviceEvent
{
    /**
     * Values for the inherited name. The constructor sets no name, so any name comes from a
     * caller.
     */
    public static class Name
    {
        public static final String DESKPHONE_HEADSET = "deskphoneHeadset";
        public static final String PSTN_INCOMMING_CALL_RING_ON = "pstnIncomingCallRingOn";
        public static final String PSTN_INCOMMING_CALL_RING_OFF = "pstnIncomingCallRingOff";
        public static final String MOBILE_INCOMMING = "mobileIncoming";
        public static final String MOBILE_OUTGOING = "mobileOutgoing";
        public static final String MOBILE_ON_CALL = "mobileOnCall";
        public static final String MOBILE_CALL_ENDED = "mobileCallEnded";
        public static final String MOBILE_CALLER_ID = "mobileCallerId";
    }

    public AtdStateChangeEvent()
    {
        setType(Type.ADT_STATE_CHANGE);
    }
}
