/*
 * Abstract base for device events, adding lineType and callId to SpecificDeviceEvent. Its
 * constructor sets the category "device" and the line type "mobile". Subclass constructors run
 * after it, so they may change either value. Type lists the type strings these events use, and
 * getAll returns them as a new list.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class DeviceEvent extends SpecificDeviceEvent
{
    @JsonProperty("lineType")
    String lineType;
    @JsonProperty("callId")
    String callId;

    public DeviceEvent()
    {
        setCategory("device");
        // Default line type for every device event, unless a subclass or caller sets another.
        setLineType("mobile");
    }

    @Override
    public String getType()
    {
        return type;
    }

    @Override
    @JsonIgnore
    public String getCategory()
    {
        return category;
    }

    public String getLineType()
    {
        return lineType;
    }

    public void setLineType(String lineType)
    {
        this.lineType = lineType;
    }

    public String getCallId()
    {
        return callId;
    }

    public void setCallId(String callId)
    {
        this.callId = callId;
    }

    public static class Type
    {
        public static final String RAW = "raw";
        public static final String USB_CONNECT = "usbConnect";
        public static final String BASE = "base";
        public static final String BASE_STATE_CHANGE = "baseStateChange";
        public static final String BASE_UI = "baseUI";
        public static final String HEADSET_STATE_CHANGE = "headsetStateChange";
        public static final String HEADSET_UI = "headsetUI";
        public static final String ADT_STATE_CHANGE = "ATDStateChange";
        public static final String SETTINGS = "settings";

        /**
         * Builds a new list on every call, so a caller may change it without affecting others. The
         * list holds all nine constants, with RAW placed last even though it is declared first.
         */
        public static ArrayList<String> getAll()
        {
            ArrayList<String> list = new ArrayList<>();
            list.add(USB_CONNECT);
            list.add(BASE);
            list.add(BASE_STATE_CHANGE);
            list.add(BASE_UI);
            list.add(HEADSET_STATE_CHANGE);
            list.add(HEADSET_UI);
            list.add(ADT_STATE_CHANGE);
            list.add(SETTINGS);
            list.add(RAW);
            return list;
        }
    }
}
