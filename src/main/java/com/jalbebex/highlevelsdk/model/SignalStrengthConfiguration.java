package com.jalbebex.highlevelsdk.model;

/**
 * Every field is boxed and may be null. Callers must check before unboxing.
 */
public class SignalStrengthConfiguration {
    private Integer mNearValue;
    private Integer mSensitivity;
    private Boolean mSpokenOnOff;
    private Boolean mDonOnly;

    /**
     * Values are stored as given, with no range or null checks.
     */
    public SignalStrengthConfiguration(Integer nearValue, Integer sensitivity, Boolean spokenOnOff, Boolean donOnly) {
        mNearValue = nearValue;
        mSensitivity = sensitivity;
        mSpokenOnOff = spokenOnOff;
        mDonOnly = donOnly;
    }

    /**
     * Leaves every field null. Unboxing a null getter result throws NullPointerException, so set
     * each value before use.
     */
    public SignalStrengthConfiguration() {
    }

    /**
     * Get the signal strength near value.
     *
     * @return the value of the signal strength near value
     */
    public Integer getNearValue() {
        return mNearValue;
    }

    /**
     * Set the signal strength near value.
     *
     * @param nearValue the value of the signal strength near value
     */
    public void setNearValue(Integer nearValue) {
        this.mNearValue = nearValue;
    }

    /**
     * Get the signal strength sensitivity value
     *
     * @return the value of the signal strength sensitivity
     */
    public Integer getSensitivity() {
        return mSensitivity;
    }

    /**
     * Set the signal strength sensitivity value
     *
     * @param sensitivity the value of the signal strength sensitivity
     */
    public void setSensitivity(Integer sensitivity) {
        this.mSensitivity = sensitivity;
    }

    /**
     * The state of the spoken "Near/Far" feature.
     *
     * @return true if the spoken "Near/Far" feature is on, false otherwise
     */
    public Boolean getSpokenOnOff() {
        // Returns a Boolean, so using the result directly in a condition throws when it is null.
        return mSpokenOnOff;
    }

    /**
     * The state of the spoken "Near/Far" feature.
     *
     * @param spokenOnOff true if the spoken "Near/Far" feature is on, false otherwise
     */
    public void setSpokenOnOff(Boolean spokenOnOff) {
        this.mSpokenOnOff = spokenOnOff;
    }

    /**
     * Operate the "Near/Far" feature only while the headset is worn.
     *
     * @return true if the "Near/Far" feature should only work while the headset is worn, false if it works all the time
     */
    public Boolean getDonOnly() {
        return mDonOnly;
    }

    /**
     * Operate the "Near/Far" feature only while the headset is worn.
     *
     * @param donOnly true if the "Near/Far" feature should only work while the headset is worn, false if it works all the time
     */
    public void setDonOnly(Boolean donOnly) {
        this.mDonOnly = donOnly;
    }
}
