/*
 * Immutable snapshot of one component device's battery: its device type, charge level, numeric
 * level, number of levels, and whether it is charging and docked. Equality compares every field.
 * The two object fields are compared by reference and the rest by value. The hash starts from the
 * device type and charge level, then folds in the remaining fields.
 */
package app.renbevex;

import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus$ComponentDeviceType;
import com.jalbebex.miriza.nornelin.model.BatteryChargeLevel;

public final class ComponentDeviceBatteryStatus {
    public final ComponentDeviceBatteryStatus$ComponentDeviceType deviceType;
    public final BatteryChargeLevel chargeLevel;
    public final int batteryLevel;
    public final int numberOfLevels;
    public final boolean charging;
    public final boolean docked;

    public ComponentDeviceBatteryStatus(ComponentDeviceBatteryStatus$ComponentDeviceType deviceType, BatteryChargeLevel chargeLevel, int batteryLevel, int numberOfLevels, boolean charging, boolean docked) {
        this.deviceType = deviceType;
        this.chargeLevel = chargeLevel;
        this.batteryLevel = batteryLevel;
        this.numberOfLevels = numberOfLevels;
        this.charging = charging;
        this.docked = docked;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentDeviceBatteryStatus)) {
            return false;
        }
        ComponentDeviceBatteryStatus nextRenbeVexInfo = (ComponentDeviceBatteryStatus) other;
        // The object fields are compared with != (reference identity), so a null deviceType or
        // chargeLevel is equal only to another null and does not throw here.
        if (this.deviceType != nextRenbeVexInfo.deviceType) {
            return false;
        }
        if (this.chargeLevel != nextRenbeVexInfo.chargeLevel) {
            return false;
        }
        if (this.batteryLevel != nextRenbeVexInfo.batteryLevel) {
            return false;
        }
        if (this.numberOfLevels != nextRenbeVexInfo.numberOfLevels) {
            return false;
        }
        if (this.charging != nextRenbeVexInfo.charging) {
            return false;
        }
        return this.docked == nextRenbeVexInfo.docked;
    }

    public int hashCode() {
        // Calls hashCode() on deviceType and chargeLevel, so it throws NullPointerException if
        // either is null, even though equals accepts null. The hash starts as deviceType*31 +
        // chargeLevel; the numeric fields and charging are then passed with multiplier 31 to
        // helpers, and docked is added last.
        return Boolean.hashCode(this.docked) + t.a.d(t.a.c(this.numberOfLevels, t.a.c(this.batteryLevel, (this.chargeLevel.hashCode() + (this.deviceType.hashCode() * 31)) * 31, 31), 31), 31, this.charging);
    }

    public String toString() {
        return "ComponentDeviceBatteryStatus(deviceType=" + this.deviceType + ", chargeLevel=" + this.chargeLevel
                + ", batteryLevel=" + this.batteryLevel + ", numberOfLevels=" + this.numberOfLevels
                + ", charging=" + this.charging + ", docked=" + this.docked + ")";
    }
}
