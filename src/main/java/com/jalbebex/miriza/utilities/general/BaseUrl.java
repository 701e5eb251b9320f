package com.jalbebex.miriza.utilities.general;

/**
 * The base URL of the firmware and content server the views generation talks to; the debug
 * screen switches it between production, staging and a custom address.
 */
public class BaseUrl {
    private static final String PRODUCTION_BASE_URL = "https://api.vendor.example/";
    private static final String STAGING_BASE_URL = "https://api-staging.vendor.example/";

    private static String sBaseUrl = PRODUCTION_BASE_URL;

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static String getProductionBaseUrl() {
        return PRODUCTION_BASE_URL;
    }

    public static String getStagingBaseUrl() {
        return STAGING_BASE_URL;
    }
}
