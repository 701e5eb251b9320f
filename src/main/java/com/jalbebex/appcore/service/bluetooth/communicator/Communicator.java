/*
 * Routes Bluetooth broadcasts and plugin answers to registered handlers on the main thread.
 * startReceiver registers one receiver for headset link, bond and +XEVENT broadcasts and turns
 * each into an event object for deliver; handleIntent does the same for a serialized message in a
 * broadcast extra. deliver posts to the main looper, runs a Runnable message itself and hands
 * anything else to each handler that implements Receiver. Handlers join through addHandler, which
 * wires them up before their onCreate, and onResume and onPause are passed on to each of them.
 */
package com.jalbebex.appcore.service.bluetooth.communicator;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.ConnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventBroadcastReceiver;
import com.jalbebex.appcore.service.bluetooth.utilities.JalbebexDeviceResolver;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Joins handlers to the Bluetooth plugins: it delivers the plugins' events (headset link up or
 * down, bond changes, +XEVENT commands) and their responses to every handler that handles their
 * type, on the main thread.
 */
public class Communicator {
    /**
     * Implemented by handlers that take the events and responses this communicator delivers.
     */
    public interface Receiver {
        void onReceive(Object message);
    }

    /**
     * The broadcast that carries a plugin's response (extra "toCommunicatorExtra") to the
     * communicators of this app.
     */
    public static class Intents {
        public static final String TO_COMMUNICATOR_EXTRA = "toCommunicatorExtra";

        public static String getToCommunicatorAction(Context context) {
            return context.getPackageName() + ".bluetooth.TO_COMMUNICATOR";
        }
    }

    private final Context mContext;
    /**
     * Copy-on-write so handlers can be added or removed, even from inside a callback, while
     * deliver, onResume or onPause iterate over a snapshot.
     */
    private final List<CommunicatorHandler> mHandlers = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver mReceiver;

    public Communicator(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addHandler(CommunicatorHandler handler) {
        // The contains check keeps a handler from being registered twice and from getting onCreate
        // twice; the parent is set first so the handler can already send answers from its
        // onCreate.
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler);
            handler.addParentCommunicator(this);
            handler.onCreate();
        }
    }

    public void removeHandler(CommunicatorHandler handler) {
        // onDestroy runs only when the handler was actually registered, so removing an unknown
        // handler does nothing.
        if (mHandlers.remove(handler)) {
            handler.onDestroy();
        }
    }

    public void startReceiver() {
        // Already registered: a second registration would deliver every broadcast twice.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String action = intent.getAction();
                // Vendor events are parsed whatever the device class; the other actions pass only
                // for devices JalbebexDeviceResolver accepts, which also drops broadcasts without
                // a device.
                if (BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT.equals(action)) {
                    Object xEvent = XEventBroadcastReceiver.parse(intent);
                    if (xEvent != null) {
                        deliver(xEvent);
                    }
                } else if (JalbebexDeviceResolver.isJalbebexDevice(device)) {
                    if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                        ConnectedEvent event = new ConnectedEvent();
                        event.setBluetoothDevice(device);
                        deliver(event);
                    } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                        DisconnectedEvent event = new DisconnectedEvent();
                        event.setBluetoothDevice(device);
                        deliver(event);
                    } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                        // The bond change goes on as the raw Intent;
                        // NativeBluetoothCommunicatorHandler reads the device and bond state from
                        // it.
                        deliver(intent);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
        // An intent matches when each of its own categories is in the filter, so this category
        // narrows the vendor events while broadcasts with no categories still match.
        filter.addCategory(XEventBroadcastReceiver.COMPANY_ID_CATEGORY);
        mContext.registerReceiver(mReceiver, filter);
    }

    public void stopReceiver() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            // Cleared so a later startReceiver can register again and a second stopReceiver does
            // not unregister twice.
            mReceiver = null;
        }
    }

    public void onResume() {
        for (CommunicatorHandler handler : mHandlers) {
            handler.onResume();
        }
    }

    public void onPause() {
        for (CommunicatorHandler handler : mHandlers) {
            handler.onPause();
        }
    }

    /**
     * Delivers the response or event a to-communicator broadcast carries.
     */
    public void handleIntent(Intent intent) {
        Serializable message = intent.getSerializableExtra(Intents.TO_COMMUNICATOR_EXTRA);
        if (message != null) {
            deliver(message);
        }
    }

    /**
     * Hands a plugin's event to each handler, or runs a plugin's answer, on the main thread.
     */
    public void deliver(final Object message) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The handlers wrap their answers in Runnables, so an answer runs once here and is
                // never shown to the handlers.
                if (message instanceof Runnable) {
                    ((Runnable) message).run();
                    return;
                }
                // isHandling is not consulted: each Receiver gets each message and picks out what
                // it knows by the message's class.
                for (CommunicatorHandler handler : mHandlers) {
                    if (handler instanceof Receiver) {
                        ((Receiver) handler).onReceive(message);
                    }
                }
            }
        });
    }
}
