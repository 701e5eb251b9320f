/*
 * Decodes the success reply for the received-signal-strength setting. parse skips an 8-byte prefix
 * and then reads three single bytes in a fixed order: connection id, strength and near/far code.
 * The two-argument constructor runs parse immediately. The no-argument constructor with its -1 id
 * and the three chaining setters let callers build the same object without bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ReceivedSignalStrengthIndicatorResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ReceivedSignalStrengthIndicatorRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Each of these three fields stays null until parse or its setter assigns it. After parse,
     * each holds a signed byte value from -128 to 127.
     */
    private Integer mConnectionId;
    private Integer mStrength;
    private Integer mNearFar;

    /**
    * @param connectionId the mConnectionId to set
    */
    public ReceivedSignalStrengthIndicatorResponse setConnectionId(Integer connectionId) {
        this.mConnectionId = connectionId;
        return this;
    }

    /**
    * @return the mConnectionId
    */
    public Integer getConnectionId() {
        return mConnectionId;
    }

    /**
    * @param strength the mStrength to set
    */
    public ReceivedSignalStrengthIndicatorResponse setStrength(Integer strength) {
        this.mStrength = strength;
        return this;
    }

    /**
    * @return the mStrength
    */
    public Integer getStrength() {
        return mStrength;
    }

    /**
    * @param nearFar the mNearFar to set
    */
    public ReceivedSignalStrengthIndicatorResponse setNearFar(Integer nearFar) {
        this.mNearFar = nearFar;
        return this;
    }

    /**
    * @return the mNearFar
    */
    public Integer getNearFar() {
        return mNearFar;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public ReceivedSignalStrengthIndicatorResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public ReceivedSignalStrengthIndicatorResponse() {
        // Uses -1 as the internal id when no received message backs the object.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        // A message shorter than 8 bytes makes copyOfRange throw before any field is read.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // The three reads must stay in this order because they consume consecutive payload bytes.
        // Each byte is sign-extended, so 0xC4 becomes -60 rather than 196.
        mConnectionId = (int) byteBuffer.get();
        mStrength = (int) byteBuffer.get();
        // A payload with fewer than three bytes throws BufferUnderflowException here or earlier.
        // In that case, fields read before the failure keep their new values.
        mNearFar = (int) byteBuffer.get();
    }
}
