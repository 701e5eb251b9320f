/*
 * Selects the policy items whose send mode equals IMMEDIATELY_ONLY, ignoring case, and returns
 * them in input order in a new local list. The input list is left unchanged.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.LinkedList;
import java.util.List;

/**
 * Very important, this filter returns only SendMode=IMMEDIATELY_ONLY
 */
public class ImmediatelyOnlyPolicyFilter implements PolicyModeFilter {

    public static final String IMMEDIATELY_ONLY = "IMMEDIATELY_ONLY";

    @Override
    public List<Items> filterByMode(List<Items> items) {
        List<Items> immediatelyEvents = new LinkedList<>();
        for (Items item : items) {
            // A null send mode on any item throws here, so each item needs a non-null one.
            if (item.getSendMode().equalsIgnoreCase(IMMEDIATELY_ONLY)) {
                immediatelyEvents.add(item);
            }
        }
        return immediatelyEvents;
    }

}
