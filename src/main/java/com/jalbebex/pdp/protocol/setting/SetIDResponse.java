/*
 * Decodes the set-ID success reply into four unsigned 16-bit numbers read in order: major, minor,
 * revision and build. The constructor that takes a transaction id and a message parses at once.
 * The no-arg constructor uses transaction id -1 and leaves all four fields null until they are
 * set. TAG comes from the request class name.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SetIDResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = SetIDRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SET_ID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mMajor;
    public SetIDResponse setMajor(Integer value) {
        mMajor = value;
        return this;
    };
    public Integer getMajor() {
        return mMajor;
    };

    private Integer mMinor;
    public SetIDResponse setMinor(Integer value) {
        mMinor = value;
        return this;
    }

    public Integer getMinor() {
        return mMinor;
    }

    private Integer mRevision;
    public SetIDResponse setRevision(Integer value) {
        mRevision = value;
        return this;
    }

    public Integer getRevision() {
        return mRevision;
    }

    private Integer mBuild;
    public SetIDResponse setBuild(Integer value) {
        mBuild = value;
        return this;
    }

    public Integer getBuild() {
        return mBuild;
    }

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public SetIDResponse(int transactionId, byte[] commandMessage) {
        super(transactionId);
        parse(commandMessage);
    }

    public SetIDResponse() {
        super( -1 );
    }
                   
	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;
		
		// The payload needs at least 8 bytes, so the message must be at least 16 bytes long. A
		// shorter message makes one of the gets below throw BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

            // Each pair is read as unsigned big-endian. For example, the payload 00 01 00 02 00 00
            // 01 2C gives major 1, minor 2, revision 0 and build 300, since 0x012C = 300.
            mMajor = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mMinor = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mRevision = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mBuild = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        
	}
}
