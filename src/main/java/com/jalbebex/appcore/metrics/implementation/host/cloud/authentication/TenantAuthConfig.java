/*
 * Holds one tenant's connection settings: the auth and API base URLs, the tenant id, a client
 * instance, and a map of authorization headers that the setters build up. setTenantAuth reads the
 * current tenant id to choose which of two tenant headers to write, so setTenantId must be called
 * first. Changing the tenant id later does not rewrite headers already stored. removeTenantHeaders
 * clears both tenant headers and leaves "Authorization" in place.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.authentication;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.DBConstants;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.HashMap;
import java.util.Map;

public class TenantAuthConfig {
    /**
     * getAuthorizationHeaders returns this map itself, so callers see the live map and can change
     * it.
     */
    private Map<String, String> headers = new HashMap<>();

    private String mAuthBaseUrl;
    private String mApiBaseUrl;
    private String mTenantId;

    private ClientInstance mClientInstance;

    public void setAuthBaseUrl(String url) {
        LogUtilities.d("CLOUD_TRACKER", "Setting base auth url endpoint. URL: " + url);

        mAuthBaseUrl = url;
    }

    public Map<String, String> getAuthorizationHeaders() {
        return headers;
    }

    public String getAuthBaseUrl() {
        return mAuthBaseUrl;
    }

    /**
     * The mobile tenant gets "X-Plt-Tenant-Authorization" and drops "X-Plt-Client-Authorization".
     * Any other tenant, null included, gets the reverse, so exactly one of the two is present
     * after the call.
     */
    public synchronized void setTenantAuth(String tenantValue) {
        LogUtilities.d("CLOUD_TRACKER", "Setting tenant authorization token for tenant: " + mTenantId);

        String keyToRemove;

        if (DBConstants.MOBILE_TENANT_ID.equals(mTenantId)) {
            keyToRemove = "X-Plt-Client-Authorization";
        } else {
            keyToRemove = "X-Plt-Tenant-Authorization";
        }

        if (headers.containsKey(keyToRemove)) {
            headers.remove(keyToRemove);
        }

        String headerKey;
        if (DBConstants.MOBILE_TENANT_ID.equals(mTenantId)) {
            headerKey = "X-Plt-Tenant-Authorization";
        } else {
            headerKey = "X-Plt-Client-Authorization";
        }

        headers.put(headerKey, tenantValue);
    }

    public void setBasicAuthValue(String authValue) {
        LogUtilities.d("CLOUD_TRACKER", "Setting basic authorization token for tenant: " + mTenantId);

        if (headers.containsKey("Authorization")) {
            headers.remove("Authorization");
        }

        // Replaces any earlier value; the tenant headers are not touched.
        headers.put("Authorization", authValue);
    }

    public void removeTenantHeaders() {
        headers.remove("X-Plt-Tenant-Authorization");
        headers.remove("X-Plt-Client-Authorization");
    }

    public String getFullDomain() {
        // Example: tenant "t1" with base "b" gives "t1.b". A part that was never set appears as
        // the text "null".
        return mTenantId + "." + mAuthBaseUrl;
    }

    public String getTenantId() {
        return mTenantId;
    }

    public String getApiBaseUrl() {
        return mApiBaseUrl;
    }

    public void setApiBaseUrl(String apiUrl) {
        LogUtilities.d("CLOUD_TRACKER", "Setting base API url endpoint. URL: " + apiUrl);
        mApiBaseUrl = apiUrl;
    }

    public void setTenantId(String tenantId) {
        LogUtilities.d("CLOUD_TRACKER", "Setting tenant id: " + tenantId);

        mTenantId = tenantId;
    }

    public ClientInstance getClientInstance() {
        return mClientInstance;
    }

    public void setClientInstance(ClientInstance clientInstance) {
        mClientInstance = clientInstance;
    }
}
