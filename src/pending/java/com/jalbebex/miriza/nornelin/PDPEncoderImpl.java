/*
 * Serialises a list of typed values into one PDP payload by appending each value's bytes, in list
 * order, to a shared buffer. The buffer is then copied out, cleared and wrapped with the nornelin
 * ID and message type into a ProtocolMessage. Arrays get a two-byte big-endian element count
 * before their elements, and other values are written big-endian in the width their type name maps
 * to. The buffer and the two fields hold per-call data, so encode calls on one instance must not
 * overlap.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.devicesettings.DeviceSetting;
import com.jalbebex.miriza.model.messages.PDPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class PDPEncoderImpl implements Encoder<List<NornelinValueType>> {

    private final ByteArrayOutputStream mOutputStream = new ByteArrayOutputStream();
    private int messageType;
    private int nornelinId;

    @Override
    public ProtocolMessage encode(List<NornelinValueType> rawMessage, int messageType, int nornelinID) {
        packData(rawMessage);
        prepareProtocolMessage(messageType, nornelinID);
        return extractData();
    }

    private void prepareProtocolMessage(int messageType, int nornelinID) {
        this.messageType = messageType;
        this.nornelinId = nornelinID;
    }

    private ProtocolMessage extractData() {
        byte[] payload = mOutputStream.toByteArray();
        // Reset after copying so the next encode starts from an empty buffer rather than appending
        // to this one.
        mOutputStream.reset();
        PDPContent pdpContent = new PDPContent(nornelinId, payload);
        ProtocolPayload protocolPayload = new ProtocolPayload(null, pdpContent, null);
        return new ProtocolMessage(messageType, protocolPayload);
    }

    private void packData(List<NornelinValueType> rawMessage) {
        for (NornelinValueType payload : rawMessage) {
            // Type names are compared to the enum names, so array values must carry exactly those
            // strings; every other type goes through payloadToBytes.
            byte[] byteData = NornelinTypes.SHORT_ARRAY.name().equals(payload.getType())
                    ? packPayloadFromShortArray(payload)
                    : NornelinTypes.BYTE_ARRAY.name().equals(payload.getType())
                    ? packPayloadFromByteArray(payload)
                    : packSimplePayload(payload);
            try {
                // write(byte[]) is declared to throw IOException, though writing to a
                // ByteArrayOutputStream does not fail in practice.
                mOutputStream.write(byteData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private byte[] packPayloadFromByteArray(NornelinValueType payload) {
        byte[] shortData = (byte[]) payload.getValue();
        int size = shortData.length;
        byte[] byteData = new byte[size + 2];
        // Example: three bytes give a prefix of 0x00 0x03 followed by the three bytes; only the
        // low 16 bits of the length fit.
        byteData[0] = (byte) ((size >> 8) & 0xFF);
        byteData[1] = (byte) (size & 0xFF);
        System.arraycopy(shortData, 0, byteData, 2, shortData.length);
        return byteData;
    }

    private byte[] packPayloadFromShortArray(NornelinValueType payload) {
        short[] shortData = (short[]) payload.getValue();
        int size = shortData.length;
        // The prefix counts elements, not bytes: {0x0102, 0x0304} becomes 00 02 01 02 03 04.
        byte[] byteData = new byte[size * 2 + 2];
        byteData[0] = (byte) ((size >> 8) & 0xFF);
        byteData[1] = (byte) (size & 0xFF);
        for (int i = 0; i < shortData.length; i++) {
            byteData[i * 2 + 2] = (byte) ((shortData[i] >> 8) & 0xFF);
            byteData[(i * 2) + 3] = (byte) (shortData[i] & 0xFF);
        }
        return byteData;
    }


    private byte[] packSimplePayload(NornelinValueType rawMessage) {
        return payloadToBytes(rawMessage);
    }

    private byte[] payloadToBytes(NornelinValueType payload) {
        int bytesPerPayload = NornelinTypes.Companion.getValueFor(payload.getType());
        byte[] byteData = new byte[bytesPerPayload];

        Object payloadValue = payload.getValue();
        if (payloadValue instanceof DeviceSetting.Item.Payload.PolyValue.InnerValue) {
            payloadValue = ((DeviceSetting.Item.Payload.PolyValue.InnerValue) payloadValue).getValue();
        }

        int value;

        if (payloadValue instanceof String) {
            String payloadString = (String) payloadValue;
            // Any "0x" or "0X" anywhere marks hex and all such markers are removed, so "0x1F"
            // parses as 31; a non-number throws NumberFormatException.
            boolean isHex = payloadString.contains("0x") || payloadString.contains("0X");
            value = isHex
                    ? Integer.parseInt(payloadString.replace("0x", "").replace("0X", ""), 16)
                    : Integer.parseInt(payloadString);
        } else if (payloadValue instanceof Boolean) {
            value = (Boolean) payloadValue ? 1 : 0;
        } else {
            // Anything else must be an Integer, or the cast throws ClassCastException.
            value = (int) payloadValue;
        }

        // Fills from the last byte backwards, so the result is big-endian and only the low bytes
        // fit: 0x1234 in two bytes gives 12 34, and 300 in one byte gives 0x2C.
        for (int index = bytesPerPayload - 1; index >= 0; index--) {
            byteData[index] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return byteData;
    }
}
