/*
 * Sets the category "update" for every update event and lists the type strings its subclasses use.
 * Because this constructor runs before a subclass's, StatusUpdateEvent ends up with category
 * "update" and type "status".
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.realm.RealmModel;

/**
 * A generic Update event, derived from the base SpecificDeviceEvent
 * class, used to facilitate inheritance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UpdateEvent extends SpecificDeviceEvent implements RealmModel {
    public UpdateEvent() {
        setCategory("update");
    }

    public static class Type {
        public static final String STATUS = "status";
        public static final String LOG = "log";
        public static final String NOTIFICATION_STATUS ="notificationStatus" ;
    }
}
