/*
 * Base for analytics events that are flattened into string maps. Each subclass names its event
 * through getType, which the constructor copies into the analytics type and getCategory repeats,
 * and declares its parameters as Jackson-named String properties. toMap writes the event to JSON
 * and reads it back as a map. Type, category and mobile info are ignored by Jackson, so they never
 * become entries.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.analytics.MobileInfo;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.io.IOException;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class FlurryEvent implements AnalyticsEvent {

    private String mAnalyticsType;
    private MobileInfo mMobileInfo;

    /**
     * Event names returned by the subclasses' getType; for example, FirstLaunch reports
     * "firstlaunch".
     */
    public static class Category{
        public static final String APP = "app";
        public static final String VIEW_PAGE = "view_page";
        public static final String SHARE = "share";
        public static final String FIRST_LAUNCH = "firstlaunch";
        public static final String NET_ERROR = "net_error";
        public static final String NET_LATENCY = "net_latency";
        public static final String NET_TIMEOUT = "net_timeout";
        public static final String SETTINGS = "setting";
        public static final String CALBEDOR_CONNECTION_ATTEMPT = "calbedor_connection_attempt";
        public static final String WATCH_FIRST_LAUNCH = "watch_first_launch";
        public static final String WATCH_CALL_METRICS = "watch_call_metrics";
        public static final String WATCH_END_CALL = "watch_end_call";
        public static final String WATCH_END_APP = "watch_end_app";
    }
    public static class Property{
        public static final String LINK = "link";
        public static final String LATENCY = "latency";
        public static final String ERROR_TYPE = "error_type";
        public static final String LINK_NAME = "link_name";
        public static final String CONNECTION_SUCCEEDED = "connection_succeeded";
        public static final String PAGE_NAME = "page_name";
        public static final String HTTP_STATUS = "http_status";
        public static final String SETTINGS_NAME = "setting_name";
        public static final String NEW_VALUE = "new_value";
        public static final String TIMEOUT = "timeout";
        public static final String URL = "url";
        public static final String PREVIOUS_APP_VERSION = "previousappversion";
        public static final String APPSTORE = "appstore";
        public static final String APP_INSTALLED = "appInstalled";
        public static final String WATCH_MAKE_MODEL = "watch_make_model";
        public static final String WATCH_MUTE_COUNT = "watch_mute_count";
        public static final String WATCH_VOLUME_COUNT = "watch_volume_count";
        public static final String WATCH_OS = "watch_os";
    }
    /**
     * getType runs here before any subclass field is set. Each override shown returns a constant,
     * so the value stored matches what getType returns later.
     */
    public FlurryEvent() {
        mAnalyticsType = getType();
        mMobileInfo = new MobileInfo();
    }

    /**
     * Returns the same string as getType, such as "share" for a Share event, and is kept out of
     * the JSON.
     */
    @JsonIgnore
    @Override
    public String getCategory() {
        return getType();
    }

    public void setAnalyticsType(String analyticsType) {
        mAnalyticsType = analyticsType;
    }
    @JsonIgnore
    @Override
    public abstract String getType();

    @JsonIgnore
    public MobileInfo getMobileInfo(){
        return mMobileInfo;
    }
    public void setMobileInfo(MobileInfo mobileInfo){
        mMobileInfo = mobileInfo;
    }

    /**
     * Builds a fresh ObjectMapper on each call, writes this event to a JSON string and parses it
     * back into a raw Map. With NON_EMPTY, null or empty fields are dropped, so a Share with only
     * linkName set yields one entry under "link_name".
     */
    public Map<String, String> toMap() {

        ObjectMapper om = new ObjectMapper();
        Map<String, String> eventParams = null;
        try {
            eventParams = om.readValue(om.writeValueAsString(this), Map.class);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Eleven or more entries only log an error; the map is still returned unchanged.
        if(eventParams != null && eventParams.size() > 10 ){
            LogUtilities.e(this, "more that 10 params: " + eventParams.size() );
        }

        return eventParams;
    }

}
