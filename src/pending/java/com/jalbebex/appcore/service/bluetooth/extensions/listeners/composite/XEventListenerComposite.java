/*
 * Broadcasts don/doff, battery and combined X event callbacks to every registered listener in
 * registration order by overriding the XEventListener callbacks. Registering adds the listener and
 * immediately replays the values from getLastBatteryEvent and getLastDonDoffEvent to that listener
 * alone, as one combined report. Unregistering removes one matching entry. Every registration here
 * gets the replay, unlike the Bluetooth composite, which also offers a plain register.
 */
package com.jalbebex.appcore.service.bluetooth.extensions.listeners.composite;

import android.util.Log;

import com.jalbebex.appcore.service.bluetooth.communicator.XEventListener;
import com.jalbebex.appcore.service.bluetooth.extensions.listeners.IXEventListener;
import com.jalbebex.appcore.service.bluetooth.extensions.listeners.subscription.IXEventListenersSubscription;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * XEventListener for DonDoff and Battery X Event
 */
public class XEventListenerComposite extends XEventListener implements IXEventListenersSubscription {
    private static final String TAG = XEventListenerComposite.class.getSimpleName();

    private List<IXEventListener> mListeners;

    public XEventListenerComposite() {
        super();
        mListeners = new ArrayList<IXEventListener>();
    }

    @Override
    public void onDonOrDoffEvent(boolean isDonned) {
        // Changing the listener list from inside any of these loops throws
        // ConcurrentModificationException, so register and unregister calls must come from outside
        // a callback.
        for (IXEventListener currentListener : mListeners) {
            currentListener.onDonOrDoffEvent(isDonned);
        }
    }

    @Override
    public void onBatteryInfoArrived(BatteryEvent batteryStatus) {
        for (IXEventListener currentListener : mListeners) {
            currentListener.onBatteryInfoArrived(batteryStatus);
        }
    }

    @Override
    public void onXEventDataRetrieived(BatteryEvent batteryInfo, DonDoffEvent donStatus) {
        for (IXEventListener currentListener : mListeners) {
            currentListener.onXEventDataRetrieived(batteryInfo, donStatus);
        }
    }

    @Override
    public void registerXEventListenerAndTriggerRefresh(IXEventListener listenerToRegister) {
        Log.v(TAG, "registerXEventListenerAndTriggerRefresh() called for " + listenerToRegister);
        // The listener is added before the replay, so it receives later broadcasts too. Adding the
        // same listener twice makes it hear each broadcast twice.
        mListeners.add(listenerToRegister);

        // Both values are read at registration time, so the replay reflects whatever the getters
        // hold at that moment.
        BatteryEvent batteryEvent = getLastBatteryEvent();
        DonDoffEvent donDoffEvent = getLastDonDoffEvent();

        Log.v(TAG, "Last battery event: " + batteryEvent + ", last don/doff event: " + donDoffEvent);

        // The replay goes only to the new listener, carrying whatever
        // the last battery and don/doff getters hold.
        listenerToRegister.onXEventDataRetrieived(batteryEvent, donDoffEvent);
    }

    @Override
    public void unregisterXEventListener(IXEventListener listenerToRemove) {
        Log.v(TAG, "unregisterXEventListener() called for " + listenerToRemove);
        // Removes only the first equal entry, and an unknown listener leaves the list unchanged.
        mListeners.remove(listenerToRemove);
    }
}
