/*
 * Mirrors an EventPolicy into fields Realm can store, and converts them back. The EventPolicy
 * constructor copies the timestamp, batch time and maximum batch size, and wraps each Items entry
 * in a new ItemsData. getDevicePolicyFromData reverses this by building a fresh EventPolicy whose
 * items come from each ItemsData's getItemFromData, in list order. Unlike EventPolicyData, it
 * keeps no batch timer state.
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
public class DevicePolicyData extends RealmObject {
    private String lastModifiedTime;
    private int batchTime;
    private int  maxBatchSize;
    private RealmList<ItemsData> itemsDatas;

    public DevicePolicyData() {
    }

    public DevicePolicyData(EventPolicy devicePolicy) {
        this.lastModifiedTime = devicePolicy.getLastModifiedTime();
        this.batchTime = devicePolicy.getBatchTime();
        this.maxBatchSize = devicePolicy.getMaxBatchSize();
        initiateItems(devicePolicy.getItems());
    }

    /**
     * Always starts a new RealmList, so the ItemsData order matches the input list; an empty input
     * gives an empty list, and a null input throws NullPointerException on iteration.
     */
    private void initiateItems(ArrayList<Items> items) {
        itemsDatas = new RealmList<ItemsData>();
        for (Items item : items) {
            ItemsData itemData = new ItemsData(item);
            itemsDatas.add(itemData);
        }
    }

    public EventPolicy getDevicePolicyFromData() {
        EventPolicy devicePolicy = new EventPolicy();

        devicePolicy.setLastModifiedTime(lastModifiedTime);
        devicePolicy.setBatchTime(batchTime);
        devicePolicy.setMaxBatchSize(maxBatchSize);
        ArrayList<Items> items = createItemsFromData();
        devicePolicy.setItems(items);

        return devicePolicy;
    }

    /**
     * Requires itemsDatas to be non-null: after the no-arg constructor it stays null until
     * setItemsDatas is called, and iterating it would then throw NullPointerException.
     */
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
}
