/*
 * Decodes a silence-detected event by taking the byte after the eight-byte header as the mode. The
 * no-argument constructor leaves the mode null, and nothing here sets it.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Sent when silence is detected; the payload is the detection mode byte, as in
 * VoiceSilentDetectionModeEvent.
 */
public class VoiceSilentDetectedEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = VoiceSilentDetectedEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.VOICE_SILENT_DETECTED;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mMode;

    public Integer getMode() {
        return mMode;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VoiceSilentDetectedEvent(byte[] message) {
        parse(message);
    }

    public VoiceSilentDetectedEvent() {
    }

    @Override
    public void parse(byte[] message) {
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // The cast keeps the byte's sign, so the mode ranges from -128 to 127. A payload byte 0xFF
        // yields -1, not 255.
        mMode = (int) bb.get();
    }
}
