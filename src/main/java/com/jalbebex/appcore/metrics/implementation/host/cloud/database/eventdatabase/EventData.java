/*
 * Realm row that stores one event as JSON text together with its byte size, timestamp, simple
 * class name, category and type. seralizeClassToData turns an Event into JSON with Jackson and
 * records its size. setClassname records which concrete class the object was.
 * deserializeDataToClass uses that name to pick a class from a fixed static registry and parse the
 * JSON back. For a round trip, both data and classname must be set from the same event object
 * before deserializing, and the event's class must be one listed in the registry.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.AcousticIncidentReportEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.ActivationEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.AtdStateChangeEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.CallEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.ConversationDynamicsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.HeadsetLinkQualityEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.HeadsetUi;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.MuteCallEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.RawEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SettingsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.TWAReportEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.UpdateEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.UsbConnected;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeBatteryLevel;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeConference;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeConnected;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeDocked;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeDockedCharging;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeFar;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeMono;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeMuted;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeNear;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeProximityEnabled;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeRange;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeStereo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeWorn;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EventData extends RealmObject {

    // Maps stored class names to the event classes used for deserialization
    @Ignore
    private static final Map<String, Class<? extends SpecificDeviceEvent>> registerEvent;

    static{
        Map<String, Class<? extends SpecificDeviceEvent>> initMap = new HashMap<>();
        initMap.put(AtdStateChangeEvent.class.getSimpleName(), AtdStateChangeEvent.class);
        initMap.put(CallEvent.class.getSimpleName(), CallEvent.class);
        initMap.put(HeadsetUi.class.getSimpleName(), HeadsetUi.class);
        initMap.put(MuteCallEvent.class.getSimpleName(), MuteCallEvent.class);
        initMap.put(HeadsetStateChangeWorn.class.getSimpleName(), HeadsetStateChangeWorn.class);
        initMap.put(HeadsetStateChangeBatteryLevel.class.getSimpleName(), HeadsetStateChangeBatteryLevel.class);
        initMap.put(HeadsetStateChangeConnected.class.getSimpleName(), HeadsetStateChangeConnected.class);
        initMap.put(HeadsetStateChangeMuted.class.getSimpleName(), HeadsetStateChangeMuted.class);
        initMap.put(HeadsetStateChangeConference.class.getSimpleName(), HeadsetStateChangeConference.class);
        initMap.put(HeadsetStateChangeDocked.class.getSimpleName(), HeadsetStateChangeDocked.class);
        initMap.put(HeadsetStateChangeDockedCharging.class.getSimpleName(), HeadsetStateChangeDockedCharging.class);
        initMap.put(HeadsetStateChangeMono.class.getSimpleName(), HeadsetStateChangeMono.class);
        initMap.put(HeadsetStateChangeFar.class.getSimpleName(), HeadsetStateChangeFar.class);
        initMap.put(HeadsetStateChangeNear.class.getSimpleName(), HeadsetStateChangeNear.class);
        initMap.put(HeadsetStateChangeProximityEnabled.class.getSimpleName(), HeadsetStateChangeProximityEnabled.class);
        initMap.put(HeadsetStateChangeRange.class.getSimpleName(), HeadsetStateChangeRange.class);
        initMap.put(HeadsetStateChangeStereo.class.getSimpleName(), HeadsetStateChangeStereo.class);
        initMap.put(SettingsEvent.class.getSimpleName(), SettingsEvent.class);
        initMap.put(UsbConnected.class.getSimpleName(), UsbConnected.class);
        initMap.put(RawEvent.class.getSimpleName(),  RawEvent.class);
        initMap.put(UpdateEvent.class.getSimpleName(),  UpdateEvent.class);
        initMap.put(StatusUpdateEvent.class.getSimpleName(), StatusUpdateEvent.class);
        initMap.put(ConversationDynamicsEvent.class.getSimpleName(), ConversationDynamicsEvent.class);
        initMap.put(HeadsetLinkQualityEvent.class.getSimpleName(), HeadsetLinkQualityEvent.class);
        initMap.put(AcousticIncidentReportEvent.class.getSimpleName(), AcousticIncidentReportEvent.class);
        initMap.put(TWAReportEvent.class.getSimpleName(), TWAReportEvent.class);
        initMap.put(ActivationEvent.class.getSimpleName(), ActivationEvent.class);
        // Wrapping makes the registry read-only after class initialization; any later put throws
        // UnsupportedOperationException.
        registerEvent = Collections.unmodifiableMap(initMap);
    }

    /**
     * JSON text written by seralizeClassToData, or null after a serialization failure.
     */
    private String data;
    /**
     * Byte length of data in the platform default charset, set alongside data.
     */
    private long size;
    private long timestamp;
    private String classname;
    private String category;
    private String type;

    public EventData() {
        super();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getClassname() {
        return classname;
    }

    /**
     * Takes the event object rather than a name and stores its simple class name; passing a
     * CallEvent stores "CallEvent", which is a registry key. A null argument throws
     * NullPointerException.
     */
    public void setClassname(Object objectData) {
        objectData.getClass().getSimpleName();
        this.classname = objectData.getClass().getSimpleName();
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    /**
     * Builds a fresh ObjectMapper on each call, resolves the target class from classname through
     * the registry, then parses data into that class.
     */
    public SpecificDeviceEvent deserializeDataToClass() {
        ObjectMapper mapper = new ObjectMapper();

        SpecificDeviceEvent deviceEvent = null;

        Class<? extends SpecificDeviceEvent> clazz = registerEvent.get(classname);

        try {
            deviceEvent = mapper.readValue(data, clazz);
        } catch (IOException e) {
            deviceEvent = null;
        }
        return deviceEvent;
    }

    /**
     * Sets data and size together from one Jackson serialization; classname is not touched here,
     * so setClassname must be called with the same object for the row to be readable later.
     */
    public void seralizeClassToData(Event classToStore) {
        ObjectMapper mapper = new ObjectMapper();
        String event;

        try {
            event = mapper.writeValueAsString(classToStore);
            this.data = event;
            // Example: the JSON text {"a":1} gives size 7, one byte per ASCII character.
            this.size = this.data.getBytes().length;
        } catch (JsonProcessingException e) {
            // Only data is cleared on failure; size keeps whatever value it held before.
            this.data = null;
        }
    }
}
