/*
 * Selects the policy items whose send mode equals NOT_SENT, ignoring case, and returns them in
 * input order in a new list. The input list is left unchanged.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.LinkedList;
import java.util.List;

/**
 * Very important, this filter returns only SendMode=NOT_SENT
 */
public class NotSentPolicyFilter implements PolicyModeFilter {

    public final static String NOT_SENT = "NOT_SENT";

    private List<Items> notSentFilter = new LinkedList<>();

    @Override
    public List<Items> filterByMode(List<Items> items) {
        // A new list per call keeps an earlier returned list from changing on later calls.
        notSentFilter = new LinkedList<>();
        for (Items item : items) {
            if (item.getSendMode().equalsIgnoreCase(NOT_SENT)) {
                notSentFilter.add(item);
            }
        }
        return notSentFilter;
    }

}
