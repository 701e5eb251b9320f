package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * Spoken Answer Ignore Prompt Mode is used to enable (Value: 1) and disable (Value: 0) the prompt on an incoming call indicating that it has been rejected.
 * <br/><br/>
 * Event flow of SPOKEN_ANSWER_IGNORE_PROMPT_MODE event flow is defined below:
 * <br/><br/>
 * The PDP interface sends a request to the device.
 * The device sends a SPOKEN_ANSWER_IGNORE_PROMPT_MODE response message to the PDP.
 *
 */
public class SpokenAnswerIgnorePromptModeEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SpokenAnswerIgnorePromptModeEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SPOKEN_ANSWER_IGNORE_PROMPT_MODE.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * The Enable field defines if the parameter is active. A value of zero (0) indicates that the parameter is disabled, a value of one (1) indicates that the parameter is enabled.
     * The Enable field has boolean data type.
     */
    private Boolean mEnable;

    /** 
     * The Enable field defines if the parameter is active. A value of 
     * zero (0) indicates that the parameter is disabled, a value of 
     * one (1) indicates that the parameter is enabled.
     * The Enable field has boolean data type.
     * 
     * @param enable Whether the parameter is enabled.
     */
    public SpokenAnswerIgnorePromptModeEvent setEnable(final Boolean enable) {
        mEnable = enable;

        return this;
    }

    /** 
     * Gets a Spoken Answer Ignore Prompt Mode.
     * The Enable field has boolean data type.
     * 
     * @return Returns if a Spoken Answer Ignore Prompt Mode is enabled.
     */
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * Returns the id of SPOKEN_ANSWER_IGNORE_PROMPT_MODE regardless of the parsed content.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Construction parses at once. A null message throws NullPointerException, and one shorter
     * than 8 bytes throws IllegalArgumentException from Arrays.copyOfRange.
     */
    public SpokenAnswerIgnorePromptModeEvent(final byte[] message) {
        parse(message);
    }

    /**
     * mEnable stays null until setEnable or parse runs, so getEnable can return null.
     */
    public SpokenAnswerIgnorePromptModeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Reads one byte and converts it with MessageUtility.byteToBoolean. Bytes after the first
        // are ignored, and an empty payload throws BufferUnderflowException.
        mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
