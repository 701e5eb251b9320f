/*
 * Serializable value holder for one app spot app: its validity mask identifies the app, and three
 * flags record whether the device reports it, whether it is switched on there, and whether server
 * policy allows it. The controllers fill it through the constructors or setters and read it back.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

import java.io.Serializable;

public class AppSpot implements Serializable {
    private AppSpotAppModeCommand.AppValidityMask mValue;
    private boolean mEnabled;
    private boolean mSupported;
    /**
     * Starts true, so an app built with the empty or one-argument constructor counts as allowed by
     * policy; the other two flags start false.
     */
    private boolean mPolicyEnabled = true;

    public AppSpot() {}

    public AppSpot(AppSpotAppModeCommand.AppValidityMask value) {
        this.mValue = value;
    }

    /**
     * The boolean arguments come in the order supported, enabled, policyEnabled, which differs
     * from the field order.
     */
    public AppSpot(AppSpotAppModeCommand.AppValidityMask value, boolean supported, boolean enabled, boolean policyEnabled) {
        this.mValue = value;
        this.mSupported = supported;
        this.mEnabled = enabled;
        mPolicyEnabled = policyEnabled;
    }

    public AppSpotAppModeCommand.AppValidityMask getValue() {
        return mValue;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setValue(AppSpotAppModeCommand.AppValidityMask value) {
        this.mValue = value;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isSupported() {
        return mSupported;
    }

    public void setSupported(boolean supported) {
        mSupported = supported;
    }

    public boolean isPolicyEnabled() {
        return mPolicyEnabled;
    }

    public void setPolicyEnabled(boolean policyEnabled) {
        mPolicyEnabled = policyEnabled;
    }

    @Override
    public String toString() {
        return "AppSpot{" +
                "mValue=" + mValue +
                ", mEnabled=" + mEnabled +
                ", mSupported=" + mSupported +
                ", mPolicyEnabled=" + mPolicyEnabled +
                '}';
    }
}
