package com.jalbebex.fmhs.api;

import android.database.Cursor;

import com.jalbebex.fmhs.api.model.BacktrackEvent;

import java.util.ArrayList;

/**
 * Defines public API for the backtrack functionality of the Find My Headset library.
 */
public interface BacktrackApi {

    /**
     * Returns current setup for the backtrack feature.
     *
     * @return True if the backtrack feature is turned ON, False otherwise.
     */
    boolean isTrackingEnabled();

    /**
     * Turns on/off the backtrack feature
     *
     * @param enabled to turn on backtrack feature set enabled to True, turns it off otherwise.
     */
    void enableTracking(boolean enabled);

    /**
     * Clear the Diary table of all events for the specified headset.
     *
     * @param address String Bluetooth Mac Address.
     */
    void clearAllHeadsetEvents(String address);

    /**
     * The number of events to track for the current headset.
     *
     * @return Number of events to remember.
     */
    int getNumberOfEventsToRemember();

    /**
     * Sets the number of events to track for the current headset.
     *
     * @param eventsProvidedByCaller Number of events to remember.
     */
    void setNumberOfEventsToRemember(int eventsProvidedByCaller);

    /**
     * The current accuracy required to be reported.
     *
     * @return Accuracy in metres.
     */
    int getAccuracyInMetres();

    /**
     * Sets the accuracy required to be reported.
     *
     * @param accuracyInMetres Accuracy in metres.
     */
    void setAccuracyInMetres(int accuracyInMetres);

    /**
     * The event types requested to be reported.
     *
     * @return List of event types.
     */
    ArrayList<BacktrackEvent.Types> getEventTypes();

    /**
     * The event types reported to the Event Diary.
     *
     * @param eventTypes the event types to record
     */
    void setEventTypes(ArrayList<BacktrackEvent.Types> eventTypes);

    /**
     * Returns a cursor containing event records in a
     * database for a specific headset.
     *
     * @param address The address of the headset.
     * @param eventsToGet Maximum number of records to return.
     *
     * @return A cursor of matching records.
     */
    Cursor getDiaryEventsForHeadset(String address, int eventsToGet);

    /**
     * Resets the backtrack settings to their default setting.
     */
    void setDefaults();

}
