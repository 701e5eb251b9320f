/*
 * Base class for API calls. Each instance builds its own MetricsApiAdapter, from either the cloud
 * authentication config's API base URL or an explicit one, and subclasses reach the service
 * through getService.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;

public abstract class MetricsApiRequest {

    protected final Context mContext;
    /**
     * Field initializers run before the constructor body, so this singleton is already set when
     * the first constructor reads its config.
     */
    protected final CloudAuthentication mCloudAuthentication = CloudAuthentication.getInstance();

    private MetricsApiAdapter mAdapter;

    public MetricsApiRequest(Context context) {
        mContext = context;
        mAdapter = new MetricsApiAdapter(mCloudAuthentication.getAuthConfig().getApiBaseUrl(),mContext);
    }

    public MetricsApiRequest(Context context, String apiBaseUrl) {
        mContext = context;
        mAdapter = new MetricsApiAdapter(apiBaseUrl, mContext);
    }

    protected MetricsApiService getService() {
        return mAdapter.getClient();
    }

    protected String getServiceUrl() {
        return mAdapter.getServiceUrl();
    }

}
