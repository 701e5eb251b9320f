/*
 * Builds the request for the received-signal-strength scheme setting for one connection. The
 * caller sets mConnectionId with the chaining setter. toByteArray writes it as a one-byte body and
 * passes that, the scheme setting id, the request type and the inherited route to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ReceivedSignalStrengthIndicatorSchemeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ReceivedSignalStrengthIndicatorSchemeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    /**
     * Must be non-null when toByteArray is called, because it is unboxed there.
     */
    private Integer mConnectionId;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param connectionId the mConnectionId to set
    */
    public ReceivedSignalStrengthIndicatorSchemeRequest setConnectionId(Integer connectionId) {
        this.mConnectionId = connectionId;
        return this;
    }

    /**
    * @return the mConnectionId
    */
    public Integer getConnectionId() {
        return mConnectionId;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        // Lists the single payload field under its exact field name.
        fieldNames.add("mConnectionId");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 0;
        // The body holds only the connection id, so its size is one byte.
        size++;    //mConnectionId
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // byteValue truncates to the low 8 bits, so 256 is sent as 0 and 130 as 0x82. A null id
        // throws NullPointerException.
        byteBuffer.put(mConnectionId.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
