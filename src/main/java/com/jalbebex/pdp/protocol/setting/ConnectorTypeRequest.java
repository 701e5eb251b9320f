/*
 * Builds the outgoing settings request for the connector type setting. It has no fields, so
 * getFieldNames returns an empty list. toByteArray passes an empty payload to
 * MessageUtility.prepareMessage along with the setting id, the settings-request type and the
 * inherited route. The nested ConnectorType enum maps each connector kind to a numeric code.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ConnectorTypeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectorTypeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONNECTOR_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        return fields;
    }

    public byte[] toByteArray() {
        // No payload bytes are sent; the request is identified by its id and type alone.
        int mPayloadLength = 0;

        ByteBuffer payload = ByteBuffer.allocate(mPayloadLength);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(), mRoute);
    }

    /**
     * The codes 0, 1 and 2 match declaration order. getValue returns the explicit number rather
     * than relying on ordinal().
     */
    public enum ConnectorType {
        Connector_Type_Undefined(0),
        Connector_Type_USB_A(1),
        Connector_Type_USB_C(2)
        ;
        int value;
        ConnectorType(int val) {
            value = val;
        }
        public int getValue() { return value; }
    }
}
