/*
 * Decides whether an event may still be sent under opt-out by keeping the category and type pairs
 * of policy items flagged send-on-opt-out. The constructor subscribes to a stream of host
 * policies, and each emission accepted while a tenant is present rebuilds the device list, the
 * client list, or both, from whichever policy is non-null. shouldSend answers true when the
 * event's category and type exactly match any stored pair. The lists are CopyOnWriteArrayLists, so
 * lookups iterate a snapshot while the subscriber rewrites them.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class SendOnOptOutController {

    /**
     * Each entry is a SendOnOptOutEvent carrying only category and type. Client and device pairs
     * are kept apart so either policy can be replaced alone.
     */
    private CopyOnWriteArrayList<AnalyticsEvent> clientEventsItems = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AnalyticsEvent> deviceEventsItems = new CopyOnWriteArrayList<>();

    public SendOnOptOutController(PublishSubject<HostPolicies> policiesSubject){
        listenForPolicies(policiesSubject);
    }

    public boolean shouldSend(AnalyticsEvent event){
        return checkIfPresentInList(event);
    }

    private boolean checkIfPresentInList(AnalyticsEvent event) {
        // result never changes, so each loop returns true on its first match; the client list is
        // searched first.
        boolean result = true;
        for(AnalyticsEvent clientEvent: clientEventsItems){
            // contentEquals is case-sensitive, unlike the ignore-case matching in the other policy
            // filters. For example, pair call/start matches event call/start but not Call/start.
            if(!event.getCategory().contentEquals(clientEvent.getCategory())){
                continue;
            }
            if(!event.getType().contentEquals(clientEvent.getType())){
                continue;
            }
            return result;
        }

        for(AnalyticsEvent deviceEvent: deviceEventsItems){
            if(!event.getCategory().contentEquals(deviceEvent.getCategory())){
                continue;
            }
            if(!event.getType().contentEquals(deviceEvent.getType())){
                continue;
            }
            return result;
        }
        // With no matching pair in either list, including before any policy arrives, the answer is
        // false.
        return false;
    }


    private void listenForPolicies(PublishSubject<HostPolicies> policiesSubject) {
        policiesSubject
                .filter(new Func1<HostPolicies, Boolean>() {
                    @Override
                    public Boolean call(HostPolicies hostPolicies) {
                        // This is checked per emission: policies arriving while getTenant(true)
                        // returns null are dropped, not queued, and the old lists stay in force.
                        return AuthPersistence.getTenant(true) != null;
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs only the error message before the error passes on to the
                        // subscriber.
                        LogUtilities.d(this, throwable.getMessage());
                    }
                })
                .subscribe(new Action1<HostPolicies>() {
                    @Override
                    public void call(HostPolicies hostPolicies) {
                        // A null policy leaves its list as it was, so an emission with only a
                        // client policy keeps the previous device pairs.
                        if(hostPolicies.getDevicePolicy() != null) {
                            // The list is cleared before refilling so pairs from the replaced
                            // policy do not linger.
                            deviceEventsItems.clear();
                            populateDeviceItems(hostPolicies.getDevicePolicy().getItems());
                        }
                        if(hostPolicies.getClientPolicy() != null){
                            clientEventsItems.clear();
                            populateClientItems(hostPolicies.getClientPolicy().getItems());
                        }
                    }
                });
    }

    private void populateDeviceItems(ArrayList<Items> items) {
        for (Items item: items) {
            putIntoAppropriateList(deviceEventsItems, item);
        }
    }

    private void populateClientItems(ArrayList<Items> items){
        for (Items item: items) {
            putIntoAppropriateList(clientEventsItems, item);
        }
    }

    private void putIntoAppropriateList(CopyOnWriteArrayList<AnalyticsEvent> list, Items item) {
        // Unflagged items are left out. Duplicate pairs are kept, which does not change the answer
        // of shouldSend.
        if(item.isSendOnOptOut()){
            SendOnOptOutEvent sendOnOptOutEvent = new SendOnOptOutEvent(item.getEventCategory(), item.getEventType());
            list.add(sendOnOptOutEvent);
        }
    }

    /**
     * A minimal event holding only a policy item's category and type, used as the lookup entry in
     * both lists.
     */
    private class SendOnOptOutEvent implements AnalyticsEvent {

        private String category;
        private String type;

        public SendOnOptOutEvent(String category, String type){
            this.category = category;
            this.type = type;
        }

        @Override
        public String getCategory() {
            return category;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison means only another SendOnOptOutEvent can be equal, never
            // another AnalyticsEvent with the same fields.
            if (o == null || getClass() != o.getClass()) return false;

            SendOnOptOutEvent that = (SendOnOptOutEvent) o;

            if (!category.contentEquals(that.category)) return false;
            if (!type.contentEquals(that.type)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier, so equal pairs give equal hashes,
            // consistent with equals.
            int result = category.hashCode();
            result = 31 * result + type.hashCode();
            return result;
        }
    }
}
