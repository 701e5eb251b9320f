package com.jalbebex.pdp.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.exception.IllegalValueException;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.utility.masterresolver.MasterSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A headset on the other end of Robolectric's Bluetooth socket: the test reads what the service
 * writes and answers with the bytes a headset sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDPServiceTest {

    private static final String PERMISSION = PDPService.PDP_COMMAND_PERMISSION;

    private final Application context = ApplicationProvider.getApplicationContext();

    private final List<Intent> replies = new ArrayList<>();

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    private void send(OutgoingMessage message) {
        Intent intent = new Intent("com.jalbebex.pdp.COMMAND");
        intent.putExtra("COMMAND_EXTRA", message);
        context.sendBroadcast(intent, PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads what the service wrote to the headset, letting the main looper run meanwhile. */
    private byte[] readFromHeadset(InputStream fromService, int length) throws Exception {
        for (int i = 0; i < 200 && fromService.available() < length; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        byte[] message = new byte[length];
        if (fromService.available() < length || fromService.read(message) != length) {
            fail("the service wrote no message");
        }
        return message;
    }

    private Intent awaitReply(int count) throws Exception {
        for (int i = 0; i < 200 && replies.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, replies.size());
        return replies.get(count - 1);
    }

    @Test
    public void requestsGoToTheHeadsetAndItsRepliesComeBack() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothSocket socket = headset.createRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
        InputStream fromService = shadowOf(socket).getOutputStreamSink();
        OutputStream toService = shadowOf(socket).getInputStreamFeeder();
        MasterSharedPreferences.storeIsMaster(context, true);

        IntentFilter filter = new IntentFilter("com.jalbebex.pdp.RESPONSE");
        filter.addAction("com.jalbebex.pdp.EXCEPTION");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                replies.add(intent);
            }
        }, filter, PERMISSION, null, Context.RECEIVER_NOT_EXPORTED);

        OutgoingMessage batteryRequest = SettingEnum.BATTERY_INFO.getRequestInstance();
        batteryRequest.setTargetDevice(headset);
        send(batteryRequest);

        // the service connects and offers its protocol version; the headset answers with its own
        assertArrayEquals(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x01, 0x01, 0x02, 0x01), readFromHeadset(fromService, 9));
        toService.write(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x08, 0x00, 0x02));

        assertArrayEquals(batteryRequest.toByteArray(), readFromHeadset(fromService, 8));
        toService.write(bytes(0x10, 0x0C, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1A, 0x02, 0x05, 0x00, 0x00, 0x5A, 0x01));

        Intent response = awaitReply(1);
        assertEquals("com.jalbebex.pdp.RESPONSE", response.getAction());
        BatteryInfoResponse battery = (BatteryInfoResponse) response.getSerializableExtra("RESPONSE_EXTRA");
        assertEquals(batteryRequest.getInternalId(), battery.getInternalId());
        assertEquals(Integer.valueOf(2), battery.getLevel());
        assertEquals(Integer.valueOf(90), battery.getMinutesOfTalkTime());

        // a headset that refuses the next request answers with an exception message
        OutgoingMessage orientationRequest = SettingEnum.VOLUME_CONTROL_ORIENTATION.getRequestInstance();
        orientationRequest.setTargetDevice(headset);
        send(orientationRequest);
        byte[] written = readFromHeadset(fromService, 8);
        assertEquals(0x0F2E, (written[6] & 0xFF) << 8 | (written[7] & 0xFF));
        toService.write(bytes(0x10, 0x10, 0x00, 0x00, 0x00, 0x04, 0x0F, 0x2E, 0x08, 0x08, 0, 0, 0, 0, 0, 0, 0, 0x07));

        Intent failure = awaitReply(2);
        assertEquals("com.jalbebex.pdp.EXCEPTION", failure.getAction());
        IllegalValueException exception = (IllegalValueException) failure.getSerializableExtra("EXCEPTION_EXTRA");
        assertEquals(orientationRequest.getInternalId(), exception.getInternalId());
        assertEquals(Long.valueOf(7), exception.getValue());
        assertEquals(headset, exception.getTargetDevice());
    }
}
