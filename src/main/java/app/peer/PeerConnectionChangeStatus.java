/*
 * Immutable value holding which peer device type is currently primary and whether the peer device
 * is connected; two instances are equal when both fields match, and hashCode and toString are
 * built from the same two fields.
 */
package app.peer;

import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus;

public final class PeerConnectionChangeStatus {

    public final PeerConnectionStatus.PeerDeviceType currentPrimaryDevice;

    public final boolean isPeerDeviceConnected;

    public PeerConnectionChangeStatus(PeerConnectionStatus.PeerDeviceType currentPrimaryDevice, boolean isPeerDeviceConnected) {
        this.currentPrimaryDevice = currentPrimaryDevice;
        this.isPeerDeviceConnected = isPeerDeviceConnected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeerConnectionChangeStatus)) return false;
        PeerConnectionChangeStatus o = (PeerConnectionChangeStatus) other;
        // Device types are compared by reference here, not through equals.
        if (this.currentPrimaryDevice != o.currentPrimaryDevice) return false;
        return this.isPeerDeviceConnected == o.isPeerDeviceConnected;
    }

    @Override
    public int hashCode() {
        // A null device hashes to 0, so a null device with connected true gives 31 * 0 + 1231 =
        // 1231.
        int result = currentPrimaryDevice == null ? 0 : currentPrimaryDevice.hashCode();
        result = 31 * result + Boolean.hashCode(isPeerDeviceConnected);
        return result;
    }

    @Override
    public String toString() {
        return "PeerConnectionChangeStatus(currentPrimaryDevice=" + currentPrimaryDevice + ", isPeerDeviceConnected=" + isPeerDeviceConnected + ')';
    }
}
