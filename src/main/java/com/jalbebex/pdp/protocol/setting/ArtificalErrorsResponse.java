/*
 * Decodes the device's reply for the ARTIFICIAL_ERRORS setting into two byte arrays, one of error
 * ids and one of error iterations. The two-argument constructor passes the raw message straight to
 * parse, which skips the first eight bytes and then reads two length-prefixed blocks in turn. The
 * no-argument constructor leaves both arrays null, to be filled through the chaining setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ArtificalErrorsResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ArtificalErrorsRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ARTIFICIAL_ERRORS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Both arrays stay null until parse or a setter runs. The getters hand back this stored
     * reference itself, so a caller who edits the array changes this object.
     */
    private byte[] mErrorIds;
	private byte[] mErrorIterations;

    public ArtificalErrorsResponse setErrorIds(byte[] errorIds) {
        mErrorIds = errorIds;
        return this;
    }
    public byte[] getErrorIds() {
        return mErrorIds;
    }
    public ArtificalErrorsResponse setErrorIterations(byte[] errorIterations) {
        mErrorIterations = errorIterations;
        return this;
    }
    public byte[] getErrorIterations() {
        return mErrorIterations;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ArtificalErrorsResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 marks an instance made without a received message.
     */
    public ArtificalErrorsResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // Reading starts at offset 8. A null message, or one shorter than eight bytes, makes
        // copyOfRange throw before any field is set.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // Two bytes form an unsigned big-endian count from 0 to 65535. For example, 0x01 then 0x02
        // gives 1*256+2 = 258 id bytes to read.
        start = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        mErrorIds = new byte[start];
		for(int i = 0; i < start; i++) {
			mErrorIds[i] = byteBuffer.get();
		}
        // The second count sits right after the last id byte, so the blocks must be read in this
        // order. A count of 0 gives an empty array, and too few bytes make get throw
        // BufferUnderflowException.
        start = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        mErrorIterations = new byte[start];
		for(int i = 0; i < start; i++) {
			mErrorIterations[i] = byteBuffer.get();
		}
    }
}
