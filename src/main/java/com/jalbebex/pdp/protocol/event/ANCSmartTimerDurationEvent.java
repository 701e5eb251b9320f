/*
 * Holds the single setting value of the ANC smart timer duration event. parse, called by the
 * byte-array constructor, skips 8 bytes and reads one byte as the setting.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCSmartTimerDurationEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = ANCSmartTimerDurationEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.ANC_SMART_TIMER_DURATION;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mSetting;

    public ANCSmartTimerDurationEvent setSetting(Integer setting) {
        mSetting = setting;
        return this;
    }

    public Integer getSetting() {
        return mSetting;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCSmartTimerDurationEvent(byte[] message) {
        parse(message);
    }

    public ANCSmartTimerDurationEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // The byte is sign-extended, so the setting ranges from -128 to 127: 0x7F gives 127, and
        // 0xFF gives -1 rather than 255.
        this.mSetting = (int) bb.get();
    }

}
