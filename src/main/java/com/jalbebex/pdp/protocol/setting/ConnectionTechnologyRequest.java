/*
 * Builds the outgoing settings request for the connection technology setting. The request has no
 * fields, so getFieldNames returns an empty list. toByteArray hands an empty payload to
 * MessageUtility.prepareMessage, together with the setting id, the settings-request type and the
 * inherited route. The nested TechnologyOfPort enum gives each kind of port technology a numeric
 * code.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ConnectionTechnologyRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectionTechnologyRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONNECTION_TECHNOLOGY;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    /**
     * Returns a new empty list on every call, because this request has no payload fields to name.
     */
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        return fields;
    }

    public byte[] toByteArray() {
        // The payload is zero-length: ByteBuffer.allocate(0).array() gives an empty array, never
        // null, so the framed message holds only what prepareMessage builds around it.
        int mPayloadLength = 0;

        ByteBuffer payload = ByteBuffer.allocate(mPayloadLength);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(), mRoute);
    }

    /**
     * The codes run from 0 to 16 in declaration order, so each value now equals the constant's
     * ordinal. getValue returns the explicit number, which stays correct if constants are
     * reordered or inserted.
     */
    public enum TechnologyOfPort{
        TechUnknown(0),
        TechInternal(1),
        TechUSB(2),
        TechBluetooth(3),
        TechBLE(4),
        TechDect(5),
        TechWiFi(6),
        TechCOM(7),
        TechBluetoothCalbeDor(8),
        TechBluetoothEmulatedCalbeDor(9),
        TechBluetoothInitiatorOnlyCalbeDor(10),
        TechBluetoothIAPCalbeDor(11),
        TechBluetoothIAPEmulatedCalbeDor(12),
        TechBluetoothIAPInitiatorOnlyCalbeDor(13),
        TechUSBCalbeDor(14),
        TechUSBEmulatedCalbeDor(15),
        TechUSBInitiatorOnlyCalbeDor(16)
        ;
        int value;
        TechnologyOfPort(int val) {
            value = val;
        }
        public int getValue() { return value; }
    }
}
