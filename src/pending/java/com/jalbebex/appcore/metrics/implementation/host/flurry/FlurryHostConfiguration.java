/*
 * Loads the Flurry host setup from the flurry.properties asset: the comma-separated list of event
 * types it accepts, plus a FlurryAuthentication parsed from the same properties. shouldEventBeSent
 * then uses that list to let an event through only when product improvement is enabled. The
 * no-argument constructor skips loading, so the caller must set both values itself.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.HostConfiguration;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class FlurryHostConfiguration implements HostConfiguration {
    static final String PROPERTIES_PATH = "flurry.properties";
    ArrayList<String> mSupportedEventTypes = new ArrayList<>();
    FlurryAuthentication mFlurryAuthentication;

    /**
     * Leaves the event list empty and the FlurryAuthentication null until the setters are called.
     */
    public FlurryHostConfiguration() {
    }

    public FlurryHostConfiguration(Context context) {
        setConfigFromPropertiesFile(context);
    }

    public ArrayList<String> getSupportedEventTypes() {
        return mSupportedEventTypes;
    }

    public void setSupportedEventTypes(ArrayList<String> supportedEventTypes) {
        this.mSupportedEventTypes = supportedEventTypes;
    }

    public FlurryAuthentication getFlurryConfigParams() {
        return mFlurryAuthentication;
    }

    public void setFlurryConfigParams(FlurryAuthentication flurryAuthentication) {
        this.mFlurryAuthentication = flurryAuthentication;
    }

    private void setConfigFromPropertiesFile(Context context) {
        final String EVENT_TYPES = "event_types";
        Properties properties = new Properties();
        // try-with-resources closes the asset stream whether loading succeeds or fails.
        try (InputStream propertiesInputStream = context.getAssets().open(PROPERTIES_PATH)) {
            properties.load(propertiesInputStream);
            String supportedEventsProperty = properties.getProperty(EVENT_TYPES);
            // The split does not trim, so "a, b" gives "a" and " b", and an event type "b" would
            // then not match.
            setSupportedEventTypes(new ArrayList<>(Arrays.asList(supportedEventsProperty.split(","))));
            // A FlurryAuthentication without api_key throws IllegalArgumentException, which this
            // catch does not handle.
            setFlurryConfigParams(new FlurryAuthentication(properties));
        } catch (IOException e) {
            // After an IOException the event list stays empty and the FlurryAuthentication stays
            // null.
            LogUtilities.e(this, "Error while loading supported events types");
        }
    }

    @Override
    public boolean shouldEventBeSent(String eventType, boolean isProductImprovementEnabled) {
        boolean shouldBeSent = false;
        // Both conditions must hold, and the match is exact and case-sensitive against the loaded
        // list.
        if (mSupportedEventTypes.contains(eventType) && isProductImprovementEnabled) {
            LogUtilities.d(this, "Event type: " + eventType + " is supported");
            shouldBeSent = true;
        }

        return shouldBeSent;
    }

}
