/*
 * Finds the bonded Bluetooth devices that accept an insecure RFCOMM connection to
 * PDPService.SERVICE_UUID and remembers them by address in a private preferences file. The first
 * call to fetchPDCPCapableDevices builds the singleton, which loads saved addresses into a static
 * concurrent set. It then starts one thread per bonded device; each thread records a successful
 * connection through addKnownDevice and waits at a shared CyclicBarrier. The caller waits at the
 * same barrier for up to five seconds and then returns the known set. getPDCPCapableDevices is a
 * separate check that selects bonded devices by name only.
 */
package com.jalbebex.pdp.service.utility.pdp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPService;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PDCPDeterminator {
    /**
     * Keys in this preferences file are device addresses and every value is an empty string; only
     * the set of keys carries data.
     */
    private static final String KNOWN_DEVICES_PREFERENCE = "knownDevices";
    public static final String TAG = PDCPDeterminator.class.getSimpleName();
    private static PDCPDeterminator sInstance;
    private static SharedPreferences sKnownPDCPDevicesSharedPreferences;
    /**
     * Connector threads add to this set while the caller may be iterating it, which a
     * CopyOnWriteArraySet tolerates.
     */
    private static Set<BluetoothDevice> sKnownPDCPDevicesSet;
    /**
     * A new barrier is created on every fetch, sized to the current bonded-device count.
     */
    private static CyclicBarrier sDeterminationFinishedBarrier;

    /**
     * Keeps the in-memory set and the stored file in step. The static fields are set only by the
     * constructor, so this requires an earlier fetchPDCPCapableDevices call.
     */
    public static void addKnownDevice(BluetoothDevice bluetoothDevice) {
        sKnownPDCPDevicesSet.add(bluetoothDevice);
        SharedPreferences.Editor editor = sKnownPDCPDevicesSharedPreferences.edit();
        editor.putString(bluetoothDevice.getAddress(), "");
        editor.commit();
    }

    public static void removeKnownDevice(BluetoothDevice bluetoothDevice) {
        sKnownPDCPDevicesSet.remove(bluetoothDevice);
        SharedPreferences.Editor editor = sKnownPDCPDevicesSharedPreferences.edit();
        editor.remove(bluetoothDevice.getAddress());
        editor.commit();
    }

    /**
     * Rebuilds device objects from the saved addresses with getRemoteDevice, so devices found in
     * earlier runs are known before any new probing.
     */
    private PDCPDeterminator(Context context) {
        sKnownPDCPDevicesSet = new CopyOnWriteArraySet<>();
        sKnownPDCPDevicesSharedPreferences = context.getSharedPreferences(KNOWN_DEVICES_PREFERENCE, Context.MODE_PRIVATE);

        Map<String, ?> preferenceValuesMap = sKnownPDCPDevicesSharedPreferences.getAll();
        Iterator<String> preferencesKeysIterator = preferenceValuesMap.keySet().iterator();

        while(preferencesKeysIterator.hasNext()) {
            String deviceAddress = preferencesKeysIterator.next();
            sKnownPDCPDevicesSet.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress));
        }
    }

    public static Set<BluetoothDevice> fetchPDCPCapableDevices(final Context context) {
        // Only the first call reads stored addresses; later calls reuse the in-memory set.
        if(sInstance == null) {
            sInstance = new PDCPDeterminator(context);
        }

        Log.d(TAG, "Determining PDCP capable devices");

        final Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        // One party per connector thread plus the waiting caller
        sDeterminationFinishedBarrier = new CyclicBarrier(bondedDevices.size() + 1);

        // For example, with 3 bonded devices the barrier has 4 parties and trips once all three
        // threads and the caller have arrived.
        Set<BluetoothDevice> pdcpCapableDevices = new HashSet<>();

        for(BluetoothDevice bluetoothDevice : bondedDevices) {
            Log.d(TAG, "Bonded device: " + bluetoothDevice.getName() + " adress: " + bluetoothDevice.getAddress());
        }

        for(final BluetoothDevice bluetoothDevice : bondedDevices) {
            // Every thread reaches the barrier in its finally block, whether connect succeeded or
            // threw, so a failing device still counts toward the barrier.
            Thread connectorThread = new Thread("PDCPConnectorCheck"){
                public void run() {
                    BluetoothSocket bluetoothSocket = null;
                    try {
                        Log.d(TAG, "Trying to connect to: " + bluetoothDevice.getName());
                        bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
                        bluetoothSocket.connect();
                        Log.d(TAG, "Connected! Device capable!");
                        // The device is recorded before close, so an IOException from close still
                        // leaves it recorded.
                        addKnownDevice(bluetoothDevice);
                        bluetoothSocket.close();
                        pdcpCapableDevices.add(bluetoothDevice);
                    } catch (IOException e) {
                        Log.d(TAG, "Device: " + bluetoothDevice.getName() + " not BR capable!", e);
                        if (bluetoothSocket != null) {
                            try {
                                bluetoothSocket.close();
                            } catch (IOException closeException) {
                                Log.d(TAG, "", closeException);
                            }
                        }
                    } finally {
                        try {
                            // If the caller has already timed out, the barrier is broken and this
                            // await throws BrokenBarrierException, which is only logged.
                            sDeterminationFinishedBarrier.await();
                        } catch (InterruptedException | BrokenBarrierException e) {
                            Log.d(TAG, "", e);
                        }
                    }
                }
            };
            connectorThread.start();
        }

        try {
            for(BluetoothDevice  bluetoothDevice : bondedDevices){
                if(sKnownPDCPDevicesSet.contains(bluetoothDevice)){
                }
            }
            // With zero bonded devices the barrier has one party and this returns at once. On
            // timeout, the result holds whatever was found so far.
            sDeterminationFinishedBarrier.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.d(TAG, "", e);
        } catch (BrokenBarrierException e) {
            Log.d(TAG, "", e);
        } catch (TimeoutException e) {
            Log.e(TAG, "Timed out before finishing! Sending data gathered before timeout");
        }

        // Returns the live static set, including addresses remembered from earlier runs, so later
        // addKnownDevice or removeKnownDevice calls change what the caller holds.
        return sKnownPDCPDevicesSet;
    }

    /**
     * Ignores the context and the stored set, and keeps only bonded devices whose name equals
     * "PLT_Legend" exactly.
     */
    public static Set<BluetoothDevice> getPDCPCapableDevices(Context context) {
        Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        Set<BluetoothDevice> pdcpCapableDevice = new HashSet<BluetoothDevice>();
        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            if (bluetoothDevice.getName().equals("PLT_Legend")) {
                pdcpCapableDevice.add(bluetoothDevice);
            }
        }
        return pdcpCapableDevice;
    }
}
