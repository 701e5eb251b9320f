package com.jalbebex.appcore.metrics.implementation.host;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsResponse;
import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;

/**
 * Defines the interface needed to be satisfied by any class that
 * need to do the work of an actual analytics host, such as Flurry.
 *
 */
public interface Host {

    // --------------------------------- CONSTANTS --------------------------------------------------------------------

    enum Identifier {
        /**
         * Each Host implementation reports exactly one of these through getIdentifier, so callers
         * can tell hosts apart without instanceof checks. HostImplementation reads the value once
         * during construction and caches it, so an implementation cannot change its identifier
         * later. A new host type needs its own constant here before it can report itself.
         */
        FLURRY,
        CLOUD
    }

    // --------------------------------- METHODS ----------------------------------------------------------------------

    /**
     * Analytics host initialization method.
     *
     * @param context The application context that the HostSession should be tied to.
     */
    void initialize(Context context);

    /**
     * Ends the analytics session with the analytics host.
     *
     * @param context The application context that the HostSession should be disconnected from.
     */
    void endHostSession(Context context);

    /**
     * Starts a session with the analytics host.
     *
     * @param context The application context that the HostSession should be connected with.
     */
    void startHostSession(Context context);

    /**
     * Logs an {@link AnalyticsEvent} with the {@link AnalyticsResponse}.
     */
    void logEvent(AnalyticsEvent analyticsEvent, AnalyticsResponse analyticsResponse);

    /**
     * Sets the headset information for the host.
     *
     * @param headsetInfo The incoming {@link HeadsetInfo}
     */
    void setHeadsetInfo(HeadsetInfo headsetInfo);

    /**
     * Indicates whether the particular {@link AnalyticsEvent} type should be logged or not.
     *
     * @return True if it should be, false if it shouldn't.
     */
    boolean shouldEventBeSent(String analyticsEventType, boolean isProductImprovementMode);

    // --------------------------------- GETTERS ----------------------------------------------------------------------

    /**
     * Essentially identifies the {@link Host} implementation.
     *
     * @return The unique identifier for the instances type.
     */
    Identifier getIdentifier();
}
