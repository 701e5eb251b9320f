/*
 * Maps wearable message paths, each paired with GET or SET, to named constants, and resolves an
 * incoming MessageEvent back to one of them. Most paths are declared twice, once per type, so the
 * path alone is ambiguous. getWearMessage breaks the tie by inferring the type from whether the
 * event carries a payload, then scans values() for the constant matching both path and type.
 */
package com.jalbebex.miriza.message;

import com.google.android.gms.wearable.MessageEvent;

public enum Message {

    HEADSET_CONNECTED_GET("/msg/headset/status", MessageType.GET),

    HEADSET_CONNECTED_SET("/msg/headset/status", MessageType.SET),

    PDP_AND_CALL_STATUS_GET("/msg/pdp_call/status", MessageType.GET),

    PDP_AND_CALL_STATUS_SET("/msg/pdp_call/status", MessageType.SET),

    BATTERY_POWER_SET("/msg/battery_power", MessageType.SET),

    BATTERY_POWER_GET("/msg/battery_power", MessageType.GET),

    VOLUME_STATUS_GET("/msg/volume/status", MessageType.GET),

    VOLUME_STATUS_SET("/msg/volume/status", MessageType.SET),

    VOLUME_UP_SET("/msg/volume/up", MessageType.SET),

    VOLUME_UP_GET("/msg/volume/up", MessageType.GET),

    VOLUME_DOWN_SET("/msg/volume/down", MessageType.SET),

    VOLUME_DOWN_GET("/msg/volume/down", MessageType.GET),

    MIC_MUTE_STATE_SET("/msg/mute_state", MessageType.SET),

    MIC_MUTE_STATE_GET("/msg/mute_state", MessageType.GET),

    APP_START_SET("/msg/app_start", MessageType.SET),

    CLOSE_APP_GET("/msg/app_close", MessageType.GET),

    END_CALL_GET("/msg/end_call", MessageType.GET),

    END_CALL_SET("/msg/end_call", MessageType.SET),

    TALK_TIME_GET("/msg/talk_time", MessageType.GET),

    TALK_TIME_SET("/msg/talk_time", MessageType.SET),

    HEADSET_WEARING_STATE("/msg/headset_wearing_state", MessageType.SET),

    SWIPE_STATE_GET("/msg/swipe_state", MessageType.GET),

    SWIPE_STATE_SET("/msg/swipe_state", MessageType.SET),

    WATCH_INFO_SET("/msg/watch_info", MessageType.SET),

    WATCH_INFO_GET("/msg/watch_info", MessageType.GET);

    private String mPath = "/";
    private MessageType mMessageType = MessageType.GET;

    Message(String path, MessageType messageType) {
        this.mPath = path;
        this.mMessageType = messageType;
    }

    public String getPath() {
        return mPath;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }

    /**
     * Returns null for a null event, or when no constant has the event's path with the inferred
     * type; for example an event on /msg/app_start with an empty payload finds only APP_START_SET,
     * whose type is SET, and so yields null.
     */
    public static Message getWearMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Data is returned in Set messages but no data is returned in Get messages.  If any
            // data is returned assume this is a Set message.
            boolean messageTypeSet = false;
            // A null payload and a zero-length payload both count as GET.
            if (messageEvent.getData() != null && messageEvent.getData().length > 0) {
                messageTypeSet = true;
            }
            // Each path and type pair is declared only once, so the scan order never changes which
            // constant matches.
            for (Message message : Message.values()) {

                if (message.getPath().equals(messageEvent.getPath())
                    && ((message.getMessageType().equals(MessageType.SET) && messageTypeSet)
                        || (message.getMessageType().equals(MessageType.GET) && !messageTypeSet))) {
                    return message;
                }
            }
        }

        return null;
    }
}
