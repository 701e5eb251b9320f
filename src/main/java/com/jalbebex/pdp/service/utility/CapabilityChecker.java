/*
 * Tracks which bonded Bluetooth devices advertise PDPService.SERVICE_UUID and stores the matching
 * ones in SharedPreferences, keyed by device address. The constructor loads the stored addresses
 * into a static cache, registers UuidReceiver on a background handler thread, and starts an SDP
 * UUID fetch for every bonded device not yet known, queuing each in mDevicesToCheck. Broadcasts
 * then remove devices from that queue, add matches to the known set, fetch again on bonding and
 * forget devices on unbonding. getCapableDevices runs the synchronous checkDevices pass while
 * nothing is known or something is still queued. The static add and remove methods use statics the
 * constructor sets, so an instance must exist first.
 */
package com.jalbebex.pdp.service.utility;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.jalbebex.pdp.protocol.control.PDPCapableDevicesResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CapabilityChecker {

	/**
	 * Name of the preferences file; each key is a device address and each value is an empty
	 * string.
	 */
	private static final String KNOWN_DEVICES_PREFERENCE = "knownDevices";
	static final String TAG = CapabilityChecker.class.getSimpleName();

	/**
	 * Monitor the receiver notifies once every bonded device has appeared in a UUID broadcast.
	 */
	private Object discoveryLock = new Object();
	private UuidReceiver mUuidReceiver = new UuidReceiver();
	private IntentFilter mAclUuidFilter = new IntentFilter();
	private Set<BluetoothDevice> mCheckedDevicesSet;
	/**
	 * Bonded devices still awaiting UUIDs; the constructor, the receiver thread and
	 * getCapableDevices callers all change it, hence the copy-on-write set.
	 */
	private Set<BluetoothDevice> mDevicesToCheck;
	/**
	 * Static mirror of the preference keys, replaced by each new instance, and kept in step with
	 * storage by addKnownDevice and removeKnownDevice.
	 */
	private static Set<BluetoothDevice> sKnownPDPDevicesSet;
	private static SharedPreferences sKnownPDPDevicesSharedPreferences;
	private HandlerThread mHandlerThread;

	public CapabilityChecker(Context context) {
		mAclUuidFilter.addAction(BluetoothDevice.ACTION_UUID);
		mAclUuidFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

		HandlerThread handlerThread = new HandlerThread("PDPServiceHandlerThread");
		handlerThread.start();
		mHandlerThread = handlerThread;
		Handler handler = new Handler(handlerThread.getLooper());
		// Broadcasts are handled on the handler thread's looper rather than the main thread;
		// destroy unregisters the receiver and quits that thread.
		context.registerReceiver(mUuidReceiver, mAclUuidFilter, null, handler);

		// Initializing sets
		mCheckedDevicesSet = new HashSet<BluetoothDevice>();
		// Concurrent set, also modified from the receiver thread
		mDevicesToCheck = new CopyOnWriteArraySet<BluetoothDevice>();

		// Shared preferences set cache
		sKnownPDPDevicesSet = new CopyOnWriteArraySet<BluetoothDevice>();

		// Loading shared preferences
		sKnownPDPDevicesSharedPreferences = context.getSharedPreferences(KNOWN_DEVICES_PREFERENCE, Context.MODE_PRIVATE);

		// Filling our cache with stored devices
		Map<String, ?> preferenceValuesMap = sKnownPDPDevicesSharedPreferences.getAll();
		// Each stored key is an address that getRemoteDevice turns back into a BluetoothDevice, so
		// restored devices count as known without being checked again.
		for (String deviceAddress : preferenceValuesMap.keySet()) {
			Log.i(TAG, "Retrieving stored pdp capable device: " + deviceAddress);
			sKnownPDPDevicesSet.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress));
		}
		// Initializing set and triggering capable uuid fetch on unchecked
		// devices
		Set<BluetoothDevice> bluetoothDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
		// An empty bonded set is only logged; nothing gets queued.
		if (bluetoothDevices.isEmpty()) {
			Log.e(TAG, "Set of bonded device is empty!!!");
		}
		for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
			if (!(sKnownPDPDevicesSet.contains(bluetoothDevice))) {
				Log.w(TAG, "Device not known as pdp, requesting Uuids:  " + bluetoothDevice.getAddress());
				mDevicesToCheck.add(bluetoothDevice);
				// In order to make sure we have the uuids we send sdp scanning
				// which results in an ACTION_UUID intent
				try {
					// Reflective call whose result arrives later as an ACTION_UUID broadcast; if
					// the lookup or call fails, it is only logged and the device stays queued, so
					// the next getCapableDevices runs checkDevices.
					Method method = BluetoothDevice.class.getDeclaredMethod("fetchUuidsWithSdp");
					method.invoke(bluetoothDevice);
					Log.d(TAG, "Requested sdp discovery on device: " + bluetoothDevice.getAddress());
				} catch (NoSuchMethodException e) {
					Log.e(TAG, "", e);
				} catch (InvocationTargetException e) {
					Log.e(TAG, "", e);
				} catch (IllegalAccessException e) {
					Log.e(TAG, "", e);
				}
			} else {
				Log.d(TAG, "Device already known as pdp device: " + bluetoothDevice.getAddress());
			}
		}
	}

	/**
	 * Walks every bonded device, not just devicesToCheck, reading its cached UUIDs reflectively. A
	 * device with UUIDs leaves the queue and is stored at once if one matches, while null or empty
	 * UUIDs put it in deviceWithoutUuidSet. For an unmatched device with the fixed name, it probes
	 * with an RFCOMM connection. Only devices found by that probe are returned.
	 */
	private ArrayList<BluetoothDevice> checkDevices(Set<BluetoothDevice> devicesToCheck,
			HashSet<BluetoothDevice> deviceWithoutUuidSet) {
		ArrayList<BluetoothDevice> ret = new ArrayList<BluetoothDevice>();

		// Pdp device workaround
		Log.i(TAG, "Capable device list is empty, trying connection workaround on PLT_Legend and PLT_Emerald paired devices");
		Set<BluetoothDevice> pairedDevicesSet = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
		for (BluetoothDevice pairedDevice : pairedDevicesSet) {
			Log.d(TAG, "Paired device: " + pairedDevice.getAddress());

			try {

				Method m = BluetoothDevice.class.getDeclaredMethod("getUuids");
				// Stays false for devices with no UUIDs as well, so they can still reach the
				// connection probe below.
				boolean uuidFound = false;
				Log.w(TAG, "GetUuids Bluetooth device name is " + pairedDevice.getName());
				Log.d(TAG, "GetUuids Bluetooth address is: " + pairedDevice.getAddress());
				ParcelUuid[] uuids = (ParcelUuid[]) m.invoke(pairedDevice);

				if (uuids != null && uuids.length != 0) {
					if (devicesToCheck.contains(pairedDevice)) {
						Log.d(TAG, "Device was in unchecked set, removing");
						devicesToCheck.remove(pairedDevice);
					}

					for (ParcelUuid parcelUuid : uuids) {
						if (parcelUuid.getUuid().equals(PDPService.SERVICE_UUID)) {
							addKnownDevice(pairedDevice);
							uuidFound = true;
						}
					}
				} else {
					Log.d(TAG, "Device uuids fetch failed, or no uuids: " + pairedDevice.getAddress());
					deviceWithoutUuidSet.add(pairedDevice);
				}

				if (!uuidFound) {

					if ("PLT_Legend".equals(pairedDevice.getName())) {
						// Trying to make direct socket connection
						BluetoothSocket bluetoothSocket = null;
						try {
							// connect blocks until it connects or throws IOException; the socket
							// serves only as a probe and is closed straight after.
							bluetoothSocket = pairedDevice.createInsecureRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
							bluetoothSocket.connect();
							Log.i(TAG, "UUID workaround connection success, pdp device: " + pairedDevice.getAddress());
							ret.add(pairedDevice);
							// Close communication
							bluetoothSocket.close();
							Log.i(TAG, "Removing device from no-uuid set");
							// A successful probe undoes the no-UUID mark, so the device is
							// reported as capable rather than as lacking UUIDs.
							if (deviceWithoutUuidSet.remove(pairedDevice)) {
								Log.i(TAG, "Device removed");
							} else {
								Log.i(TAG, "Device was not in no-uuid set");
							}
							if (devicesToCheck.contains(pairedDevice)) {
								Log.d(TAG, "Device was in unchecked set, removing");
								devicesToCheck.remove(pairedDevice);
							}
						} catch (IOException e) {
							Log.d(TAG, "Couldn't identify UUID, direct connection failed! Device" + pairedDevice);
							Log.d(TAG, "", e);
							if (bluetoothSocket != null) {
								try {
									bluetoothSocket.close();
								} catch (IOException closeException) {
									Log.d(TAG, "", closeException);
								}
							}
						}

					}
				}
			} catch (NoSuchMethodException e) {
				Log.e(TAG, "", e);
			} catch (InvocationTargetException e) {
				Log.e(TAG, "", e);
			} catch (IllegalAccessException e) {
				Log.e(TAG, "", e);
			}
		}

		return ret;
	}

	public class UuidReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e(TAG, "");
			String action = null;

			if (intent.getAction() != null) {
				action = intent.getAction();
			}
			// Broadcasts without a device extra are only logged.
			if (intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) != null) {
				BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (action.equals(BluetoothDevice.ACTION_UUID) || action.equals("android.bleutooth.device.action.UUID")) {
					Log.d(TAG, "Received UUID intent");
					Parcelable[] parcelUuidArray = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID);
					// Returning here skips marking the device checked, so it stays in
					// mDevicesToCheck.
					if (parcelUuidArray == null) {
						Log.e(TAG, "No uuid present in UUID broadcast!");
						return;
					}
					if (mDevicesToCheck.contains(bluetoothDevice)) {
						Log.d(TAG, "Device was in unchecked set, removing: " + bluetoothDevice.getAddress());
						mDevicesToCheck.remove(bluetoothDevice);
					}
					mCheckedDevicesSet.add(bluetoothDevice);
					for (Parcelable parcelable : parcelUuidArray) {
						// Entries that are not ParcelUuid are logged and skipped.
						if (parcelable instanceof ParcelUuid) {
							if (((ParcelUuid) parcelable).getUuid().equals(PDPService.SERVICE_UUID)) {
								Log.d(TAG, "PDP capable device! " + bluetoothDevice.getAddress());
								// Since we're directly using this information we
								// can already add it to set
								addKnownDevice(bluetoothDevice);
							}
						} else {
							Log.d(TAG, "Not uuid: " + parcelable.getClass().getSimpleName());
						}
					}
					// Compared against the current bonded set: with three bonded devices, the
					// notify comes after UUID broadcasts from all three, and a newly bonded device
					// delays it until its own broadcast arrives.
					if (mCheckedDevicesSet.containsAll(BluetoothAdapter.getDefaultAdapter().getBondedDevices())) {
						synchronized (discoveryLock) {
							discoveryLock.notifyAll();
						}
					}

				}
				if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
					BluetoothDevice changedStateDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					// The -1 default used when the extra is missing matches neither bond state, so
					// the device is left alone.
					if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1) == BluetoothDevice.BOND_BONDED) {
						try {
							// A newly bonded device gets an SDP fetch but is not added to
							// mDevicesToCheck, so its later broadcast can still store it as known.
							Method method = BluetoothDevice.class.getDeclaredMethod("fetchUuidsWithSdp");
							method.invoke(changedStateDevice);
							Log.d(TAG, "Requested sdp discovery on device: " + bluetoothDevice.getAddress());
						} catch (NoSuchMethodException e) {
							Log.e(TAG, "", e);
						} catch (InvocationTargetException e) {
							Log.e(TAG, "", e);
						} catch (IllegalAccessException e) {
							Log.e(TAG, "", e);
						}
					}
					if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1) == BluetoothDevice.BOND_NONE) {
						Log.d(TAG, "Device unpaired! : " + changedStateDevice.getAddress());
						// Unbonding forgets the device both in the cache and in preferences.
						if (sKnownPDPDevicesSet.contains(changedStateDevice)) {
							removeKnownDevice(changedStateDevice);
						}
					}
				}
			} else {
				Log.e(TAG, "No bluetooth device?");
			}

		}
	};

	/**
	 * Stops the broadcast handling and the handler thread; the known-device cache and the stored
	 * preferences stay as they are.
	 */
	public void destroy(Context context) {
		context.unregisterReceiver(mUuidReceiver);
		mHandlerThread.quit();
	}

	/**
	 * Reports the known devices plus those whose UUIDs were unavailable. The no-UUID set is new on
	 * each call, so it is empty whenever the check is skipped. The check may block on an RFCOMM
	 * connect.
	 */
	public PDPCapableDevicesResponse getCapableDevices() {
		HashSet<BluetoothDevice> deviceWithoutUuidSet = new HashSet<BluetoothDevice>();
		// If we've got something in the unchecked devices set we need to run the
		// check
		if (sKnownPDPDevicesSet.isEmpty() || !mDevicesToCheck.isEmpty()) {
			ArrayList<BluetoothDevice> devices = checkDevices(mDevicesToCheck, deviceWithoutUuidSet);
			for (int i = 0; i < devices.size(); i++) {
				addKnownDevice(devices.get(i));
			}
		}

		// Sending list
		Log.d(TAG, "Sending capable devices response");
		Log.d(TAG, "Capable device array size" + sKnownPDPDevicesSet.size());
		Log.d(TAG, "Devices without uuid size" + deviceWithoutUuidSet.size());

		PDPCapableDevicesResponse capableResponse = new PDPCapableDevicesResponse();
		// The static set object itself is passed to the response.
		capableResponse.setPDPCapableDevicesAddressSet(sKnownPDPDevicesSet);
		capableResponse.setDevicesWithoutUuidAddressSet(deviceWithoutUuidSet);
		return capableResponse;
	}

	public static void addKnownDevice(BluetoothDevice bluetoothDevice) {
		// add returns false for a duplicate, so preferences are written only the first time;
		// commit writes synchronously.
		if (sKnownPDPDevicesSet.add(bluetoothDevice)) {
			SharedPreferences.Editor edit = sKnownPDPDevicesSharedPreferences.edit();
			edit.putString(bluetoothDevice.getAddress(), "");
			edit.commit();
		}
	}

	public static void removeKnownDevice(BluetoothDevice bluetoothDevice) {
		// Preferences are changed only if the device was actually in the cache.
		if (sKnownPDPDevicesSet.remove(bluetoothDevice)) {
			SharedPreferences.Editor edit = sKnownPDPDevicesSharedPreferences.edit();
			edit.remove(bluetoothDevice.getAddress());
			edit.commit();
		}
	}
}
