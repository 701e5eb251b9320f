/*
 * Same pattern as MetricsApiAdapter, but for MetricsAuthService: each getClient call builds a new
 * proxy, or returns null when no base URL was given.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import retrofit2.Retrofit;

public class MetricsAuthAdapter extends MetricsServiceAdapter {

    private MetricsAuthService metricsApiInterface = null;

    public MetricsAuthAdapter(String baseUrl, Context context) {
        super(context, baseUrl);
    }

    public MetricsAuthService getClient() {
        Retrofit mRetrofit = getRetrofit();
        if (mRetrofit != null) {
            metricsApiInterface = mRetrofit.create(MetricsAuthService.class);
        }
        return metricsApiInterface;
    }
}
