/*
 * Selects the policy items whose send mode equals BATCH, ignoring case, and returns them in input
 * order in a new list. The input list is left unchanged.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.LinkedList;
import java.util.List;

/**
 * Very important, this filter returns only SendMode=BATCH
 */
public class BatchPolicyFilter implements PolicyModeFilter {

    public static final String BATCH = "BATCH";
    private List<Items> batchedEvents = new LinkedList<>();

    @Override
    public List<Items> filterByMode(List<Items> items) {
        // A new list per call keeps an earlier returned list from changing on later calls.
        batchedEvents = new LinkedList<>();
        for (Items item : items) {
            if (item.getSendMode().equalsIgnoreCase(BATCH)) {
                batchedEvents.add(item);
            }
        }
        return batchedEvents;
    }

}
