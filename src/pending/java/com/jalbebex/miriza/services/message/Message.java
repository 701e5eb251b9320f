/*
 * Lists each path-and-direction pair exchanged between the mobile and wear apps, and resolves an
 * incoming wear MessageEvent to one of them. Most paths appear twice, once as GET and once as SET,
 * and getWearMessage tells them apart by whether the event carries a payload. Some paths exist in
 * one direction only, such as APP_START_SET, CLOSE_APP_GET and HEADSET_WEARING_STATE, so an event
 * in the other direction resolves to null.
 */
package com.jalbebex.miriza.services.message;

import com.google.android.gms.wearable.MessageEvent;

/**
 * This enum defines the messages - both incoming and outgoing - between mobile and wear apps.
 */
public enum Message {
    HEADSET_CONNECTED_GET("/msg/headset/status",MessageType.GET),
    HEADSET_CONNECTED_SET("/msg/headset/status",MessageType.SET),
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
    TALK_TIME_GET("/msg/talk_time",MessageType.GET),
    TALK_TIME_SET("/msg/talk_time",MessageType.SET),
    HEADSET_WEARING_STATE("/msg/headset_wearing_state",MessageType.SET),
    SWIPE_STATE_GET("/msg/swipe_state", MessageType.GET),
    SWIPE_STATE_SET("/msg/swipe_state", MessageType.SET),

    // Watch Messages
    WATCH_INFO_SET("/msg/watch_info", MessageType.SET),
    WATCH_INFO_GET("/msg/watch_info", MessageType.GET);

    /**
     * Common prefix of every constant's path below.
     */
    public static String MESSAGE_PATH = "/msg";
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
     * Scans the constants in declaration order and returns the first whose path equals the event's
     * path and whose type fits the payload test, where a null or zero-length payload means GET and
     * any data means SET. No two constants share a path and type, so at most one can match. For
     * example, "/msg/volume/up" with no data gives VOLUME_UP_GET and with data gives
     * VOLUME_UP_SET, while "/msg/app_close" with data gives null; a null event also gives null.
     */
    public static Message getWearMessage(MessageEvent mMessageEvent) {
        if (mMessageEvent != null) {
            boolean isSet = (mMessageEvent.getData() != null && mMessageEvent.getData().length > 0);
            for(Message message : Message.values()){
                if(message.getPath().equals(mMessageEvent.getPath())
                        && ((message.getMessageType().equals(MessageType.SET) && isSet)
                        || (message.getMessageType().equals(MessageType.GET) && !isSet))){
                    return message;
                }
            }
        }
        return null;
    }


}
