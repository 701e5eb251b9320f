/*
 * Turns vendor-specific headset broadcasts into typed events and serves them per device as
 * serialized bytes. onReceive reads the argument array, maps its first element to an XEventType,
 * takes the sender's address from the BluetoothDevice extra, builds the model in
 * extractEventFromObject and pushes it into the shared subject. xEvents reads from that same
 * subject, filtering by address and serializing each event. Because a PublishSubject replays
 * nothing, a caller must subscribe through xEvents before the broadcasts it wants arrive.
 */
package com.jalbebex.miriza.tehnologies;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventAudioEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventBatteryEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventButtonEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventConnected;
import com.jalbebex.miriza.protocols.xevents.models.XEventDonDoffEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventSensorStatusEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventType;
import com.jalbebex.miriza.protocols.xevents.models.XEventsUserAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

/**
 * XEventsBluetoothReceiver handles vendor specific headset XEvent broadcasts.
 * Each recognized XEvent is converted to its model and published to the shared PublishSubject.
 */
public class XEventsBluetoothReceiver extends BroadcastReceiver {

    /**
     * Log tag passed with every debug message this receiver writes.
     */
    private static final String TAG = XEventsBluetoothReceiver.class.getSimpleName();
    /**
     * Platform extra holding the vendor argument array, in which element 0 names the event and the
     * rest is its payload.
     */
    public static final String EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS =
            "android.bluetooth.headset.extra.VENDOR_SPECIFIC_HEADSET_EVENT_ARGS";
    private final LensLogger lensLogger;
    /**
     * Shared with whoever constructed the receiver, so other code holding this subject also sees
     * every published event.
     */
    private final PublishSubject<XEvent> mXEventOutputData;

    /**
     * Create a BroadcastReceiver for Bluetooth Vendor XEvents
     * @param  mXEventOutputData subject the received events are published to
     */
    public XEventsBluetoothReceiver(LensLogger lensLogger,
                                    PublishSubject<XEvent> mXEventOutputData) {
        this.lensLogger = lensLogger;
        this.mXEventOutputData = mXEventOutputData;
    }

    /**
     * @param deviceAddress address used for filtering events.
     * @return serialized events of the given device
     */
    public Observable<byte[]> xEvents(String deviceAddress) {
        // Uses deviceAddress.equals, so events whose address is null never match. The map runs
        // once per event per subscriber, producing separate byte arrays.
        return mXEventOutputData
                .filter(xEvent -> deviceAddress.equals(xEvent.getDeviceBluetoothAddress()))
                .map(this::createByteArrayStream);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Extract all vendor specific arguments
        Bundle bundle = intent.getExtras();
        // The extra must be an Object array, or this cast throws.
        Object obj[] = (Object[]) bundle.get(EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);

        // Anything other than a non-empty array led by a String is ignored without logging.
        if(obj != null && obj.length > 0 && obj[0] instanceof String){

            // check if event is registered
            XEventType xEventType;

            try {

                // Only hyphens are rewritten and the match is case-sensitive: "USER-AGENT" becomes
                // "USER_AGENT" and resolves to USER_AGENT, while "user-agent" throws and is
                // logged.
                xEventType = Enum.valueOf(XEventType.class,
                        obj[0].toString().replace("-", "_"));

            } catch (IllegalArgumentException error) {
                // Unknown event names are logged and the broadcast is dropped, so nothing reaches
                // subscribers.
                lensLogger.writeDebugLog(LoggerType.SDK, TAG, "onReceive error: " + error.getMessage());
                return;
            }

            // No separator is added, so the log text reads like "onReceiveAUDIO".
            lensLogger.writeDebugLog(LoggerType.SDK, TAG, "onReceive" + xEventType.name());

            String deviceAddress = ((BluetoothDevice) intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE))
                    .getAddress();

            // A null result means the type has no case in the switch, and the event is not
            // published.
            XEvent xEvent = extractEventFromObject(xEventType, obj, deviceAddress);

            // Publish the event to the subscribers
            if(xEvent != null){
                mXEventOutputData.onNext(xEvent);
            }

        }
    }

    /**
     * Most cases pass the payload without the leading name to the model's factory. For example,
     * ["BATTERY", a, b] hands [a, b] to getXEventBatteryEvent. AUDIO reads data[1] as an Integer,
     * so it needs at least two elements. BUTTON passes data[1] and data[2] uncast and needs three.
     * DON and DOFF ignore the payload and differ only in the boolean.
     */
    private XEvent extractEventFromObject(XEventType eventType, Object[] data, String deviceAddress) {

        switch (eventType) {

            case USER_AGENT:
                return XEventsUserAgent.Companion.getXEventsUserAgent(deviceAddress, stripEventType(data));

            case SENSORSTATUS:
                return XEventSensorStatusEvent.Companion
                        .getXEventSensorStatusEvent(deviceAddress, stripEventType(data));

            case CONNECTED:
                return XEventConnected.Companion
                        .getXEventConnected(deviceAddress, stripEventType(data));

            case AUDIO:
                return XEventAudioEvent.Companion
                        .getEventAudioEvent(deviceAddress, (Integer) data[1]);

            case DON:
                return new XEventDonDoffEvent<>(true, eventType, deviceAddress);

            case DOFF:
                return new XEventDonDoffEvent<>(false, eventType, deviceAddress);

            case BATTERY:
                return XEventBatteryEvent.Companion
                        .getXEventBatteryEvent(deviceAddress, stripEventType(data));

            case BUTTON:
                return new XEventButtonEvent(deviceAddress, data[1], data[2]);

        }

        return null;
    }

    /**
     * Uses Java serialization, so each event must be Serializable. If writing fails, the stack
     * trace is printed and whatever bytes reached bos are returned, possibly none, and subscribers
     * get no error.
     */
    private byte[] createByteArrayStream(Object object){

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(object);
            // ObjectOutputStream buffers internally, so without this flush bos could miss the end
            // of the object.
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }
        }

        // The bytes are read after the finally block, which works because a ByteArrayOutputStream
        // keeps its contents after close.
        return bos.toByteArray();

    }

    /**
     * Returns elements 1 onward in a new array. A length-3 input gives length 2, and a length-1
     * input gives an empty array. The guard in onReceive rules out length 0.
     */
    private Object[] stripEventType(Object[] obj){
        Object[] copyOfRange = new Object[obj.length - 1];
        System.arraycopy(obj, 1, copyOfRange, 0,
                obj.length - 1);
        return copyOfRange;
    }
}
