/*
 * Decodes the reply to the battery extended info setting into nine numbers, read in fixed order
 * from sixteen payload bytes after the header. All values are big-endian, the ByteBuffer default.
 * Seven are unsigned 16-bit values, mCurrent is a signed 16-bit value, and mStateofcharge and
 * mTemperature are signed single bytes. The fields stay null until parse or their chaining setters
 * fill them. The two-argument constructor passes the message id up and parses at once, while the
 * no-argument constructor passes -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BatteryExtendedInfoResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryExtendedInfoRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_EXTENDED_INFO;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private Integer mVoltage;
    private Integer mRemainingcapacity;
    private Integer mCurrent;
    private Integer mStateofcharge;
    private Integer mTemperature;
    private Integer mTotalcapacity;
    private Integer mTotaltalktime;
    private Integer mNumchargecycles;
    private Integer mNumfullcharges;

    public BatteryExtendedInfoResponse setVoltage(Integer voltage) { mVoltage = voltage; return this; } 
    public Integer getVoltage() { return mVoltage; }
    public BatteryExtendedInfoResponse setRemainingcapacity(Integer remainingcapacity) { mRemainingcapacity = remainingcapacity; return this; } 
    public Integer getRemainingcapacity() { return mRemainingcapacity; }
    public BatteryExtendedInfoResponse setCurrent(Integer current) { mCurrent = current; return this; } 
    public Integer getCurrent() { return mCurrent; }
    public BatteryExtendedInfoResponse setStateofcharge(Integer stateofcharge) { mStateofcharge = stateofcharge; return this; } 
    public Integer getStateofcharge() { return mStateofcharge; }
    public BatteryExtendedInfoResponse setTemperature(Integer temperature) { mTemperature = temperature; return this; } 
    public Integer getTemperature() { return mTemperature; }
    public BatteryExtendedInfoResponse setTotalcapacity(Integer totalcapacity) { mTotalcapacity = totalcapacity; return this; } 
    public Integer getTotalcapacity() { return mTotalcapacity; }
    public BatteryExtendedInfoResponse setTotaltalktime(Integer totaltalktime) { mTotaltalktime = totaltalktime; return this; } 
    public Integer getTotaltalktime() { return mTotaltalktime; }
    public BatteryExtendedInfoResponse setNumchargecycles(Integer numchargecycles) { mNumchargecycles = numchargecycles; return this; } 
    public Integer getNumchargecycles() { return mNumchargecycles; }
    public BatteryExtendedInfoResponse setNumfullcharges(Integer numfullcharges) { mNumfullcharges = numfullcharges; return this; } 
    public Integer getNumfullcharges() { return mNumfullcharges; }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BatteryExtendedInfoResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public BatteryExtendedInfoResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header
		final int start = 8;

		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

		// Each byte is masked with 0xff before the two are combined. Without the mask, a low byte
		// such as 0x9C would sign-extend to -100 and wipe out the high byte; masked, 0x00 0x9C
		// gives 156 and 0x0F 0xA0 gives 4000.
		mVoltage = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		mRemainingcapacity = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		// getShort reads two bytes as a signed value, so 0xFF 0x38 gives -200.
		mCurrent = (int)buffer.getShort();
		// These two bytes are left unmasked, so each value ranges from -128 to 127; for example,
		// 0xE7 gives -25.
		mStateofcharge = (int)buffer.get();
		mTemperature = (int)buffer.get();
		mTotalcapacity = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		mTotaltalktime = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		mNumchargecycles = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		// Sixteen payload bytes must follow the header. If fewer arrive, a get throws
		// BufferUnderflowException, and the fields read before that point keep their new values.
		mNumfullcharges = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;

    }
    
}
