/*
 * Hands out a Retrofit proxy for MetricsApiService, built on the shared adapter setup, and exposes
 * the adapter's base URL.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import retrofit2.Retrofit;

public class MetricsApiAdapter extends MetricsServiceAdapter {

    public String url;

    private MetricsApiService metricsApiInterface = null;

    public MetricsApiAdapter(String baseUrl, Context context) {
        super(context, baseUrl);
    }

    public MetricsApiService getClient() {
        Retrofit mRetrofit = getRetrofit();
        if (mRetrofit != null) {
            // Builds a fresh proxy on each call. With a null base URL no Retrofit exists, so null
            // is returned.
            metricsApiInterface = mRetrofit.create(MetricsApiService.class);
        }
        return metricsApiInterface;
    }

    public String getServiceUrl() {
        url = super.serviceUrl();
        return url;
    }
}
