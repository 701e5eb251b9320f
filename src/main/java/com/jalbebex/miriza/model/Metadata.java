/*
 * Holds the command, setting and event ids a device supports, built either from three arrays or by
 * parsing a byte payload. Static checks test whether every id in a request list is present, and
 * instance checks test a single id, both by linear search. The arrays are stored and returned by
 * reference, so callers, getters and setters all share the same arrays.
 */
package com.jalbebex.miriza.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Metadata {

    private int[] commands;
    private int[] settings;
    private int[] events;

    public Metadata(int[] commands, int[] settings, int[] events){
        this.commands = commands;
        this.settings = settings;
        this.events = events;
    }

    // Reads three big-endian lists (commands, settings, events), each a 16-bit count followed by 16-bit ids
    public Metadata(byte[] bytes) {

        // Example: bytes 00 01 00 2A 00 00 00 00 give commands [42] and empty settings and events.
        // A payload shorter than its counts demand throws BufferUnderflowException, and any bytes
        // after the events list are ignored.
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
        bb.rewind();
        // The & 0xFFFF mask widens the signed short to 0 to 65535, so a count of FF FF reads as
        // 65535, not -1.
        int commandNum = bb.getShort() & 0xFFFF;
        commands = new int[commandNum];
        for (int i = 0; i < commandNum; i++) {
            commands[i] = bb.getShort() & 0xFFFF;
        }
        int settingNum = bb.getShort() & 0xFFFF;
        settings = new int[settingNum];
        for (int i = 0; i < settingNum; i++) {
            settings[i] = bb.getShort() & 0xFFFF;
        }
        int eventNum = bb.getShort() & 0xFFFF;
        events = new int[eventNum];
        for (int i = 0; i < eventNum; i++) {
            events[i] = bb.getShort() & 0xFFFF;
        }
    }

    /**
     * The static checks return true only when each requested id appears in the matching list, and
     * they return true for an empty request.
     */
    public static boolean getSupportStatusForCommands(Metadata metadata ,int[] request) {
        return isSubArray(metadata.commands,request);
    }

    public static boolean getSupportStatusForEvents(Metadata metadata , int[] request) {
        return isSubArray(metadata.events,request);
    }

    public static boolean getSupportStatusForSettings(Metadata metadata , int[] request) {
        return isSubArray(metadata.settings,request);
    }

    /**
     * A for-each loop over a null array throws NullPointerException, so every check fails this way
     * once a list has been set to null.
     */
    private static boolean contains(int[] commandId , int commandToCheck) {
        for (int anInt : commandId) {
            if (anInt == commandToCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * A nested linear search that costs length of subset times length of source; duplicate ids in
     * subset are simply checked again.
     */
    private static boolean isSubArray(int[] source,int [] subset) {
        for (int i : subset) {
            if(!contains(source, i)){
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the lists of the passed metadata, not of this instance; all three must be non-null,
     * and empty lists count as valid.
     */
    public boolean isMetadataValid(Metadata metadata) {
        return metadata.commands != null && metadata.settings != null && metadata.events != null;
    }


    public int[] getCommands() {
        return commands;
    }

    public int[] getEvents() {
        return events;
    }

    public int[] getSettings() {
        return settings;
    }

    public void setCommands(int[] commands) {
        this.commands = commands;
    }

    public void setEvents(int[] events) {
        this.events = events;
    }

    public void setSettings(int[] settings) {
        this.settings = settings;
    }

    /**
     * The single-id checks look only at this instance's own lists.
     */
    public boolean isCommandSupported(int commandId){
        return contains(commands,commandId);
    }

    public boolean isEventSupported(int eventId ){
        return contains(events,eventId);
    }
    
    public boolean isSettingSupported(int settingId) {
        return contains(settings,settingId);
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null list instead of throwing.
        return "Metadata{" +
                "commands=" + Arrays.toString(commands) +
                ", settings=" + Arrays.toString(settings) +
                ", events=" + Arrays.toString(events) +
                '}';
    }
}
