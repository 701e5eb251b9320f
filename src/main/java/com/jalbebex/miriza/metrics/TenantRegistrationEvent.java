package com.jalbebex.miriza.metrics;

import androidx.annotation.Nullable;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;

/**
 * Used as an event from TenantRegistration class.
 */
public class TenantRegistrationEvent {

    /**
     * Information about the Tenant found on database.
     */
    @Nullable
    public TenantsData tenant;

    /**
     * If there was any error performing the registration work, this will hold that information.
     */
    @Nullable
    public Throwable error;

    /**
     * @param tenant Tenant to hold in the event.
     */
    public TenantRegistrationEvent(@Nullable TenantsData tenant) {
        // error is left null here; callers set it afterwards.
        this.tenant = tenant;
    }

    /**
     * True only when a tenant is stored, its id is not "mobile", and it has stored password
     * credentials.
     */
    public boolean isAuthenticatedToEnterprise() {
        return tenant != null && !"mobile".equals(tenant.getTenantId()) && tenant.getPasswordCredentialsData() != null;
    }
}
