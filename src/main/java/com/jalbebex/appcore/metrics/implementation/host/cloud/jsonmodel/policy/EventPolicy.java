/*
 * Jackson model of an event-sending policy: a last-modified stamp, the batch timing, a cap on
 * batch size, and a list of per-event Items rules. The getters fill in missing values: a
 * non-positive batch time reads as 60, and a null item list is replaced by an empty one. Equality
 * depends only on the last-modified stamp.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties (ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EventPolicy {

    private static final int BATCHING_TIMER_GUARD = 60;

    @JsonProperty
    String lastModifiedTime = "";

    @JsonProperty
    int batchTime;

    @JsonProperty
    int maxBatchSize;

    @JsonProperty
    ArrayList<Items> items;

    public EventPolicy(){
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public int getBatchTime() {
        // For example, a stored 0 or -5 returns 60, while a stored 30 returns 30.
        return batchTime <= 0 ? BATCHING_TIMER_GUARD : batchTime;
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

    public ArrayList<Items> getItems() {
        // Stores the new empty list in the field, so later callers get, and add to, the same list
        // instance.
        items = items == null ? new ArrayList<Items>(): items;
        return items;
    }

    public void setItems(ArrayList<Items> items) {
        this.items = items == null ? new ArrayList<Items>(): items;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if(obj != null && obj instanceof EventPolicy){
            EventPolicy evtPolicy = (EventPolicy)obj;
            // Batch time, batch size and items are not compared.
            if(lastModifiedTime.equals(evtPolicy.getLastModifiedTime())) {
                result = true;
            }
        }
        return result;
    }
}
