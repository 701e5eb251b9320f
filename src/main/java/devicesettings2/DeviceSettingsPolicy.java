/*
 * Pairs a list of GUIDs with a list of settings policy entries in a value object; equality, hash
 * code and text all depend on both lists.
 */
package devicesettings2;

import java.util.ArrayList;

public final class DeviceSettingsPolicy {
    public final ArrayList genesGuids;
    public final ArrayList settingsPolicy;

    public DeviceSettingsPolicy(ArrayList genesGuids, ArrayList settingsPolicy) {
        this.genesGuids = genesGuids;
        // Both lists are stored by reference with no null check, so a null list makes equals or
        // hashCode throw NullPointerException.
        this.settingsPolicy = settingsPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceSettingsPolicy) {
                DeviceSettingsPolicy deviceSettingsPolicy = (DeviceSettingsPolicy) obj;
                // Both comparisons must hold: lists equal element by element and in order, for the
                // GUIDs and for the policy entries.
                if (this.genesGuids.equals(deviceSettingsPolicy.genesGuids) && this.settingsPolicy.equals(deviceSettingsPolicy.settingsPolicy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the GUID list hash plus the policy list hash; with two empty lists
        // each hashes to 1, giving 31 * 1 + 1 = 32. Overflow wraps silently, which does not harm
        // hashing.
        return this.settingsPolicy.hashCode() + (this.genesGuids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceSettingsPolicy(genesGuids=" + this.genesGuids + ", settingsPolicy=" + this.settingsPolicy + ")";
    }
}
