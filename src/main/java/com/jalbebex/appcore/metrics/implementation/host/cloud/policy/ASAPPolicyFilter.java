/*
 * Selects the policy items whose send mode equals ASAP, ignoring case, and returns them in input
 * order in a new list. The input list is left unchanged.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.LinkedList;
import java.util.List;

/**
 * Very important, this filter returns only SendMode=ASAP filtered list
 */
public class ASAPPolicyFilter implements PolicyModeFilter {

    public final static String ASAP = "ASAP";
    private List<Items> asapEvents = new LinkedList<>();

    @Override
    public List<Items> filterByMode(List<Items> items) {
        // Each call builds a new list instead of clearing the old one, so a list returned by an
        // earlier call is not altered.
        asapEvents = new LinkedList<>();
        for (Items item : items) {
            // A null send mode on any item throws here, so every item must carry one.
            if (item.getSendMode().equalsIgnoreCase(ASAP)) {
                asapEvents.add(item);
            }
        }
        return asapEvents;
    }

}
