package com.jalbebex.pdp.model.device;

import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.HashSet;
import java.util.Set;

/**
 * <h3>Capability Filter</h3>
 *
 * Capability Filter maintains information about commands, settings and
 * events, that should be used to filter capabilities of connected devices.
 */
public class CapabilityFilter {
    /**
     * Each set holds the numeric ids of the enums rather than the constants, so they compare
     * directly against a device's supported id lists.
     */
    Set<Integer> mCommandsSet;
    Set<Integer> mSettingsSet;
    Set<Integer> mEventSet;

    /**
     * Default constructor.
     */
    public CapabilityFilter() {
        mCommandsSet = new HashSet<Integer>();
        mSettingsSet = new HashSet<Integer>();
        mEventSet = new HashSet<Integer>();
    }

    /**
     * Add command to filter set.
     * @param command command to add
     * @return CapabilityFilter instance
     */
    public CapabilityFilter addCommand(CommandEnum command) {
        // Set semantics mean adding the same id twice keeps one entry. Returning this allows
        // chaining, e.g. new CapabilityFilter().addCommand(a).addEvent(b).
        mCommandsSet.add(command.id);
        return this;
    }

    /**
     * Add setting to filter set.
     * @param setting setting to add
     * @return CapabilityFilter instance
     */
    public CapabilityFilter addSetting(SettingEnum setting) {
        mSettingsSet.add(setting.id);
        return this;
    }

    /**
     * Add event to filter set.
     * @param event event to add
     * @return CapabilityFilter instance
     */
    public CapabilityFilter addEvent(EventEnum event) {
        mEventSet.add(event.id);
        return this;
    }

    /**
     * Remove event from filter set.
     * @param event event to remove
     * @return CapabilityFilter instance
     */
    public CapabilityFilter removeEvent(EventEnum event) {
        // Removing an id that was never added leaves the set unchanged.
        mEventSet.remove(event.id);
        return this;
    }

    /**
     * Remove command from filter set.
     * @param command command to remove
     * @return CapabilityFilter instance
     */
    public CapabilityFilter removeCommand(CommandEnum command) {
        mCommandsSet.remove(command.id);
        return this;
    }

    /**
     * Remove setting from filter set.
     * @param setting setting to remove
     * @return CapabilityFilter instance
     */
    public CapabilityFilter removeSetting(SettingEnum setting) {
        mSettingsSet.remove(setting.id);
        return this;
    }

    /**
     * Returns the live set, so changes made through it alter this filter.
     */
    public Set<Integer> getCommandsSet() {
        return mCommandsSet;
    }

    public Set<Integer> getSettingsSet() {
        return mSettingsSet;
    }

    public Set<Integer> getEventSet() {
        return mEventSet;
    }

    /**
     * Replaces the set by reference. Leaving it null makes later add and remove calls on this
     * filter throw.
     */
    public void setCommandsSet(Set<Integer> commandsSet) {
        this.mCommandsSet = commandsSet;
    }

    public void setSettingsSet(Set<Integer> settingsSet) {
        this.mSettingsSet = settingsSet;
    }

    public void setEventSet(Set<Integer> eventSet) {
        this.mEventSet = eventSet;
    }
}
