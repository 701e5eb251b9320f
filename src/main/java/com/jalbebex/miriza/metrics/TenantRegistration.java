package com.jalbebex.miriza.metrics;

/**
 * Responsible for managing the registration works in order to authenticate to the enterprise.
 */
public interface TenantRegistration {

    /**
     * Method used to subscribe to Tenant registration Rx call.
     */
    void registerToTenant(String username, String domain, String token, String url, String tenantId);

    /**
     * Releases subscriptions and registration callbacks. Call it when the owner is destroyed.
     */
    void onDestroy();

    /**
     * Built from the tenant currently stored.
     */
    TenantRegistrationEvent getLastTenantInfo();
}
