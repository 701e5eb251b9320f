/*
 * Base class for authentication calls. It builds one MetricsAuthAdapter from an explicit URL or
 * from the auth base URL in the given CloudAuthentication's config, and subclasses call
 * getService.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;

public abstract class MetricsAuthRequest {

    private MetricsAuthAdapter adapter;

    public MetricsAuthRequest(Context context, String url) {
        adapter = new MetricsAuthAdapter(url, context);
    }

    public MetricsAuthRequest(CloudAuthentication cloudAuthentication, Context context) {
        adapter = new MetricsAuthAdapter(cloudAuthentication.getAuthConfig().getAuthBaseUrl(), context);
    }

    protected MetricsAuthService getService() {
        // Returns null when the adapter was built with a null base URL.
        return adapter.getClient();
    }
}
