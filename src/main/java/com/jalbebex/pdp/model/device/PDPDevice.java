package com.jalbebex.pdp.model.device;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <h3>PDP Device</h3>
 *
 * PDP Device is an abstract class for Remote PDP Device and Local PDP Device.
 */
public abstract class PDPDevice {

    public static final String TAG = PDPDevice.class.getSimpleName();
    protected BluetoothDevice mBluetoothDevice;
    protected boolean mIsEmulated;
    protected PDPRoute mRouteToDevice;
    protected boolean mNegotiationComplete;
    protected int mProtocolVersion;
    /**
     * The lists hold raw protocol ids and start empty. Until they are filled, a non-empty filter
     * fails every support check.
     */
    protected List<Integer> mSupportedCommands;
    protected List<Integer> mSupportedSettings;
    protected List<Integer> mSupportedEvents;
    protected List<Integer> mEligiblePorts;
    /**
     * Children are keyed by port number, and each entry is the next hop of a route. This forms a
     * tree rooted at the local device.
     */
    protected Map<Integer, RemotePDPDevice> mPortToRemoteDeviceMap;
    protected PDPDevice mParentPDPDevice;

    /**
     * All collections start empty and non-null. The route, parent and protocol version stay null,
     * null and 0 until they are assigned.
     */
    public PDPDevice(BluetoothDevice bluetoothDevice) {
        this.mBluetoothDevice = bluetoothDevice;
        this.mSupportedCommands = new LinkedList<Integer>();
        this.mSupportedSettings = new LinkedList<Integer>();
        this.mSupportedEvents = new LinkedList<Integer>();
        this.mEligiblePorts = new LinkedList<Integer>();
        this.mPortToRemoteDeviceMap = new HashMap<Integer, RemotePDPDevice>();
    }

    /**
     * Get Bluetooth device
     * @return Bluetooth device
     */
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    /**
     * Set Bluetooth device
     * @param bluetoothDevice Bluetooth device
     */
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    /**
     * Get route to device
     * @return PDP route
     */
    public PDPRoute getRouteToDevice() {
        return mRouteToDevice;
    }

    /**
     * Check if device is emulated
     * @return true if device is emulated
     */
    public boolean isIsEmulated() {
        return mIsEmulated;
    }

    /**
     * Check if negotiation is complete
     * @return true if negotiation is complete
     */
    public boolean isNegotiationComplete() {
        return mNegotiationComplete;
    }

    /**
     * Get list of supported commands
     * @return list of supported commands
     */
    public List<Integer> getSupportedCommands() {
        // Returns the live list, so callers that modify it change what the support checks see.
        return mSupportedCommands;
    }

    /**
     * Get list of supported setting
     * @return list of supported settings
     */
    public List<Integer> getSupportedSettings() {
        return mSupportedSettings;
    }

    /**
     * Get list of supported event
     * @return list of supported events
     */
    public List<Integer> getSupportedEvents() {
        return mSupportedEvents;
    }

    /**
     * Set route to device
     * @param routeToDevice PDP route
     */
    public void setRouteToDevice(PDPRoute routeToDevice) {
        this.mRouteToDevice = routeToDevice;
    }

    /**
     * Set if device is emulated
     * @param isEmulated <b>true</b> - emulated <b>false</b> - not emulated
     */
    public void setIsEmulated(boolean isEmulated) {
        this.mIsEmulated = isEmulated;
    }

    /**
     * Set negotiation complete
     * @param negotiationComplete <b>true</b> - complete <b>false</b> - not complete
     */
    public void setNegotiationComplete(boolean negotiationComplete) {
        if (negotiationComplete) {
            // Reads the route and the Bluetooth device, so both must be set before passing true.
            // Passing false skips the log.
            Log.i(TAG, "Negotiation complete for route: " + mRouteToDevice.toString()
                    + "over device: " + mBluetoothDevice.getAddress());
        }
        this.mNegotiationComplete = negotiationComplete;
    }

    /**
     * Set list of supported commands
     * @param supportedCommands list of supported commands
     */
    public void setSupportedCommands(List<Integer> supportedCommands) {
        // Stored by reference. A null list here makes later support checks throw.
        this.mSupportedCommands = supportedCommands;
    }

    /**
     * Set list of supported settings
     * @param supportedSettings list of supported settings
     */
    public void setSupportedSettings(List<Integer> supportedSettings) {
        this.mSupportedSettings = supportedSettings;
    }

    /**
     * Set list of supported events
     * @param supportedEvents list of supported events
     */
    public void setSupportedEvents(List<Integer> supportedEvents) {
        this.mSupportedEvents = supportedEvents;
    }

    /**
     * Set map with reference of port and remote devices
     * @param portToRemoteDeviceMap map with reference of port and device
     */
    public void setPortToRemoteDeviceMap(Map<Integer, RemotePDPDevice> portToRemoteDeviceMap) {
        this.mPortToRemoteDeviceMap = portToRemoteDeviceMap;
    }

    /**
     * Get map with reference of port and remote devices
     * @return map with reference of port and device
     */
    public Map<Integer, RemotePDPDevice> getPortToRemoteDeviceMap() {
        return mPortToRemoteDeviceMap;
    }

    /**
     * Get list of all eligible ports
     * @return list of all eligible ports
     */
    public List<Integer> getEligiblePorts() {
        return mEligiblePorts;
    }

    /**
     * Set list of all eligible ports
     * @param eligiblePorts list of all eligible ports
     */
    public void setEligiblePorts(List<Integer> eligiblePorts) {
        this.mEligiblePorts = eligiblePorts;
    }

    /**
     * Get device at port
     * @param port port
     * @return PDP device
     */
    public PDPDevice getDeviceAtPort(int port) {
        // Returns null when no child is registered on that port.
        return mPortToRemoteDeviceMap.get(port);
    }

    /**
     * Add device to port
     * @param port port
     * @param device PDP device
     */
    public void addDeviceToPort(int port, PDPDevice device) {
        // Only remote devices may hang off a port, because a local device argument fails the cast.
        // Adding to an occupied port replaces the previous child.
        mPortToRemoteDeviceMap.put(port, (RemotePDPDevice)device);
    }

    /**
     * Remove device from port
     * @param port port
     */
    public void removeDeviceFromPort(int port) {
        // Detaching the child also removes its whole subtree from traversals of this tree.
        mPortToRemoteDeviceMap.remove(port);
    }

    public PDPDevice getParentPDPDevice() {
        return mParentPDPDevice;
    }

    public void setParentPDPDevice(PDPDevice mParentPDPDevice) {
        this.mParentPDPDevice = mParentPDPDevice;
    }

    /**
     * Check capabilities
     * @param capabilityFilter capability filter
     * @return <b>true</b> - check passed <b>false</b> - check failed
     */
    public boolean checkCapabilities(CapabilityFilter capabilityFilter) {
        // All three filter sets must be contained, and an empty filter passes any device. For
        // example, filter commands {1, 2} against supported [1, 3] fails.
        boolean result = true;
        if (!mSupportedCommands.containsAll(capabilityFilter.getCommandsSet())) {
            result = false;
        }
        if (!mSupportedEvents.containsAll(capabilityFilter.getEventSet())) {
            result = false;
        }
        if (!mSupportedSettings.containsAll(capabilityFilter.getSettingsSet())) {
            result = false;
        }
        return result;
    }

    /**
     * Check if support command
     * @param command command
     * @return <b>true</b> - support command <b>false</b> - not support command
     */
    public boolean checkSupportForCommand(CommandEnum command) {
        // The id is matched by Integer value through a linear scan of the list.
        return mSupportedCommands.contains(command.id);
    }

    /**
     * Check if support setting
     * @param setting setting
     * @return <b>true</b> - support setting <b>false</b> - not support setting
     */
    public boolean checkSupportForSetting(SettingEnum setting) {
        return mSupportedSettings.contains(setting.id);
    }

    /**
     * Check if support event
     * @param event event
     * @return <b>true</b> - support event <b>false</b> - not support event
     */
    public boolean checkSupportForEvent(EventEnum event) {
        return mSupportedEvents.contains(event.id);
    }

    /**
     * Set protocol version
     * @param protocolVersion
     */
    public void setProtocolVersion(int protocolVersion) {
        this.mProtocolVersion = protocolVersion;
    }

    public int getProtocolVersion() {
        return mProtocolVersion;
    }

    /**
     * Checks if PDP device is the same as the other PDP device
     * @param o PDP device
     * @return <b>true</b> - devices are the same <b>false</b> - devices are not the same
     */
    @Override
    public boolean equals(Object o) {
        // Equality rests only on the Bluetooth device. Remote devices created over a transport
        // share it, so they equal their local root and each other. This throws if the other
        // device's Bluetooth device is null.
        if (o instanceof PDPDevice)
            return ((PDPDevice)o).getBluetoothDevice().equals(this.mBluetoothDevice);
        else
            return false;
    }
}
