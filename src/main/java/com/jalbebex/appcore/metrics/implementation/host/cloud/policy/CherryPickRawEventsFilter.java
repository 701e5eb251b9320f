/*
 * Narrows the category-and-type match further by also requiring the policy item's name to equal
 * the event's name, ignoring case.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

public class CherryPickRawEventsFilter extends CategoryAndTypeEventsFilter {
    @Override
    protected boolean check(Event item, Items policyItem) {
        boolean doesEventsExistInPolicy = super.check(item, policyItem);
        // The null and empty checks on the policy name come first, so an unnamed policy item never
        // matches here and its name is never dereferenced.
        return doesEventsExistInPolicy
                && null != policyItem.getName() && !policyItem.getName().isEmpty()
                && item.getName().equalsIgnoreCase(policyItem.getName());
    }
}
