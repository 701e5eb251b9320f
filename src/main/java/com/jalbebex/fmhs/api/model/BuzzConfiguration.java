package com.jalbebex.fmhs.api.model;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * Plain holder for a buzz request. Nothing is validated and no defaults are applied.
 */
public class BuzzConfiguration {

    /**
     * Fields start as null or 0. startBuzzing calls contains on the hint list, so the list must be
     * set before buzzing.
     */
    List<FindingHint> mFindingHints;
    Melody mMelody;
    int mVolume;
    int mDuration;
    BluetoothDevice mBluetoothDevice;

    /**
     * Define what finding hint techniques will be used while buzzing the Headset.
     * Tone - play buzzing sound at volume setting for duration time
     * FlashingLights -  flashes the headset's led light
     */
    public enum FindingHint {
        Tone,
        Vibrate,
        FlashingLights
    }

    /**
     * Set of sounds (melodies) available. Actual sound depends on connected device.
     */
    public enum Melody {

        /**
         * FmhsManager passes the ordinal to ToneLibrary, so reordering these constants changes
         * which tone plays.
         */
        ClassicOffHook, LoudAndObnoxious, SonarPing;

        @Override
        public String toString() {
            // Display names only. The default branch covers SonarPing.
            String result;
            switch (this) {
                case ClassicOffHook:
                    result = "Classic Off-Hook";
                    break;
                case LoudAndObnoxious:
                    result = "Loud & Obnoxious";
                    break;
                default:
                    result = "Sonar Ping";
            }
            return result;
        }
    }

    /**
     * List of methods how a hint can be buzzing over the headset. Multiple choice possible.
     *
     * @return the methods to all find hints.
     */
    public List<FindingHint> getBuzzTechniques() {
        return mFindingHints;
    }

    /**
     * Method to specify how a hint can be buzzing over the headset.
     *
     * @param findingHints methods how to finding hint can be buzzed over the headset.
     */
    public void setBuzzTechniques(List<FindingHint> findingHints) {
        mFindingHints = findingHints;
    }

    /**
     * Sound to be set for the headset when buzzing.
     *
     * @return A particular melody.
     */
    public Melody getSound() {
        return mMelody;
    }

    /**
     * Method to set sound for the headset when buzzing.
     *
     * @param melody A particular melody to set.
     */
    public void setMelody(Melody melody) {
        mMelody = melody;
    }

    /**
     * Volume level to set for the phone or headset when buzzing.
     *
     * @return Volume level.
     */
    public int getVolume() {
        return mVolume;
    }

    /**
     * Method to set the Volume level for the phone or headset when buzzing.
     *
     * @param volume Volume level.
     */
    public void setVolume(int volume) {
        mVolume = volume;
    }

    /**
     * The time in milliseconds the headset shall buzz.
     *
     * @return Time in milliseconds.
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * Method to set the time in milliseconds the headset shall buzz.
     *
     * @param duration Time in milliseconds.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Get the Bluetooth device which should be buzzing.
     *
     * @return The headset which should be buzzing.
     */
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    /**
     * Set the Bluetooth device which should be buzzing.
     * * If provided: headset with matching device will be buzzing.
     * * If null: the phone will be buzzing.
     *
     * @param bluetoothDevice The headset which should be buzzing.
     */
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("BuzzConfiguration{");
        sb.append(", mBuzzTechniques=").append(mFindingHints);
        sb.append(", mMelody=").append(mMelody);
        sb.append(", mVolume=").append(mVolume);
        sb.append(", mDuration=").append(mDuration);
        // Prints only the device address, or "null" when the device or its address is missing.
        sb.append(", mBluetoothDevice=").append(mBluetoothDevice != null && mBluetoothDevice.getAddress() != null ?
                mBluetoothDevice.getAddress() : "null");
        sb.append('}');
        return sb.toString();
    }
}
