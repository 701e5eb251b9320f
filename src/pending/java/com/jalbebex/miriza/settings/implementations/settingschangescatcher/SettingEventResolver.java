/*
 * Resolves one protocol event into a server setting name and value by looking up a mapper for the
 * event's class in EventHandlerMap. Callers check isServerSuportedSetting first, then call
 * sendToEventResolver, then read the two getters. Both getters return null until resolution, and
 * can remain null if the mapper returns null.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher;

import com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents.EventHandlerMap;
import com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents.ServerSettingsNaming;
import com.jalbebex.pdp.protocol.Event;

import java.util.HashMap;

public class SettingEventResolver {

    private String serverNameOfSetting;
    private String changedValueOfSetting;
    private Event event;
    private final HashMap<Class<? extends Event>, ServerSettingsNaming> eventServerSettingsNamingMap;

    public SettingEventResolver(Event event) {
        this.event = event;
        serverNameOfSetting = null;
        changedValueOfSetting = null;
        this.eventServerSettingsNamingMap = EventHandlerMap.getEventServerSettingsNamingMap();
    }

    public String getServerNameOfSetting() {
        return serverNameOfSetting;
    }

    public String getChangedValueOfSetting() {
        return changedValueOfSetting;
    }

    public boolean isServerSuportedSetting() {

        // The lookup uses the exact runtime class, so a subclass of a mapped event class is
        // reported as unsupported.
        return eventServerSettingsNamingMap.containsKey(event.getClass());

    }

    public boolean isNameAndValueResovled() {
        // Only null counts as unresolved, so an empty string, such as the one
        // AnsweringCallAlertEvent returns, passes this check.
        return serverNameOfSetting != null && changedValueOfSetting != null;
    }

    public void sendToEventResolver() {
        // Must follow a true isServerSuportedSetting, because an unmapped class gives a null
        // mapper and the next line then throws NullPointerException.
        ServerSettingsNaming serverSettingsNaming = eventServerSettingsNamingMap.get(event.getClass());
        serverNameOfSetting = serverSettingsNaming.getServerName();
        changedValueOfSetting = serverSettingsNaming.getServerValue(event);
    }
}
