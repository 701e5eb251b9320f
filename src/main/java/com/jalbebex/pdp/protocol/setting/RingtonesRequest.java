/*
 * Builds the body-less request for the ring tones. toByteArray frames an empty body with the
 * RINGTONES id, the settings-request type and the inherited mRoute. The nested RingTones enum maps
 * four tone choices to the ints 0 to 3.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for getting the Ring Tones
 */
public class RingtonesRequest extends SettingsRequest{
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = RingtonesRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.RINGTONES;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The returned list is always new and empty.
     */
    public ArrayList<String> getFieldNames() {
        // No values here
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    public byte[] toByteArray() {
        // With a size of zero the body array is empty, so prepareMessage supplies all the bytes
        // sent.
        int messageSize = 0;
        ByteBuffer wholeBody = ByteBuffer.allocate(messageSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, wholeBody.array(), mRoute);
    }

    // No setter, no parse, we don't have additional params

    /**
     * Enum for RingTones
     */
    public enum RingTones {
        /**
         * Each constant's value equals its position in declaration order, from 0 for RingTone0 to
         * 3 for RingToneOff.
         */
        RingTone0(0),
        RingTone1(1),
        RingTone2(2),
        RingToneOff(3);

        /**
         * Set once by the constructor and read through getValue.
         */
        int value;

        private RingTones(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
