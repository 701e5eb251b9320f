/*
 * Builds the received-signal-strength request for one connection. The caller sets mConnectionId
 * through the chaining setter. toByteArray then writes that id as a one-byte body and passes it,
 * the setting id, the request type and the inherited route to MessageUtility.prepareMessage. The
 * nested NearFar enum holds three labelled integer codes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ReceivedSignalStrengthIndicatorRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ReceivedSignalStrengthIndicatorRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    /**
     * Must be set before toByteArray runs, because that method unboxes this field.
     */
    private Integer mConnectionId;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param connectionId the mConnectionId to set
    */
    public ReceivedSignalStrengthIndicatorRequest setConnectionId(Integer connectionId) {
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
        // The entry is the field's exact name, mConnectionId, and it is the only payload field.
        fieldNames.add("mConnectionId");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 0;
        // One byte is reserved for the connection id, so the body is exactly one byte long.
        size++;    //mConnectionId
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // byteValue keeps only the low 8 bits, so 5 stays 5 but 300 becomes 44. A null id throws
        // NullPointerException here.
        byteBuffer.put(mConnectionId.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }

    /**
     * Far is 0, Near is 1 and Unknown is 2. getValue returns that code, which here equals each
     * constant's ordinal.
     */
    public enum NearFar {
        Far(0),
        Near(1),
        Unknown(2);

        int value;

        NearFar(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
