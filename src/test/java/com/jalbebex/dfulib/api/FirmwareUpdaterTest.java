/*
 * Covers two paths of the firmware updater. The first builds a HeadsetVersion by hand and a
 * FirmwareUpdate parsed with a plain Jackson ObjectMapper. It expects FirmwareCloudInfoHolder to
 * list one outdated package, with the hsota component's URL, for a headset whose set ID is older.
 * The second plays the headset over Robolectric's shadow Bluetooth socket: the test reads what the
 * PDP side writes from the socket's output sink and writes replies into its input feeder. It
 * answers the negotiation, then answers six version requests made by readHeadsetVersions, and
 * checks the HeadsetVersion passed to the listener.
 */
package com.jalbebex.dfulib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.dfulib.model.FirmwareCloudInfoHolder;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.service.PDPService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The firmware updater reads a headset's versions over PDP: the test is the headset at the other
 * end of Robolectric's Bluetooth socket. Its own sandbox (instrumentedPackages), so the PDP
 * singletons start fresh as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.jalbebex.dfulib"})
public class FirmwareUpdaterTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    // Lets the byte tables be written as int literals. The cast keeps the low eight bits, so 0xAC
    // becomes the byte -84.
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Reads the next request of the updater, letting the main looper run meanwhile. */
    private void readRequest(InputStream fromService) throws Exception {
        // Waits up to 500 rounds of 20 ms, about ten seconds of wall time, for 8 bytes to be
        // available. Each round also advances the main looper clock by 100 ms, so delayed posts
        // run.
        for (int i = 0; i < 500 && fromService.available() < 8; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Each request is taken as exactly 8 bytes and not inspected; any other count from read
        // fails the test.
        if (fromService.read(new byte[8]) != 8) {
            fail("the updater sent no request");
        }
    }

    @Test
    public void aNeoHeadsetWithAnOlderSetIdIsOfferedTheCloudFirmware() throws Exception {
        // same firmware release, set ID 1.2.9.4 on the headset and 1.2.13.4 in the cloud
        HeadsetVersion headset = new HeadsetVersion();
        headset.setNeoType(true);
        headset.setLanguageId(5);
        headset.setFwRelease(120);
        headset.setCsrFwVersion(0x31);
        headset.setSetIDVersion("1.2.9.4");
        FirmwareUpdate update = new ObjectMapper().readValue("{\"id\":\"u1\",\"productId\":\"ac01\","
                + "\"releaseDate\":\"2020-01-02\",\"csrVersion\":\"31\",\"components\":["
                + "{\"type\":\"hsota\",\"version\":\"120\",\"url\":\"https://fw.example.test/a.dfu\","
                + "\"languageId\":5,\"dfuFileType\":\"short\",\"filename\":\"a.dfu\"},"
                + "{\"type\":\"setid\",\"version\":\"1.2.13.4\"}]}", FirmwareUpdate.class);

        // Built directly from the two objects, with no cloud call or socket involved.
        FirmwareCloudInfoHolder holder = new FirmwareCloudInfoHolder(headset, update);

        // Exactly one package, carrying the hsota component's URL, so the setid entry adds no
        // package of its own.
        assertEquals(1, holder.getOutdatedPackages().size());
        assertEquals("https://fw.example.test/a.dfu", holder.getOutdatedPackages().get(0).getUrl());
    }

    @Test
    public void headsetVersionsAreReadOverPdp() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:66");
        BluetoothSocket socket = headset.createRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
        // Bytes the other end writes to the socket appear on this sink, and bytes written to the
        // feeder are what that end reads.
        InputStream fromService = shadowOf(socket).getOutputStreamSink();
        OutputStream toService = shadowOf(socket).getInputStreamFeeder();
        PDPCommunicator communicator = PDPCommunicator.getInstance(context);
        // Each step is followed by an idle of the main looper, so work it posts runs before the
        // next step.
        communicator.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        PDPDevice device = PDPDeviceManager.getInstance().getPDPDevice(headset);
        communicator.initialize(device);
        shadowOf(Looper.getMainLooper()).idle();
        // protocol version offered and answered, then what the headset supports
        fromService.read(new byte[9]);
        toService.write(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x08, 0x00, 0x02));
        toService.write(bytes(0x10, 0x0E, 0x00, 0x00, 0x00, 0x09, 0x00, 0x00, 0x00, 0x02, 0x0A, 0x1A, 0x0F, 0x2E, 0x00, 0x00));
        // No assertion here; if negotiation never completes, the failure shows up in the request
        // reads below.
        for (int i = 0; i < 500 && !device.isNegotiationComplete(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        FirmwareUpdater updater = FirmwareUpdater.getInstance(context);
        // A one-element array, because a Java lambda can only capture effectively final locals;
        // the listener stores the version in it.
        final HeadsetVersion[] read = new HeadsetVersion[1];
        updater.getAndListenForHeadsetVersionChange(headsetVersion -> read[0] = headsetVersion);
        updater.readHeadsetVersions(headset, true);

        // firmware (build 42, release 0x0123), stack (sub-version 150), USB PID, GUID, language,
        // then the Neo headset's set ID 1.2.13.4 in BCD
        readRequest(fromService);
        toService.write(bytes(0x10, 0x0A, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x04, 0x00, 0x2A, 0x01, 0x23));
        readRequest(fromService);
        toService.write(bytes(0x10, 0x0B, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1F, 0x01, 0x00, 0x0A, 0x00, 0x96));
        readRequest(fromService);
        toService.write(bytes(0x10, 0x08, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x02, 0xAC, 0x01));
        readRequest(fromService);
        toService.write(bytes(0x10, 0x0C, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1E, 0x00, 0x04, 0xDE, 0xAD, 0xBE, 0xEF));
        readRequest(fromService);
        toService.write(bytes(0x10, 0x08, 0x00, 0x00, 0x00, 0x03, 0x0E, 0x1A, 0x00, 0x05));
        readRequest(fromService);
        toService.write(bytes(0x10, 0x0E, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1D, 0x00, 0x01, 0x00, 0x02, 0x00, 0x13, 0x00, 0x04));
        // Polls for up to about ten seconds until the listener has been called with a version.
        for (int i = 0; i < 500 && read[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        HeadsetVersion version = read[0];
        assertNotNull(version);
        assertEquals(0x0123, version.getFwRelease());
        assertEquals(150, version.getCsrFwVersion());
        assertEquals(0xAC01, version.getPid());
        assertEquals("deadbeef", version.getSerial());
        assertEquals(5, version.getLanguageId());
        assertEquals("1.2.13.4", version.getSetIDVersion());
        assertEquals(13, version.getLanguageVersion());
        // The version keeps the Bluetooth device it was read from.
        assertEquals(headset, version.getBluetoothDevice());
        // The updater also keeps the last version read, equal to the one passed to the listener.
        assertEquals(version, updater.getHeadsetVersion());
    }
}
