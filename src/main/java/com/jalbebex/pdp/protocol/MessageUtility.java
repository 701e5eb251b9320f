package com.jalbebex.pdp.protocol;

import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.nio.ByteBuffer;

/**
 * Builds the messages that go on the wire. A message is:
 * <ul>
 * <li>byte 0, high nibble -- packet type: 1 for protocol messages, 3 for file transfer
 * <li>byte 0, low nibble, and byte 1 -- the length of what follows these two bytes (12 bits)
 * <li>bytes 2 to 5 -- the route (seven ports of four bits), the last nibble the message type
 * (for file transfer, the engine type)
 * <li>bytes 6 and 7 -- the id of the setting, command or event; protocol version messages have
 * none
 * <li>the payload
 * </ul>
 */
public class MessageUtility {

    public static final int PROTOCOL_PACKET_TYPE = 1;

    public static final int FILE_TRANSFER_PACKET_TYPE = 3;

    public static byte[] prepareMessage(SettingEnum id, MessageType type, byte[] payload, byte[] route) {
        return prepareMessage(id.id, type.type, payload, route);
    }

    public static byte[] prepareMessage(CommandEnum id, MessageType type, byte[] payload, byte[] route) {
        return prepareMessage(id.id, type.type, payload, route);
    }

    public static byte[] prepareMessage(int id, int type, byte[] payload, byte[] route) {
        boolean hasId = type != MessageType.PROTOCOL_VERSION_TYPE.type;
        return frame(PROTOCOL_PACKET_TYPE, hasId, id, type, payload, route);
    }

    /**
     * A file transfer message; the high nibble of the id is the update message type, 0 for a
     * command.
     */
    public static byte[] prepareUpdateMessage(int id, int engineType, byte[] payload, byte[] route) {
        return frame(FILE_TRANSFER_PACKET_TYPE, true, id, engineType, payload, route);
    }

    private static byte[] frame(int packetType, boolean hasId, int id, int type, byte[] payload, byte[] route) {
        int length = 4 + (hasId ? 2 : 0) + payload.length;
        ByteBuffer buffer = ByteBuffer.allocate(2 + length);
        buffer.put((byte) (packetType << 4 | (length >> 8) & 0x0F));
        buffer.put((byte) length);
        buffer.put(route, 0, 3);
        buffer.put((byte) (route[3] & 0xF0 | type & 0x0F));
        if (hasId) {
            buffer.putShort((short) id);
        }
        buffer.put(payload);
        return buffer.array();
    }

    public static byte booleanToByte(Boolean value) {
        return (byte) (value ? 1 : 0);
    }

    public static Boolean byteToBoolean(byte value) {
        return value != 0;
    }

    public static String bytesToHexString(byte[] bytes) {
        return bytesToHexString(bytes, false);
    }

    /**
     * Two hex digits a byte, with a space between bytes when spaced is true.
     */
    public static String bytesToHexString(byte[] bytes, boolean spaced) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (spaced && i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }
}
