/*
 * Mutable settings bundle for signal strength handling: a near value, a sensitivity and two on/off
 * flags, all held as boxed types with plain getters and setters.
 */
package com.jalbebex.sdk.model;

public class SignalStrengthConfiguration {
    private Integer mNearValue;
    private Integer mSensitivity;
    private Boolean mSpokenOnOff;
    private Boolean mDonOnly;

    public SignalStrengthConfiguration(Integer nearValue, Integer sensitivity, Boolean spokenOnOff, Boolean donOnly) {
        mNearValue = nearValue;
        mSensitivity = sensitivity;
        mSpokenOnOff = spokenOnOff;
        mDonOnly = donOnly;
    }

    /**
     * Leaves every field null, so code reading the getters after this constructor must expect null
     * until the matching setter runs; unboxing a null into int or boolean throws
     * NullPointerException.
     */
    public SignalStrengthConfiguration() {

    }

    public Integer getNearValue() {
        return mNearValue;
    }

    public void setNearValue(Integer nearValue) {
        mNearValue = nearValue;
    }

    public Integer getSensitivity() {
        return mSensitivity;
    }

    public void setSensitivity(Integer sensitivity) {
        mSensitivity = sensitivity;
    }

    public Boolean getSpokenOnOff() {
        return mSpokenOnOff;
    }

    public void setSpokenOnOff(Boolean spokenOnOff) {
        mSpokenOnOff = spokenOnOff;
    }

    public Boolean getDonOnly() {
        return mDonOnly;
    }

    public void setDonOnly(Boolean donOnly) {
        mDonOnly = donOnly;
    }
}
