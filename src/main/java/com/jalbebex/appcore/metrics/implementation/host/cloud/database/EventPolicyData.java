/*
 * Holds an EventPolicy in Realm form together with two pieces of batch-sending state: a flag for a
 * running batch timer and the time of the last successful batch. The policy fields and items come
 * in from an EventPolicy through the constructor or updatePolicy, and go back out through
 * getEventPolicyFromData. The two state fields change only through their own setters. Because
 * updatePolicy leaves them alone, a new policy can replace the old one without resetting the timer
 * flag or the last send time.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * realm DB copy of <code>EventPolicy</code>
 */
public class EventPolicyData extends RealmObject {
    private String lastModifiedTime;
    private int batchTime;
    private int  maxBatchSize;
    private boolean isBatchTimerStarted;
    /**
     * Stored as a long and 0 until set; this class fixes no unit, so the unit is whatever callers
     * store.
     */
    private long lastSuccessSentBatch;
    private RealmList<ItemsData> itemsDatas;

    public EventPolicyData() {
    }

    public EventPolicyData(EventPolicy devicePolicy) {
        this.lastModifiedTime = devicePolicy.getLastModifiedTime();
        this.batchTime = devicePolicy.getBatchTime();
        this.maxBatchSize = devicePolicy.getMaxBatchSize();
        initiateItems(devicePolicy.getItems());
    }

    /**
     * Overwrites all three scalar policy fields and replaces the old item list with a new one
     * built from the given items, so an item missing from the new policy is gone from itemsDatas
     * afterwards. A null item list throws NullPointerException in initiateItems.
     */
    public void updatePolicy(EventPolicy devicePolicy) {
        this.lastModifiedTime = devicePolicy.getLastModifiedTime();
        this.batchTime = devicePolicy.getBatchTime();
        this.maxBatchSize = devicePolicy.getMaxBatchSize();
        initiateItems(devicePolicy.getItems());
    }

    private void initiateItems(ArrayList<Items> items) {
        itemsDatas = new RealmList<ItemsData>();
        for (Items item : items) {
            ItemsData itemData = new ItemsData(item);
            itemsDatas.add(itemData);
        }
    }

    /**
     * Builds a new EventPolicy on each call holding only the timestamp, batch time, maximum batch
     * size and items; isBatchTimerStarted and lastSuccessSentBatch are not passed on. itemsDatas
     * must be non-null, or createItemsFromData throws NullPointerException.
     */
    public EventPolicy getEventPolicyFromData() {
        EventPolicy devicePolicy = new EventPolicy();

        devicePolicy.setLastModifiedTime(lastModifiedTime);
        devicePolicy.setBatchTime(batchTime);
        devicePolicy.setMaxBatchSize(maxBatchSize);
        ArrayList<Items> items = createItemsFromData();
        devicePolicy.setItems(items);

        return devicePolicy;
    }

    private ArrayList<Items> createItemsFromData() {
        ArrayList<Items> itemsArrayList = new ArrayList<Items>();
        for (ItemsData item : itemsDatas) {
            Items itemActual = item.getItemFromData();
            itemsArrayList.add(itemActual);
        }
        return itemsArrayList;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public int getBatchTime() {
        return batchTime;
    }

    public void setBatchTime(int batchTime) {
        this.batchTime = batchTime;
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public RealmList<ItemsData> getItemsDatas() {
        return itemsDatas;
    }

    public void setItemsDatas(RealmList<ItemsData> itemsDatas) {
        this.itemsDatas = itemsDatas;
    }

    public long getLastSuccessSentBatch() {
        return lastSuccessSentBatch;
    }

    public void setLastSuccessSentBatch(long lastSuccessSentBatch) {
        this.lastSuccessSentBatch = lastSuccessSentBatch;
    }

    public boolean isbatchTimerStarted() {
        return isBatchTimerStarted;
    }

    public void setBatchTimerStarted(boolean batchTimerStarted) {
        isBatchTimerStarted = batchTimerStarted;
    }
}
