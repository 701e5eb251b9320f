/*
 * Builds the event-string settings request, whose only parameter is a sequence number. toByteArray
 * writes that number as a 2-byte payload and passes it with the message id, request type and
 * mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class EventStringRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = EventStringRequest.class.getSimpleName();
    
    // Actual parameters which this packet contains:
    // EventSequenceNo  2 bytes (MSB order)
    public static final SettingEnum MESSAGE_ID = SettingEnum.EVENT_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
        
    // 0
    private Integer mEventSequenceNumber;
    /**
     * Must be set before toByteArray, which unboxes it and throws NullPointerException while it is
     * null.
     */
    public EventStringRequest setEventSequenceNumber(Integer eventSequenceNumber) {
        this.mEventSequenceNumber = eventSequenceNumber;
        return this;
    }
    public Integer getEventSequenceNumber() {
        return this.mEventSequenceNumber;
    }

   /**
    * Lists the single parameter field by its member name.
    */
   @Override
    public ArrayList<String> getFieldNames() {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mEventSequenceNumber");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int length = 2;
        ByteBuffer bb = ByteBuffer.allocate(length);
        // ByteBuffer writes big-endian by default, and only the low 16 bits survive, so 70000 goes
        // out as 4464.
        bb.putShort(mEventSequenceNumber.shortValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
}
