/*
 * Holds the policy items that decide how an event is sent and answers the send mode for one event.
 * resolveClientPolicy replaces the whole list with client items, while resolveDevicePolicy appends
 * device items and marks a device policy as present. The client policy must therefore be resolved
 * first, or it wipes the device items. Lookups delegate to EventPolicyFilterContainer over the
 * combined list.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EventPolicyFilter {

    public final static String POLICY_NOT_AVAILABLE = "Policy is not available!";

    /**
     * Gates resolveSendMethod. Only a non-null device policy sets it and only clearDevicePolicy
     * resets it; clearAll and resolveClientPolicy leave it as is.
     */
    private boolean hasDevicePolicy = false;
    private List<Items> policyItems = new LinkedList<>();

    public void resolveDevicePolicy(EventPolicy currentDevicePolicy) {
        if (currentDevicePolicy != null) {
            hasDevicePolicy = true;
            // This appends rather than replaces, so a repeated call adds the items again, and the
            // earlier copies, coming first, win.
            policyItems.addAll(currentDevicePolicy.getItems());
        }
    }

    public void resolveClientPolicy(EventPolicy currentClientPolicy) {
        policyItems.clear();
        if (currentClientPolicy != null) {
            policyItems.addAll(currentClientPolicy.getItems());
        }
    }

    public void clearDevicePolicy() {
        for (Iterator<Items> iterator = policyItems.iterator(); iterator.hasNext(); ) {
            Items item = iterator.next();
            // The comparison is exact and case-sensitive, so an item with category Device is kept.
            if (item.getEventCategory().equals("device")) {
                iterator.remove();
            }
        }
        hasDevicePolicy = false;
    }

    public void clearAll() {
        policyItems.clear();
    }


    public String resolveSendMethod(SpecificDeviceEvent eventItem) {
        if (!hasDevicePolicy) {
            return POLICY_NOT_AVAILABLE;
        }

        String sendMode;

        EventPolicyFilterContainer filterContainer = new EventPolicyFilterContainer();
        // Client items precede device items, so at the same matching level a client item wins:
        // client call BATCH and device call ASAP give BATCH. An empty result means no item
        // matched.
        sendMode = filterContainer.getSendModeForEvent(eventItem, policyItems);

        return sendMode;
    }

}
