/*
 * Finds an event's send mode by trying three filters from most to least specific: name, category
 * and type; then category and type; then category alone. The first filter that yields a non-empty
 * send mode decides, so a specific policy item overrides a broader one regardless of list order.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.ArrayList;
import java.util.List;

public class EventPolicyFilterContainer {
    private ArrayList<AbstractEventExistenceFilter> filters = new ArrayList<>();

    public EventPolicyFilterContainer() {
        // for correct filters priority, order should be saved here
        filters.add(new CherryPickRawEventsFilter());
        filters.add(new CategoryAndTypeEventsFilter());
        filters.add(new CategoryEventsFilter());
    }


    public String getSendModeForEvent(Event item, List<Items> policyItems) {
        String sendMode;
        for (AbstractEventExistenceFilter filter : filters) {
            sendMode = filter.performCheckAndGetSendMode(item, policyItems);
            // Example: with items call→ASAP then call/type X/name Y→BATCH, an event call/X/Y gets
            // BATCH from the first filter, even though the category-only item is listed first.
            if (!sendMode.isEmpty()) {
                return sendMode;
            }
        }

        // An empty string is returned when no filter matches any policy item.
        return "";
    }
}
