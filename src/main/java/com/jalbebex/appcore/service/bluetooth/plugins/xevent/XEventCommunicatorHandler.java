/*
 * Hands the headset's +XEVENT events and battery-state responses to overridable callbacks, and
 * answers state requests from the state XEventBroadcastReceiver keeps. Each request reads the kept
 * event at once and sends it through answer, which goes through Communicator.deliver to the main
 * thread, or runs at once when no parent is set yet. onReceive sorts incoming messages by class;
 * every callback is empty here.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.communicator.CommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.SensorStatusEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.UserAgentEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.XEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.responses.GetBatteryStateResponse;

/**
 * The XEvent plugin's handler: passes on the headset's +XEVENT events and answers the battery,
 * wearing and sensor state requests with the last state the headset reported (null when it has
 * reported none). Subclasses override the callbacks they need.
 */
public class XEventCommunicatorHandler implements CommunicatorHandler, Communicator.Receiver {
    protected Communicator mCommunicator;

    @Override public void onCreate() { }
    @Override public void addParentCommunicator(Communicator communicator) { mCommunicator = communicator; }
    @Override public void onResume() { }
    @Override public void onPause() { }
    @Override public void onDestroy() { }
    @Override public void startHandler(Object param) { }

    @Override
    public boolean isHandling(String type) {
        // Matches the plugin name the shown XEvent classes and GetBatteryStateResponse return.
        return "XeventPlugin".equals(type);
    }

    public void getBatteryStateRequest() {
        // Read when the request is made, so an event arriving before the answer runs is not in
        // this answer; null when none has been received yet.
        final BatteryEvent last = XEventBroadcastReceiver.getLastBatteryEvent();
        answer(new Runnable() {
            @Override public void run() { onGetBatteryStateResponse(last); }
        });
    }

    public void getWearingStateRequest() {
        final DonDoffEvent last = XEventBroadcastReceiver.getLastDonDoffEvent();
        answer(new Runnable() {
            @Override public void run() { onGetWearingStateResponse(last); }
        });
    }

    public void getSensorStatesRequest(BluetoothDevice bluetoothDevice) {
        SensorStatusEvent last = XEventBroadcastReceiver.getLastSensorStatusEvent();
        // Only the kept event of the same device is passed on; a null device, no kept event or an
        // event from another device gives null.
        final SensorStatusEvent answer = last != null && bluetoothDevice != null && bluetoothDevice.equals(last.getBluetoothDevice()) ? last : null;
        answer(new Runnable() {
            @Override public void run() { onGetSensorStatesResponse(answer); }
        });
    }

    private void answer(Runnable response) {
        if (mCommunicator != null) {
            mCommunicator.deliver(response);
        } else {
            response.run();
        }
    }

    @Override
    public void onReceive(Object message) {
        // Checked before the XEvent test, since this response is not an XEvent; its battery event
        // is null unless it was set.
        if (message instanceof GetBatteryStateResponse) {
            onGetBatteryStateResponse(((GetBatteryStateResponse) message).getBatteryEvent());
            return;
        }
        if (!(message instanceof XEvent)) {
            return;
        }
        if (message instanceof BatteryEvent) {
            onBatteryEvent((BatteryEvent) message);
        } else if (message instanceof DonDoffEvent) {
            DonDoffEvent donDoffEvent = (DonDoffEvent) message;
            onDonDoffEvent(donDoffEvent);
            // onDonDoffEvent always runs first, then exactly one of onDonEvent or onDoffEvent, so
            // a subclass may override either level.
            if (donDoffEvent.IsDon()) {
                onDonEvent(donDoffEvent.getBluetoothDevice());
            } else {
                onDoffEvent(donDoffEvent.getBluetoothDevice());
            }
        } else if (message instanceof UserAgentEvent) {
            onUserAgentEvent((UserAgentEvent) message);
        } else if (message instanceof SensorStatusEvent) {
            // Other messages, including other XEvent classes, get no callback.
            onSensorStatusEvent((SensorStatusEvent) message);
        }
    }

    protected void onBatteryEvent(BatteryEvent batteryEvent) { }
    protected void onUserAgentEvent(UserAgentEvent event) { }
    protected void onSensorStatusEvent(SensorStatusEvent event) { }
    public void onDonDoffEvent(DonDoffEvent donDoffEvent) { }
    public void onDonEvent(BluetoothDevice bluetoothDevice) { }
    public void onDoffEvent(BluetoothDevice bluetoothDevice) { }
    public void onGetBatteryStateResponse(BatteryEvent lastBatteryEvent) { }
    public void onGetWearingStateResponse(DonDoffEvent donDoffEvent) { }
    public void onGetSensorStatesResponse(SensorStatusEvent sensorStatusEvent) { }
}
