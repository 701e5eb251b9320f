/*
 * Bundles one group of events with their send mode for EventSender, plus the database rows they
 * were read from when they came from storage.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;

import io.realm.RealmResults;

/**
 * Class used internally by EventSender
 */
public class SenderInformationHolder {

    private SpecificDeviceEvent[] mEventDataArray;
    private RealmResults<EventData> mEventDataList;
    private Event_mode mEventMode;
    /**
     * Not set by the constructor, so it reads false until setReachability is called.
     */
    private boolean mReachability;

    /**
     * Constructor used internally by EventSender
     *
     * @param mEventDataArray events
     * @param mEventDataList list of events from database
     * @param eventMode how events are sent
     */
    public SenderInformationHolder(SpecificDeviceEvent[] mEventDataArray, RealmResults<EventData> mEventDataList, Event_mode eventMode){
        this.mEventDataArray = mEventDataArray;
        this.mEventDataList = mEventDataList;
        this.mEventMode = eventMode;
    }

    public boolean isReachable() {
        return this.mReachability;
    }

    public void setReachability(boolean reachability) {
        this.mReachability = reachability;
    }

    public Event_mode getEventMode() {
        return this.mEventMode;
    }

    public void setEventMode(Event_mode eventMode) {
        this.mEventMode = eventMode;
    }

    public SpecificDeviceEvent[] getmEventDataArray() {
        return this.mEventDataArray;
    }

    public void setmEventDataArray(SpecificDeviceEvent[] eventDataArray) {
        this.mEventDataArray = eventDataArray;
    }
    /**
     * Null for holders built from classified events or from failed chunks; only holders made from
     * database reads carry the rows that get deleted.
     */
    public RealmResults<EventData> getmEventDataList() {
        return this.mEventDataList;
    }

    public void setmEventDataList(RealmResults<EventData> eventDataList) {
        this.mEventDataList = eventDataList;
    }

    /**
     * EventSender writes failed BATCH and ASAP events back to the database but not IMMEDIATELY
     * ones, and while offline it stores only ASAP events.
     */
    public enum Event_mode {BATCH, IMMEDIATELY, ASAP}
}
