/*
 * Turns the device's answer for the ARTIFICIAL_ERRORS setting into an array of error ids and an
 * array of error iterations. Building with a message parses it at once. Building with no arguments
 * gives an instance whose arrays are null until the setters fill them, and each setter returns the
 * instance for chaining.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ArtificialErrorsResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ArtificialErrorsRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ARTIFICIAL_ERRORS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * These arrays stay null until they are parsed or set. The getters return the same array, not
     * a copy.
     */
    private byte[] mErrorIds;
	private byte[] mErrorIterations;

    public ArtificialErrorsResponse setErrorIds(byte[] errorIds) {
        mErrorIds = errorIds;
        return this;
    }
    public byte[] getErrorIds() {
        return mErrorIds;
    }
	
    public ArtificialErrorsResponse setErrorIterations(byte[] errorIterations) {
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

    public ArtificialErrorsResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 stands for an instance that has no received message behind it.
     */
    public ArtificialErrorsResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The payload is read from offset 8 of a copy of the message. A message shorter than eight
        // bytes makes copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// The length is an unsigned big-endian 16-bit value: 0x00 then 0x05 gives 5, and 0xFF then
		// 0xFF gives 65535. The & 0xFF stops sign extension of the high byte.
		int length = ( (byteBuffer.get() & 0xFF) << 8 ) | (byteBuffer.get() & 0xFF);
		mErrorIds = new byte[length];
		for(int i = 0 ; i < length; i++) {
			mErrorIds[i] = byteBuffer.get();
		}

		// The iterations block begins right after the ids block, and it is read with the same
		// two-byte count. If either block runs past the end of the message, get throws
		// BufferUnderflowException.
		length = ( (byteBuffer.get() & 0xFF) << 8 ) | (byteBuffer.get() & 0xFF);
		mErrorIterations = new byte[length];
		for(int i = 0 ; i < length; i++) {
			mErrorIterations[i] = byteBuffer.get();
        }
    }
}
