/*
 * String constants shared as keys and fixed values; interface fields are implicitly public, static
 * and final.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

public interface DBConstants {
    String EVENT_CATEGORY = "category";
    /**
     * TenantAuthConfig compares the tenant id with this value to choose its header.
     */
    String MOBILE_TENANT_ID = "mobile";
    String TENANTS_DATA_DOMAIN = "fullDomain";
    String DEVICE_ID = "deviceId";
    String ACTIVE_TENANT = "active";
    String DEVICE_BLUETOOTH_ADDRESS = "bluetoothAddress";
    String TENANT_ID = "tenantId";
}
