/*
 * Decodes the side-tone-level success reply into one Integer level. The transaction-id constructor
 * parses at once. The no-arg constructor uses transaction id -1 and leaves the level null until it
 * is set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SideToneLevelResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = SideToneLevelRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SIDE_TONE_LEVEL;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mLevel;
    public SideToneLevelResponse setLevel(Integer value) {
        mLevel = value;
        return this;
    };
    public Integer getLevel() {
        return mLevel;
    };

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public SideToneLevelResponse(int transactionId, byte[] commandMessage) {
        super(transactionId);
        parse(commandMessage);
    }

    public SideToneLevelResponse() {
        super( -1 );
    }
                   
	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

            // The byte is cast without a 0xFF mask, so it is sign-extended: 0x02 gives 2, but 0x80
            // gives -128. Only the first payload byte is read.
            mLevel = (int)buffer.get();
        
	}
}
