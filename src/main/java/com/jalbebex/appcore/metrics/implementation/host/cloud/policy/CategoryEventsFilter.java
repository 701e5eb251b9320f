/*
 * Matches a policy item to an event when their categories are equal, ignoring case. It is the
 * broadest event-matching filter and is tried last.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

public class CategoryEventsFilter extends AbstractEventExistenceFilter {

    @Override
    protected boolean check(Event item, Items policyItem) {
        return policyItem.getEventCategory().equalsIgnoreCase(item.getCategory());
    }

}
