/*
 * Runs the request path under Robolectric. PDPCommunicator hands requests to PDPService, whose
 * writes the test reads from a shadow RFCOMM socket while writing the headset's replies into that
 * socket's input. The first test covers master resolution, protocol negotiation, a successful
 * reply, an exception reply and a reply too short to use. Two more feed connect and disconnect
 * events straight to the shared PDPDeviceManager and Jalbebex instances and check the device tree
 * and the connected-device list. Polling helpers idle the main looper between short sleeps so
 * looper work and other threads interleave.
 */
package com.jalbebex.pdp.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalbebex.highlevelsdk.Jalbebex;
import com.jalbebex.highlevelsdk.JalbebexDevice;
import com.jalbebex.highlevelsdk.events.JalbebexDeviceConnectedEvent;
import com.jalbebex.highlevelsdk.listeners.DeviceListener;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.TimeoutException;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.exception.IllegalValueException;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.utility.masterresolver.MasterSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * PDPCommunicator to PDPService to a headset on the other end of Robolectric's Bluetooth socket:
 * the test reads what the service writes and answers with the bytes a headset sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDPServiceTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Reads what the service wrote to the headset, letting the main looper run meanwhile. */
    private byte[] readFromHeadset(InputStream fromService, int length) throws Exception {
        // Up to 500 rounds of a 20 ms sleep, each also advancing the main looper's clock by 100 ms
        // so delayed posts there fire; the loop stops once length bytes are readable.
        for (int i = 0; i < 500 && fromService.available() < length; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        byte[] message = new byte[length];
        // Reads exactly length bytes and leaves any later bytes for the next call; too few after
        // the last round fails the test.
        if (fromService.available() < length || fromService.read(message) != length) {
            fail("the service wrote no message");
        }
        return message;
    }

    private Object awaitAnswer(List<Object> answers, int count) throws Exception {
        // Up to 750 rounds of 20 ms with the main looper idled but its clock not advanced; count
        // is 1-based, so a count of 2 waits for a second answer and returns it.
        for (int i = 0; i < 750 && answers.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Equality rather than at least, so an extra callback by this point fails the test.
        assertEquals(count, answers.size());
        return answers.get(count - 1);
    }

    @Test
    public void requestsGoToTheHeadsetAndItsRepliesReachTheCallback() throws Exception {
        // Both Bluetooth permissions are granted and the adapter is enabled on the shadows before
        // any communicator code runs.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:55");
        // getOutputStreamSink yields what is written to this socket's output stream, and
        // getInputStreamFeeder supplies its input stream.
        BluetoothSocket socket = headset.createRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
        InputStream fromService = shadowOf(socket).getOutputStreamSink();
        OutputStream toService = shadowOf(socket).getInputStreamFeeder();
        // the first communicator of the app has the app's PDP service resolved as master
        PDPCommunicator communicator = PDPCommunicator.getInstance(context);
        communicator.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MasterSharedPreferences.getIsMaster(context));
        PDPDevice device = PDPDeviceManager.getInstance().getPDPDevice(headset);
        communicator.initialize(device);
        shadowOf(Looper.getMainLooper()).idle();

        // the service connects and offers its protocol version; the headset answers with its
        // own, then tells what it supports
        assertArrayEquals(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x01, 0x01, 0x02, 0x01), readFromHeadset(fromService, 9));
        // The two frames are written back to back, so they must be split by their length bytes: 6
        // after the first header and 0x0E = 14 after the second. The second one's payload holds
        // 0x0A 0x1A and 0x0F 0x2E, the id bytes of the battery reply and the orientation request
        // below.
        toService.write(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x08, 0x00, 0x02));
        toService.write(bytes(0x10, 0x0E, 0x00, 0x00, 0x00, 0x09, 0x00, 0x00, 0x00, 0x02, 0x0A, 0x1A, 0x0F, 0x2E, 0x00, 0x00));
        // Waits up to 500 rounds of 20 ms for negotiation to complete; the loop itself never fails
        // the test.
        for (int i = 0; i < 500 && !device.isNegotiationComplete(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        final List<Object> answers = new ArrayList<>();
        // One callback serves all three requests and records successes and failures in a single
        // list in arrival order, which awaitAnswer indexes by count.
        MessageCallback callback = new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                answers.add(message);
            }

            @Override
            public void onFailure(PDPException exception) {
                answers.add(exception);
            }
        };
        OutgoingMessage batteryRequest = SettingEnum.BATTERY_INFO.getRequestInstance();
        communicator.execute(batteryRequest, device, callback);
        // The eight bytes on the wire must equal the request's own serialization: header, route
        // and id, with no payload.
        assertArrayEquals(batteryRequest.toByteArray(), readFromHeadset(fromService, 8));
        // Battery reply payload: level 2, 5 levels, charging 0, minutes 0x00 0x5A = 90, then a
        // trailing 0x01.
        toService.write(bytes(0x10, 0x0C, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1A, 0x02, 0x05, 0x00, 0x00, 0x5A, 0x01));

        BatteryInfoResponse battery = (BatteryInfoResponse) awaitAnswer(answers, 1);
        assertEquals(Integer.valueOf(2), battery.getLevel());
        assertEquals(Integer.valueOf(90), battery.getMinutesOfTalkTime());

        // a headset that refuses the next request answers with an exception message
        OutgoingMessage orientationRequest = SettingEnum.VOLUME_CONTROL_ORIENTATION.getRequestInstance();
        communicator.execute(orientationRequest, device, callback);
        byte[] written = readFromHeadset(fromService, 8);
        // The id follows the two header bytes and four route bytes, so it sits at offsets 6 and 7,
        // read big-endian.
        assertEquals(0x0F2E, (written[6] & 0xFF) << 8 | (written[7] & 0xFF));
        // An exception frame for id 0x0F2E whose last eight bytes hold the long 7; it must reach
        // onFailure as an IllegalValueException targeting the headset.
        toService.write(bytes(0x10, 0x10, 0x00, 0x00, 0x00, 0x04, 0x0F, 0x2E, 0x08, 0x08, 0, 0, 0, 0, 0, 0, 0, 0x07));

        IllegalValueException exception = (IllegalValueException) awaitAnswer(answers, 2);
        assertEquals(Long.valueOf(7), exception.getValue());
        assertEquals(headset, exception.getTargetDevice());

        // a reply too short to read is no answer: the request times out with the library's own
        // exception
        OutgoingMessage a2dpRequest = SettingEnum.A2DP_MODE.getRequestInstance();
        communicator.execute(a2dpRequest, device, callback);
        readFromHeadset(fromService, 8);
        // The length byte 6 covers only the route and the id, so no exception body follows them.
        toService.write(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x04, 0x0A, 0x0E));
        assertTrue(awaitAnswer(answers, 3) instanceof TimeoutException);
    }

    /**
     * Builds a connect event as a transport device reports it. The address is the new device's
     * port, and the route leads to the reporting device; an empty PDPRoute means the transport
     * device itself.
     */
    private static ConnectedDeviceEvent connected(BluetoothDevice transport, PDPRoute from, int port) {
        ConnectedDeviceEvent event = new ConnectedDeviceEvent().setAddress(port);
        event.setRoute(from);
        event.setTargetDevice(transport);
        return event;
    }

    @Test
    public void aDeviceConnectedBehindARemoteDeviceIsRegisteredUnderIt() {
        BluetoothDevice base = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        // The root node for the base's address, taken from the shared manager before any event, so
        // the events below attach to this same object.
        PDPDevice root = PDPDeviceManager.getInstance().getPDPDevice(base);
        PDPRoute headsetRoute = new PDPRoute();
        // Port 2 at hop 0: the path from the base to the headset it reports on its port 2.
        headsetRoute.setPort(2, 0);

        // the base reports a headset on its port 2, then the headset a device on its port 3
        PDPDeviceManager.getInstance().connectedEvent(connected(base, new PDPRoute(), 2));
        // This event's route leads through port 2, so the port-3 device hangs under the headset
        // rather than the root, and its parent link points back to the headset.
        PDPDeviceManager.getInstance().connectedEvent(connected(base, headsetRoute, 3));

        PDPDevice headset = root.getDeviceAtPort(2);
        assertNotNull(headset);
        assertNotNull(headset.getDeviceAtPort(3));
        assertSame(headset, headset.getDeviceAtPort(3).getParentPDPDevice());
        assertNull(root.getDeviceAtPort(3));
        // The manager also resolves a node from the base and the route stored on that node,
        // returning the same instance.
        assertSame(headset.getDeviceAtPort(3), PDPDeviceManager.getInstance().getPDPDevice(base, headset.getDeviceAtPort(3).getRouteToDevice()));

        // a report from a device not known on port 5 changes nothing
        PDPRoute unknownRoute = new PDPRoute();
        unknownRoute.setPort(5, 0);
        PDPDeviceManager.getInstance().connectedEvent(connected(base, unknownRoute, 4));
        assertNull(root.getDeviceAtPort(4));
    }

    @Test
    public void aDeviceLeavingPortTenLeavesThePhoneOnPortOneConnected() {
        BluetoothDevice base = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        PDPDevice root = PDPDeviceManager.getInstance().getPDPDevice(base);
        // the base reports a phone on its port 1 and another device on its port 10
        PDPDeviceManager.getInstance().connectedEvent(connected(base, new PDPRoute(), 1));
        PDPDeviceManager.getInstance().connectedEvent(connected(base, new PDPRoute(), 10));
        root.getDeviceAtPort(1).getSupportedSettings().add(SettingEnum.CALL_STATUS.id);
        Jalbebex jalbebex = Jalbebex.getInstance(context);
        // Jalbebex is a shared instance; its private mDevice is pointed at the base's root node,
        // and a JalbebexDevice for the port-1 node is built by reflection, so the connected-device
        // list holds the phone without any Bluetooth connection.
        ReflectionHelpers.setField(jalbebex, "mDevice", root);
        JalbebexDevice phone = ReflectionHelpers.callConstructor(JalbebexDevice.class,
                ReflectionHelpers.ClassParameter.from(PDPCommunicator.class, PDPCommunicator.getInstance(context)),
                ReflectionHelpers.ClassParameter.from(PDPDevice.class, root.getDeviceAtPort(1)));
        jalbebex.getConnectedDevices().add(phone);
        final List<JalbebexDeviceConnectedEvent> told = new ArrayList<>();
        // The listener records every connected-device event Jalbebex reports; the test expects one
        // only after the phone leaves.
        jalbebex.addDeviceListener(new DeviceListener() {
            @Override
            public void onDeviceConnectedEvent(JalbebexDeviceConnectedEvent event) {
                told.add(event);
            }
        });
        // Jalbebex's private events listener, fetched by reflection so the test can deliver
        // disconnect events to it directly.
        EventsListener events = ReflectionHelpers.getField(jalbebex, "mEventsListener");

        // the device on port 10 leaves: the phone stays
        DisconnectedDeviceEvent left = new DisconnectedDeviceEvent().setAddress(10);
        left.setRoute(new PDPRoute());
        left.setTargetDevice(base);
        // The manager sees the event first and the listener second; no JalbebexDevice sits on port
        // 10, so the list keeps the phone and nothing is reported.
        PDPDeviceManager.getInstance().disconnectedEvent(left);
        events.onEventReceived(left);
        assertEquals(1, jalbebex.getConnectedDevices().size());
        assertTrue(told.isEmpty());

        // then the phone leaves
        left = new DisconnectedDeviceEvent().setAddress(1);
        left.setRoute(new PDPRoute());
        left.setTargetDevice(base);
        // Port 1 is the phone's port: the list empties and a single event reports the same
        // JalbebexDevice added above, even though the callback is named for connections.
        PDPDeviceManager.getInstance().disconnectedEvent(left);
        events.onEventReceived(left);
        assertTrue(jalbebex.getConnectedDevices().isEmpty());
        assertEquals(1, told.size());
        assertSame(phone, told.get(0).getJalbebexDevice());
    }
}
