/*
 * Base for the event-matching filters. It walks the policy items in order and returns the send
 * mode of the first item the subclass check accepts.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.List;

public abstract class AbstractEventExistenceFilter {
    public String performCheckAndGetSendMode(Event item, List<Items> policyItems) {
        // An empty string is the "no match" result, also returned for an empty policy list, and
        // callers test for it.
        String sendMode = "";

        for (Items policyItem : policyItems) {
            if (check(item, policyItem)) {
                sendMode = policyItem.getSendMode();
                // List order sets the priority: the first matching item wins even if later items
                // also match.
                break;
            }
        }

        return sendMode;
    }

    /**
     * Subclasses decide whether one policy item covers the event; narrower ones call super first
     * and add conditions.
     */
    protected abstract boolean check(Event item, Items policyItem);
}
