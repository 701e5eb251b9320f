/*
 * Pairs a device id with a tenant id, both DataWrapper values; equality, hashing and the text form
 * are all built from these two fields.
 */
package app.placeholders;

import app.data.DataWrapper;

public final class RegisterEndUserDeviceRequest {
    public final DataWrapper deviceId;
    public final DataWrapper tenantId;

    public RegisterEndUserDeviceRequest(DataWrapper deviceId, DataWrapper tenantId) {
        this.deviceId = deviceId;
        this.tenantId = tenantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegisterEndUserDeviceRequest) {
                RegisterEndUserDeviceRequest registerEndUserDeviceRequest = (RegisterEndUserDeviceRequest) obj;
                // Both fields are compared with equals and are not checked for null, so they must
                // be non-null on both requests.
                return this.deviceId.equals(registerEndUserDeviceRequest.deviceId) && this.tenantId.equals(registerEndUserDeviceRequest.tenantId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The device hash is multiplied by 31 and the tenant hash is added: device and tenant
        // hashes of 2 and 5 give 67.
        return this.tenantId.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RegisterEndUserDeviceRequest(deviceId=" + this.deviceId + ", tenantId=" + this.tenantId + ")";
    }
}
