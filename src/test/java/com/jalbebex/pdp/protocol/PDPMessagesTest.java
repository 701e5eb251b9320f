/*
 * Turns PDP library messages into bytes and back without a Bluetooth connection. Requests and
 * commands are serialized with toByteArray. Received frames go through the SettingEnum, EventEnum
 * and ExceptionEnum resolvers, or through a MessageProcessor that reassembles frames and hands
 * them to callbacks. Frames here open with two header bytes whose second byte counts the bytes
 * after it, followed by four route bytes; most then carry a two-byte id before the payload.
 * Several tests check that one-, two- and four-byte fields are read as unsigned.
 */
package com.jalbebex.pdp.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.dfulib.util.Utils;
import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.command.A2DPModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SecureConnectionCommand;
import com.jalbebex.pdp.protocol.event.A2DPModeEvent;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteToneVolumeEvent;
import com.jalbebex.pdp.protocol.event.NonvolatileStorageDataEvent;
import com.jalbebex.pdp.protocol.event.PartNumberEvent;
import com.jalbebex.pdp.protocol.exception.ExceptionEnum;
import com.jalbebex.pdp.protocol.exception.IllegalValueException;
import com.jalbebex.pdp.protocol.negotiation.ProtocolVersionOutgoingMessage;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.BluetoothSocketWrapper;
import com.jalbebex.pdp.service.MessageProcessor;
import com.jalbebex.pdp.service.MessageProcessorCallback;
import com.jalbebex.pdp.protocol.negotiation.MetaDataIncomingMessage;
import com.jalbebex.pdp.updater.command.CheckSumCommandResult;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDPMessagesTest {

    /**
     * Narrows each int to a byte, so literals from 0x80 to 0xFF can be written as they appear on
     * the wire; 0xC8 becomes the byte -56.
     */
    static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /**
     * The battery request is eight bytes: 0x06 counts the six after the header, and route bytes 00
     * 00 00 02 hold seven empty ports and a last nibble of 2.
     */
    @Test
    public void requestsAndCommandsBecomeFramedBytes() {
        // header 1 + length, route of 7 ports with the message type in the last nibble, id, payload
        assertArrayEquals(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x02, 0x0A, 0x1A),
                SettingEnum.BATTERY_INFO.getRequestInstance().toByteArray());

        A2DPModeCommand command = new A2DPModeCommand().setEnable(true);
        PDPRoute route = new PDPRoute();
        // setPort takes the port first and the hop second: port 3 at hop 0 and port 1 at hop 6
        // give route nibbles 3,0,0,0,0,0,1, and the command's last nibble 5 completes 0x30 0x00
        // 0x00 0x15.
        route.setPort(3, 0);
        route.setPort(1, 6);
        command.setRoute(route);
        // After the id bytes 0x0A 0x0C comes 0x01 from setEnable(true); nine bytes in all, so the
        // length byte is 7.
        assertArrayEquals(bytes(0x10, 0x07, 0x30, 0x00, 0x00, 0x15, 0x0A, 0x0C, 0x01), command.toByteArray());

        // the protocol version offer carries no id
        assertArrayEquals(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x01, 0x01, 0x02, 0x01),
                new ProtocolVersionOutgoingMessage().toByteArray());
    }

    @Test
    public void receivedBytesBecomeTheirMessages() {
        // The payload after id 0x0A1A gives level 3, 5 levels and charging flag 1, then 0x01 0x2C
        // read big-endian as 0x012C = 300 minutes; the final 0x00 is not checked.
        BatteryInfoResponse battery = (BatteryInfoResponse) SettingEnum.resolveSettingsResponse(
                bytes(0x10, 0x0C, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1A, 0x03, 0x05, 0x01, 0x01, 0x2C, 0x00));
        assertEquals(Integer.valueOf(3), battery.getLevel());
        assertEquals(Integer.valueOf(5), battery.getNumLevels());
        assertTrue(battery.getCharging());
        assertEquals(Integer.valueOf(300), battery.getMinutesOfTalkTime());

        // An event frame carrying the same id bytes as the A2DP command; payload 0x01 resolves to
        // an A2DPModeEvent with enable true.
        Event event = EventEnum.resolveEvent(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x0A, 0x0A, 0x0C, 0x01));
        assertTrue(event instanceof A2DPModeEvent);
        assertTrue(((A2DPModeEvent) event).getEnable());

        // The last eight bytes form one big-endian long, 0x12C = 300, which becomes the
        // IllegalValueException's value.
        PDPException exception = ExceptionEnum.resolveException(bytes(0x10, 0x10, 0x00, 0x00, 0x00, 0x04,
                0x0A, 0x1A, 0x08, 0x08, 0, 0, 0, 0, 0, 0, 0x01, 0x2C));
        assertEquals(Long.valueOf(300), ((IllegalValueException) exception).getValue());

        // unknown ids resolve to nothing; a payload too short to read is no message
        assertNull(EventEnum.resolveEvent(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x0A, 0x7F, 0x7F, 0x01)));
        // The battery id with no payload bytes is too short for the fields read above, so the
        // resolver returns null rather than a partial response.
        assertNull(SettingEnum.resolveSettingsResponse(bytes(0x10, 0x06, 0x00, 0x00, 0x00, 0x03, 0x0A, 0x1A)));
    }

    @Test
    public void unknownRepliesReachTheCallerAsTheLibrarysOwnMessages() {
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        final List<Event> events = new ArrayList<>();
        MessageProcessor processor = new MessageProcessor(headset, new BluetoothSocketWrapper(headset, 1),
                new MessageProcessorCallback() {
                    public void onEventReceived(Event event) { events.add(event); }
                    public void processorDisconnected(BluetoothDevice device) { }
                    public void onNoAckException(WriteNextBlockOfFileWithoutAckException ex) { }
                    public void onMetaDataReceived(MetaDataIncomingMessage message, BluetoothDevice device, PDPRoute route) { }
                });
        // Flagged connected by hand; no socket is opened in this test.
        processor.setProcessorConnected(true);
        final List<PDPException> failures = new ArrayList<>();
        processor.write(SettingEnum.BATTERY_INFO.getRequestInstance(), new MessageCallback() {
            public void onSuccess(IncomingMessage message) { }
            public void onFailure(PDPException exception) { failures.add(exception); }
        });

        // The same layout as the exception frame above, with 0x7F 0x7F where that one had 0x08
        // 0x08. No such exception resolves, so the battery request written just before fails with
        // UnknownException, which carries the processor's device.
        processor.processMessage(bytes(0x10, 0x08, 0x00, 0x00, 0x00, 0x04, 0x0A, 0x1A, 0x7F, 0x7F));
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof UnknownException);
        assertEquals(headset, failures.get(0).getTargetDevice());

        // An event id 0x7F7F that EventEnum resolves to null still reaches onEventReceived,
        // wrapped as a PDPRawEvent that keeps the id.
        processor.processMessage(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x0A, 0x7F, 0x7F, 0x01));
        assertTrue(events.get(0) instanceof PDPRawEvent);
        assertEquals(0x7F7F, events.get(0).getPDPMessageId());
    }

    @Test
    public void aMessageSplitOverThreeReadsArrivesWhole() {
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        final List<Event> events = new ArrayList<>();
        MessageProcessor processor = new MessageProcessor(headset, new BluetoothSocketWrapper(headset, 1),
                new MessageProcessorCallback() {
                    public void onEventReceived(Event event) { events.add(event); }
                    public void processorDisconnected(BluetoothDevice device) { }
                    public void onNoAckException(WriteNextBlockOfFileWithoutAckException ex) { }
                    public void onMetaDataReceived(MetaDataIncomingMessage message, BluetoothDevice device, PDPRoute route) { }
                });

        // One nine-byte frame split into reads of 4, 2 and 3 bytes; the header's length byte 7 is
        // satisfied only after the third read, when all 2 + 7 bytes are in.
        processor.onMessageReceived(bytes(0x10, 0x07, 0x00, 0x00), 4);
        processor.onMessageReceived(bytes(0x00, 0x0A), 2);
        processor.onMessageReceived(bytes(0x7F, 0x7F, 0x01), 3);

        // Exactly one event, so the partial reads produced neither an early event nor a duplicate.
        assertEquals(1, events.size());
        assertEquals(0x7F7F, events.get(0).getPDPMessageId());
    }

    @Test
    public void theSecureConnectionEntryBuildsASecureConnectionCommand() {
        // The cast fails unless the SECURE_CONNECTION entry yields a SecureConnectionCommand;
        // enabled, it serializes with id 0x04 0x21 and payload 0x01.
        SecureConnectionCommand command = (SecureConnectionCommand) CommandEnum.SECURE_CONNECTION.getInstance();
        assertArrayEquals(bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x05, 0x04, 0x21, 0x01), command.setEnable(true).toByteArray());
    }

    @Test
    public void aHeadsetChecksumWithItsTopBitSetMatchesTheFilesChecksum() {
        // the CRC-32 of "123456789" is CB F4 39 26
        CheckSumCommandResult result = new CheckSumCommandResult(-1, bytes(0x10, 0x0E, 0x00, 0x00, 0x00, 0x08,
                0x80, 0x07, 0x00, 0x00, 0x00, 0x01, 0xCB, 0xF4, 0x39, 0x26));
        // 0xCB has its top bit set, so these four bytes read as a signed int would be negative.
        // The result must equal Long.valueOf of countChecksum over the same nine digit bytes.
        assertEquals(Long.valueOf(Utils.countChecksum(new ByteArrayInputStream("123456789".getBytes()))),
                result.getCheckSum());
    }

    @Test
    public void aMuteToneVolumeAbove127StaysUnsigned() {
        MuteToneVolumeEvent event = (MuteToneVolumeEvent) EventEnum.resolveEvent(
                bytes(0x10, 0x07, 0x00, 0x00, 0x00, 0x0A, 0x04, 0x00, 0xC8));
        // 0xC8 is -56 as a signed byte; the event must report 200.
        assertEquals(Integer.valueOf(200), event.getMuteToneVolume());
    }

    @Test
    public void aStorageTokenIdAbove0x7FFFStaysUnsigned() {
        NonvolatileStorageDataEvent event = (NonvolatileStorageDataEvent) EventEnum.resolveEvent(
                bytes(0x10, 0x0B, 0x00, 0x00, 0x00, 0x0A, 0x03, 0x08, 0x80, 0x01, 0x00, 0x01, 0x7F));
        // 0x80 0x01 read as a signed short is -32767; the token id must be 0x8001 = 32769.
        assertEquals(Integer.valueOf(0x8001), event.getNvsTokenId());
    }

    @Test
    public void aPartNumberWithItsTopBitSetStaysUnsigned() {
        PartNumberEvent event = (PartNumberEvent) EventEnum.resolveEvent(
                bytes(0x10, 0x0A, 0x00, 0x00, 0x00, 0x0A, 0x0A, 0x05, 0x80, 0x00, 0x12, 0x34));
        // 0x80 0x00 0x12 0x34 read as a signed int is negative; the part number must be the long
        // 0x80001234 = 2147488308.
        assertEquals(Long.valueOf(0x80001234L), event.getPartNumber());
    }
}
