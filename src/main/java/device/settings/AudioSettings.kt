/*
 * Groups 20 audio-related setting values into one immutable object that behaves as a value:
 * instances compare equal, hash alike and print alike when their fields match. Each property is a
 * read-only, nullable SettingPolicyValue reference fixed by the constructor. equals, hashCode and
 * toString all read those fields in declaration order, share no state and need no call order.
 */
package device.settings

/**
 * No parameter has a default, so every call must pass all 20 values, with null for an absent
 * setting. Since they all share one type, named arguments keep a value from landing in the wrong
 * slot unnoticed.
 */
class AudioSettings(
    val autoPauseMusic: SettingPolicyValue?, val volumeAlerts: SettingPolicyValue?, val noiseExposureLimit: SettingPolicyValue?,
    val hoursOnPhonePerDay: SettingPolicyValue?, val antiStartle: SettingPolicyValue?, val g616: SettingPolicyValue?,
    val volumeLevelIndicators: SettingPolicyValue?, val audioQuality: SettingPolicyValue?, val streamingAudio: SettingPolicyValue?,
    val extendedRange: SettingPolicyValue?, val toneControl: SettingPolicyValue?, val ancTimeout: SettingPolicyValue?,
    val independentVolumeControl: SettingPolicyValue?, val acousticFence: SettingPolicyValue?, val noiseBlockAi: SettingPolicyValue?,
    val stereo: SettingPolicyValue?, val bass: SettingPolicyValue?, val treble: SettingPolicyValue?,
    val activeNoiseCancellation: SettingPolicyValue?, val transparencyMode: SettingPolicyValue?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this test accepts only AudioSettings; null and any other type
        // give false.
        if ((other !is AudioSettings)) return false
        val that = other as AudioSettings
        // Each != calls the field's own equals, counting two nulls as equal but null against a
        // value as different; the scan stops at the first mismatch.
        if ((this.autoPauseMusic != that.autoPauseMusic)) return false
        if ((this.volumeAlerts != that.volumeAlerts)) return false
        if ((this.noiseExposureLimit != that.noiseExposureLimit)) return false
        if ((this.hoursOnPhonePerDay != that.hoursOnPhonePerDay)) return false
        if ((this.antiStartle != that.antiStartle)) return false
        if ((this.g616 != that.g616)) return false
        if ((this.volumeLevelIndicators != that.volumeLevelIndicators)) return false
        if ((this.audioQuality != that.audioQuality)) return false
        if ((this.streamingAudio != that.streamingAudio)) return false
        if ((this.extendedRange != that.extendedRange)) return false
        if ((this.toneControl != that.toneControl)) return false
        if ((this.ancTimeout != that.ancTimeout)) return false
        if ((this.independentVolumeControl != that.independentVolumeControl)) return false
        if ((this.acousticFence != that.acousticFence)) return false
        if ((this.noiseBlockAi != that.noiseBlockAi)) return false
        if ((this.stereo != that.stereo)) return false
        if ((this.bass != that.bass)) return false
        if ((this.treble != that.treble)) return false
        if ((this.activeNoiseCancellation != that.activeNoiseCancellation)) return false
        if ((this.transparencyMode != that.transparencyMode)) return false
        return true
    }

    /**
     * Covers exactly the fields equals compares, so equal instances hash alike; a field added to
     * one of the three methods must be added to the other two as well.
     */
    override fun hashCode(): Int {
        // Folds result * 31 + fieldHash from a seed of 0, with null counting as 0. With only
        // transparencyMode set to a value hashing to 7 the result is 7, and with only treble set
        // that way it is 7 * 31 = 217. Int overflow wraps silently instead of failing.
        var result = 0
        result = (result * 31 + (this.autoPauseMusic?.hashCode() ?: 0))
        result = (result * 31 + (this.volumeAlerts?.hashCode() ?: 0))
        result = (result * 31 + (this.noiseExposureLimit?.hashCode() ?: 0))
        result = (result * 31 + (this.hoursOnPhonePerDay?.hashCode() ?: 0))
        result = (result * 31 + (this.antiStartle?.hashCode() ?: 0))
        result = (result * 31 + (this.g616?.hashCode() ?: 0))
        result = (result * 31 + (this.volumeLevelIndicators?.hashCode() ?: 0))
        result = (result * 31 + (this.audioQuality?.hashCode() ?: 0))
        result = (result * 31 + (this.streamingAudio?.hashCode() ?: 0))
        result = (result * 31 + (this.extendedRange?.hashCode() ?: 0))
        result = (result * 31 + (this.toneControl?.hashCode() ?: 0))
        result = (result * 31 + (this.ancTimeout?.hashCode() ?: 0))
        result = (result * 31 + (this.independentVolumeControl?.hashCode() ?: 0))
        result = (result * 31 + (this.acousticFence?.hashCode() ?: 0))
        result = (result * 31 + (this.noiseBlockAi?.hashCode() ?: 0))
        result = (result * 31 + (this.stereo?.hashCode() ?: 0))
        result = (result * 31 + (this.bass?.hashCode() ?: 0))
        result = (result * 31 + (this.treble?.hashCode() ?: 0))
        result = (result * 31 + (this.activeNoiseCancellation?.hashCode() ?: 0))
        result = (result * 31 + (this.transparencyMode?.hashCode() ?: 0))
        return result
    }

    override fun toString(): String {
        // Prints the label Audio followed by name=value pairs in declaration order; concatenation
        // turns a null field into the text null, as in volumeAlerts=null.
        return "Audio(autoPauseMusic="+autoPauseMusic+", volumeAlerts="+volumeAlerts+", noiseExposureLimit="+noiseExposureLimit+", hoursOnPhonePerDay="+hoursOnPhonePerDay+", antiStartle="+antiStartle+", "+
                "g616="+g616+", volumeLevelIndicators="+volumeLevelIndicators+", audioQuality="+audioQuality+", streamingAudio="+streamingAudio+", "+
                "extendedRange="+extendedRange+", toneControl="+toneControl+", ancTimeout="+ancTimeout+", independentVolumeControl="+independentVolumeControl+", "+
                "acousticFence="+acousticFence+", noiseBlockAi="+noiseBlockAi+", stereo="+stereo+", bass="+bass+", treble="+treble+", activeNoiseCancellation="+activeNoiseCancellation+", "+
                "transparencyMode="+transparencyMode+")"
    }
}
