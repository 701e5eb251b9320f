package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;

public class HostPolicies {


    private EventPolicy mClientPolicy;
    private EventPolicy mDevicePolicy;

    private String mDeviceID;

    private String mBluetoothAddress;

    /**
     * With this constructor the bluetooth address and device ID stay null until they are set.
     */
    public HostPolicies( EventPolicy clientPolicy, EventPolicy devicePolicy ) {
        this.mClientPolicy = clientPolicy;
        this.mDevicePolicy = devicePolicy;
    }

    public HostPolicies( EventPolicy clientPolicy, EventPolicy devicePolicy, String bluetoothAddress ) {
        this.mClientPolicy = clientPolicy;
        this.mDevicePolicy = devicePolicy;
        this.mBluetoothAddress = bluetoothAddress;
    }

    public EventPolicy getClientPolicy() {
        return mClientPolicy;
    }

    public void setClientPolicy( EventPolicy mClientPolicy ) {
        this.mClientPolicy = mClientPolicy;
    }

    public EventPolicy getDevicePolicy() {
        return mDevicePolicy;
    }

    public void setDevicePolicy( EventPolicy mDevicePolicy ) {
        this.mDevicePolicy = mDevicePolicy;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID( String deviceID ) {
        this.mDeviceID = deviceID;
    }

    /**
     * Two instances are equal when both the client policies and the device policies are equal.
     * The bluetooth address and device ID are not compared. The client policy
     * must be non-null here, and so must the device policy when the client policies match.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof HostPolicies) {
            HostPolicies hostPolicies = (HostPolicies) o;

            if (mClientPolicy.equals(hostPolicies.getClientPolicy())
                    && mDevicePolicy.equals(hostPolicies.getDevicePolicy())) {
                result = true;
            }
        }
        return result;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public void setBluetoothAddress(String mBluetoothAddress) {
        this.mBluetoothAddress = mBluetoothAddress;
    }
}
