/*
 * Headset button press event. The DeviceEvent constructor sets the category "device" and the line
 * type "mobile". This constructor then sets the type "headsetUI" and the name "buttonPressed", so
 * only buttonValue differs from one press to the next. ButtonValue lists the strings a caller can
 * put in buttonValue.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetUi extends DeviceEvent
{
    /**
     * If left null, it is dropped by the NON_EMPTY rule, so an event with no button value is
     * written without this key.
     */
    @JsonProperty("buttonValue")
    String buttonValue;

    public HeadsetUi()
    {
        setType(Type.HEADSET_UI);
        // Name here resolves to HeadsetUi.Name, the class nested below.
        setName(Name.BUTTON_PRESSED);
    }

    public String getButtonValue()
    {
        return buttonValue;
    }

    public void setButtonValue(String buttonValue)
    {
        this.buttonValue = buttonValue;
    }

    public static class Name
    {
        public static final String BUTTON_PRESSED = "buttonPressed";
    }

    public static class ButtonTypes
    {
        public static final String BUTTON_PRESSED = "buttonPressed";
    }

    /**
     * Constants for buttonValue; nothing in this class checks that a set value is one of them.
     */
    public static class ButtonValue
    {
        public static final String BUTTON_PRESSED = "flash";
        public static final String AUDIO = "audio";
        public static final String PAUSE = "pause";
        public static final String PLAY = "play";
        public static final String NEXT = "next";
        public static final String PREVIOUS = "previous";
        public static final String FAST_FORWARD = "fastForward";
        public static final String REWIND = "rewind";
        public static final String STOP = "stop";
        public static final String TALK = "talk";
        public static final String VOLUME_UP_HELD = "volumeUpHeld";
        public static final String VOLUME_DOWN_HELD = "volumeDownHeld";
        public static final String MUTE_HELD = "muteHeld";
        public static final String MUTE = "mute";
        public static final String VOLUME_UP = "volumeUp";
        public static final String VOLUME_DOWN = "volumeDown";
    }
}
