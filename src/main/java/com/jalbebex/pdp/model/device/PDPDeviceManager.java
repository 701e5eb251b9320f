package com.jalbebex.pdp.model.device;

import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.service.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <h3>PDP Device Manager</h3>
 *
 * PDP Device Manager keeps track of all connected devices.
 */
public class PDPDeviceManager {

    public static final String TAG = PDPDeviceManager.class.getSimpleName();

    /**
     * Created lazily on the first getInstance call.
     */
    private static PDPDeviceManager sInstance;

    /**
     * Keyed by transport Bluetooth device, and each value is the local root of that transport's
     * tree. ConcurrentHashMap rejects null keys, so lookups with a null device throw.
     */
    private Map<BluetoothDevice, PDPDevice> mBluetoothToPDPDeviceMap = new ConcurrentHashMap<>();
    private SharedPreferences knownPDPDevices;

    private PDPDeviceManager() {

    }

    public static PDPDeviceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PDPDeviceManager();
        }
        return sInstance;
    }
    
    public void printDeviceTree() {
    	Log.i(TAG, "-------------- Device tree --------------");
    	Log.i(TAG, "-------------- Instance:  " + this + " --------------");
    	
    	for (BluetoothDevice bd : mBluetoothToPDPDeviceMap.keySet()) {
    		Log.i(TAG, "BD: " + bd.getAddress());
    		PDPDevice headDevice = mBluetoothToPDPDeviceMap.get(bd);
    		Log.i(TAG, "\tPDP: " + headDevice.getRouteToDevice());
    		printConnectedDevices(headDevice, 0);
    	}
    }
    
    /**
     * Indents one tab per level, and the recursion depth equals the longest route below the
     * device.
     */
    public void printConnectedDevices(PDPDevice device, int level) {
    	String mDeepen = getNChars('\t', level);
    	Log.i(TAG, mDeepen + "Route: " + device.getRouteToDevice());
    	for (PDPDevice dev : device.getPortToRemoteDeviceMap().values()) {
    		printConnectedDevices(dev, level + 1);
    	}
    }
    
    private String getNChars(char c, int n) {
    	StringBuilder sb = new StringBuilder();
    	for (int i = 0; i < n; i++) {
    		sb.append(c);
    	}
    	return sb.toString();
    }

    /**
     * Get PDP device
     * @param bluetoothDevice Bluetooth device
     * @return PDP device
     */
    public PDPDevice getPDPDevice(BluetoothDevice bluetoothDevice) {
    	// Logs the whole tree on every lookup.
    	printDeviceTree();
    	
    	// The null guard covers only the log. The map lookup below still throws on a null key.
    	if (bluetoothDevice != null) {
    		Log.d(TAG, "getPDPDevice for " + bluetoothDevice.getName());
    	}
    	
        PDPDevice device = mBluetoothToPDPDeviceMap.get(bluetoothDevice);
        if (device == null) {
        	Log.d(TAG, "instantiating new device");
            // The first lookup creates and registers a local root with an empty route. Later calls
            // return that same instance.
            device = new LocalPDPDevice(bluetoothDevice);
            device.setRouteToDevice(new PDPRoute());
            device.setIsEmulated(false);
            mBluetoothToPDPDeviceMap.put(bluetoothDevice, (LocalPDPDevice) device);
        }
        return device;
    }

    /**
     * Get remote PDP device
     * @param transportDevice Bluetooth device
     * @param route PDP route
     * @return PDP device
     */
    public PDPDevice getPDPDevice(BluetoothDevice transportDevice, PDPRoute route) {
    	printDeviceTree();
    	
    	if (transportDevice != null) {
    		Log.d(TAG, "getPDPDevice for transportDevice " + transportDevice.getName());
    	}

        Log.d(TAG, "Route received:" + route);
        PDPRoute localRoute = new PDPRoute(route);
        
        Log.d(TAG, "Retrieving: " + transportDevice.getAddress() + " route: " + localRoute);
        
        PDPDevice localPDPDevice = mBluetoothToPDPDeviceMap.get(transportDevice);
        PDPDevice targetPDPDevice = localPDPDevice;
        // A route whose first port is 0 addresses the local root itself.
        if (localRoute.getPort(0) != 0) {
	        int currentPort = 0;
	        boolean routeEnded = false;
	        while (!routeEnded) {
	            // A walk takes at most seven steps, indices 0 to 6, and a 0 in the next slot ends
	            // it. For example, route 3,2,0 goes root, then port 3, then port 2, and stops
	            // after two steps.
	            if (currentPort == 6 || localRoute.getPort(currentPort + 1) == 0) {
	                routeEnded = true;
	            }
	            // The check runs before each step, so a missing intermediate hop is logged with
	            // its step index. A miss on the final step returns null after the loop instead.
	            if (targetPDPDevice == null) {
	                Log.e(TAG, "Remote device not found at step " + currentPort + " from route: " + localRoute);
	                return null;
	            }
	            targetPDPDevice = targetPDPDevice.getDeviceAtPort(localRoute.getPort(currentPort));
	
	            currentPort++;
	        }
	        if (targetPDPDevice != null) {
	        	Log.d(TAG, "Got: " + targetPDPDevice.getRouteToDevice());
	        } else {
	        	Log.e(TAG, "Couldn't find device");
	        }
	        
	        localPDPDevice = targetPDPDevice;
        }
        
        return localPDPDevice;        
    }

    /**
     * Method to update Device database after device successfully connected
     * to the main network;
     * @param event Connected device event
     */
    public void connectedEvent(ConnectedDeviceEvent event) {
        Log.d(TAG, "Network event: Device connected!");
        PDPRoute route = new PDPRoute(event.getRoute());
        
        // Only transports already registered through getPDPDevice can receive children.
        PDPDevice rootDevice = mBluetoothToPDPDeviceMap.get(event.getTargetDevice());
        
        if (rootDevice == null) {
            Log.d(TAG, "No bluetooth device in BT to BR device map! This should not be possible");
        } else {

            int currentPort = 0;
            boolean routeEnded = false;
            PDPDevice parentDevice = rootDevice;
            while (!routeEnded) {
                // Uses the same seven-step, zero-terminated walk as the route lookup.
                if (currentPort == 6 || route.getPort(currentPort + 1) == 0) {
                    routeEnded = true;
                }
                // each step is looked up on the device reached by the previous step
                PDPDevice currentDeviceInTree = parentDevice.getDeviceAtPort(route.getPort(currentPort));
                if (currentDeviceInTree != null) {
                    parentDevice = currentDeviceInTree;
                }
                if (currentDeviceInTree == null || routeEnded) {
                    // The new device is created after the final hop (a route of no ports is the
                    // root itself). A missing hop aborts without changing the tree.
                    if (routeEnded && (currentDeviceInTree != null || route.getPort(0) == 0)) {

                        // count populated route elements to find the position for the new port
                        int targetPosition = 0;
                        for (byte b : route.getRoute()) {
                            if (b != 0) targetPosition++;
                        }
                        route.setPort(event.getAddress(), targetPosition);

                        // The remote device shares the root's Bluetooth device and is stored on
                        // its parent under the event address.
                        PDPDevice newPDPDevice = new RemotePDPDevice
                                (rootDevice.getBluetoothDevice(), route);
                        newPDPDevice.setParentPDPDevice(parentDevice);
                        Log.d(TAG, "Adding remote pdp device: " + route);
                        parentDevice.addDeviceToPort(event.getAddress(), newPDPDevice);
                        // Stores the same root under the same key, so the map entry is unchanged.
                        mBluetoothToPDPDeviceMap.put(event.getTargetDevice(), rootDevice);
                    } else {
                        Log.e(TAG, "Route not ended, but missing remote device! Route: " +
                                route + " failed at step " + currentPort);
                        return;
                    }
                }
                currentPort++;
            }
        }

    }
    
    public void clearBluetoothToPDPDeviceMap() {
    	Log.d(TAG, "clearBluetoothToPDPDeviceMap");
        mBluetoothToPDPDeviceMap.clear();
    }

    /**
     * Method to update Device database after device successfully disconnected
     * from the network;
     * @param event Disconnected device event
     */
    public void disconnectedEvent(DisconnectedDeviceEvent event) {
        Log.d(TAG, "Network event: Device disconnected!");

        event.getRoute();
        
        PDPDevice rootDevice = mBluetoothToPDPDeviceMap.get(event.getTargetDevice());
        if (rootDevice != null) {        	
            
            // Walks the event route to the parent, then detaches the child at the event address. A
            // repeated disconnect finds the port empty and removes nothing.
            PDPDevice targetDevice = getPDPDevice(event.getTargetDevice(), event.getRoute());
            if (targetDevice != null) {
            	targetDevice.removeDeviceFromPort(event.getAddress());
            } else {
            	Log.e(TAG, "Could not retrieve device, multiple disconnect events?");
            }
            
        } else {
            Log.d(TAG, "No bluetooth device in BT to BR device map! This should not be possible");
        }
        
    }
    
    /**
     * Method returns all connected devices (both local and remote) that are known to current system.
     * @return Set of all known PDP Devices
     */
    public Set<PDPDevice> getAllPDPDevices() {
    	// Holds only the local roots, not the remote devices below them. It is a new set, so
    	// changing it leaves the map alone.
    	return new HashSet<PDPDevice>(mBluetoothToPDPDeviceMap.values());
    }
    
    /**
     * Method returns all connected devices (both local and remote), that matches the criteria of
     * assigned capability filter.
     * @param capabilityFilter filter for devices to get a list of compatible ones.
     * @return Set of all known PDP Devices, that has matching capabilities
     *         of provided capability filter.
     */
    public Set<PDPDevice> getCompatibleDevices(CapabilityFilter capabilityFilter) {

        // The constructor is private, so getInstance returns this same object.
        Set<PDPDevice> PDPDevices = getInstance().getAllPDPDevices();
        Set<PDPDevice> compatiblePDPDevices = new HashSet<>();

        // search the device tree recursively
        for (PDPDevice pdpDevice : PDPDevices) {
            checkDeviceAndChildren(compatiblePDPDevices, pdpDevice, capabilityFilter);
        }
        
        return compatiblePDPDevices;
    }
    
    // recursive traversal of device tree
    private Set<PDPDevice> checkDeviceAndChildren(Set currentSet, PDPDevice pdpDevice, CapabilityFilter capabilityFilter) {
    	// A device whose negotiation is incomplete is skipped along with its whole subtree, even
    	// if its children have finished.
    	if (pdpDevice.isNegotiationComplete()) {
            if (pdpDevice.checkCapabilities(capabilityFilter)) {
                currentSet.add(pdpDevice);
            }
            // process children
            for (PDPDevice childDevice : pdpDevice.getPortToRemoteDeviceMap().values()) {
            	checkDeviceAndChildren(currentSet, childDevice, capabilityFilter);
            }
        }
    	
    	return currentSet;
    }

}
