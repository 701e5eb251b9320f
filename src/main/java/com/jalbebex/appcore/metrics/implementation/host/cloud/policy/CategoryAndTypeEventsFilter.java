/*
 * Narrows the category match by also requiring the policy item's event type to equal the event's
 * type, ignoring case.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

public class CategoryAndTypeEventsFilter extends CategoryEventsFilter {
    @Override
    protected boolean check(Event item, Items policyItem) {
        boolean doesEventsExistInPolicy = super.check(item, policyItem);

        // An empty type on either side never matches, so a policy item without an event type is
        // left to the category-only filter.
        return doesEventsExistInPolicy
                && !policyItem.getEventType().isEmpty()
                && !item.getType().isEmpty()
                && policyItem.getEventType().equalsIgnoreCase(item.getType());
    }
}
