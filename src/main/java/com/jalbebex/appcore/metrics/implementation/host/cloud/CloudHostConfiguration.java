package com.jalbebex.appcore.metrics.implementation.host.cloud;

import com.jalbebex.appcore.metrics.implementation.host.HostConfiguration;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.ArrayList;

/**
 * Cloud host rules. Authentication and limits stay null until set, except that the limits
 * constructor sets the limits.
 */
public class CloudHostConfiguration implements HostConfiguration {

    // --------------------------------- CONSTANTS --------------------------------------------------------------------

    /** The minimum polling interval for the device policy */
    private static final long MIN_POLICY_POLLING_INTERVAL = 300000; // 5 minutes in milliseconds

    // --------------------------------- MEMBER VARIABLES--------------------------------------------------------------

    private CloudAuthentication mCloudAuthentication;

    private CloudHostLimits mCloudHostLimits;

    /** The event policy for the client */
    private EventPolicy mClientPolicy;

    /** The event policy for the device */
    private EventPolicy mDevicePolicy;

    /** Is the processing of the device event policy enabled */
    private boolean mIsPolicyEnabled;

    /** Polling interval for device polling */
    private long mDevicePolicyPollingInterval;


    /**
     * Constructor
     */
    public CloudHostConfiguration() {
    }

    public CloudHostConfiguration(CloudHostLimits cloudHostLimits){
        this.mCloudHostLimits = cloudHostLimits;
    }

    public EventPolicy getClientEventPolicy() { return mClientPolicy; }

    public void setClientEventPolicy(EventPolicy clientPolicy) {
        this.mClientPolicy = clientPolicy;
    }

    public EventPolicy getDeviceEventPolicy() { return mDevicePolicy; }

    public void setDeviceEventPolicy(EventPolicy devicePolicy) {
        this.mDevicePolicy = devicePolicy;
    }

    public boolean isPolicyEnabled() { return mIsPolicyEnabled; }

    public void setPolicyEnabled(boolean isPolicyEnabled) { this.mIsPolicyEnabled = isPolicyEnabled; }

    public void setDevicePolicyPollingInterval(long devicePolicyPollingInterval) { this.mDevicePolicyPollingInterval = devicePolicyPollingInterval; }

    /**
     * Gets the device policy polling interval, never less than the minimum polling interval
     *
     * @return The device policy polling interval
     */
    public long getDevicePolicyPollingInterval() {

        // Strictly greater, so any value up to 300000 is raised to 300000, including the unset
        // default of 0 and negatives. For example, 60000 returns 300000 and 600000 returns 600000.
        if (mDevicePolicyPollingInterval > MIN_POLICY_POLLING_INTERVAL) {
            return mDevicePolicyPollingInterval;

        } else {
            return MIN_POLICY_POLLING_INTERVAL;
        }
    }

    // --------------------------------- METHODS ----------------------------------------------------------------------

    /**
     * Cloud Host specific rules for whether an {@link AnalyticsEvent} should be logged or not.
     *
     * Only event types of the categories sent to the cloud are logged, and only if the product
     * improvement mode is set to true or the tenant is an enterprise one.
     *
     * @param analyticsEventType The {@link AnalyticsEvent} type to be analyzed.
     *
     * @return True if it should be, false if it shouldn't.
     */
    @Override
    public boolean shouldEventBeSent(String analyticsEventType, boolean isProductImprovementMode) {
        // Both conditions must hold. With product improvement mode off and no authentication set,
        // nothing is sent, whatever the type.
        return (isProductImprovementMode || isOnEnterpriseTenant())
                && categoriesThatWeSentToCloud(analyticsEventType);
    }

    private boolean isOnEnterpriseTenant() {

        // No authentication counts as not enterprise. Any tenant id other than "mobile", including
        // null, counts as enterprise.
        return ((getCloudAuthentication() != null) &&
                !"mobile".equals(getCloudAuthentication().getAuthConfig().getTenantId()));
    }

    /**
     * Unknown types map to "not defined", which matches none of these, so they are never sent. The
     * category is recomputed for each comparison.
     */
    private boolean categoriesThatWeSentToCloud(String analyticsEventType) {
        return getCategoryForEventType(analyticsEventType).equals("device")
                || getCategoryForEventType(analyticsEventType).equals("update")
                || getCategoryForEventType(analyticsEventType).equals("call")
                || getCategoryForEventType(analyticsEventType).equals("linkQuality")
                || getCategoryForEventType(analyticsEventType).equals("cdReport")
                || getCategoryForEventType(analyticsEventType).equals("acousticLimiting")
                || getCategoryForEventType(analyticsEventType).equals("appCenter");
    }

    private String getCategoryForEventType(String analyticsEventType) {
        String category;

        // Switching on a null String throws NullPointerException, so the type must be non-null.
        // Matching is exact and case-sensitive.
        switch (analyticsEventType) {
            case "call":
                category = "call";
                break;
            case "raw":
            case "settings":
            case "base":
            case "baseStateChange":
            case "baseUI":
            case "headsetUI":
            case "headsetStateChange":
            case "ATDStateChange":
            case "usbConnect":
                category = "device";
                break;
            case "status":
                category = "update";
                break;
            case "headsetLinkQuality":
                category = "linkQuality";
                break;
            case "cdReport":
                category = "cdReport";
                break;
            case "acousticIncidentReport":
            case "twaReport":
                category = "acousticLimiting";
                break;
            case "activation":
                category = "appCenter";
                break;
            default:
                category = "not defined";
                break;
        }
        return category;
    }

    /**
     * Checks whether the passed event type is listed in the client event policy
     *
     * @param analyticsEventType Type of the event to be checked
     * @return True if the event is supported, otherwise false
     */
    public boolean isEventSupportedByPolicy(String analyticsEventType) {

        boolean isEventAccepted = false;

        // With no policy set, every type is rejected and an error is logged.
        if (mClientPolicy != null) {

            ArrayList<Items> items = mClientPolicy.getItems();
            for (Items item : items) {

                // Exact, case-sensitive match against each item's event category. The first match
                // ends the search.
                if (item.getEventCategory().equals(analyticsEventType)) {

                    LogUtilities.d(this, "Event type: " + analyticsEventType + " is supported");
                    isEventAccepted = true;
                    break;
                }
            }

        } else {
            LogUtilities.e(this, "Event policy not fetched from server");
        }

        return isEventAccepted;
    }

    // --------------------------------- GETTERS/SETTERS --------------------------------------------------------------
    public CloudAuthentication getCloudAuthentication(){ return mCloudAuthentication; }

    public void setCloudConfigParams(CloudAuthentication cloudAuthentication) {
        mCloudAuthentication = cloudAuthentication;
    }

    public CloudHostLimits getCloudHostLimits(){
        return mCloudHostLimits;
    }

    public void setCloudHostLimits(CloudHostLimits cloudHostLimits){
        this.mCloudHostLimits = cloudHostLimits;
    }

}
