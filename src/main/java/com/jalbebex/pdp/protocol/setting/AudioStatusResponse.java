/*
 * Decodes the device's AUDIO_STATUS reply into four small integers: codec, port, speaker gain and
 * mic gain. parse reads them from four bytes in that order, starting at offset 8. Each value can
 * also be set through chaining setters on an instance built with no arguments.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioStatusResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AudioStatusRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUDIO_STATUS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * All four values are null until parse or a setter assigns them.
     */
    private Integer mCodec;
    private Integer mPort;
    private Integer mSpeakerGain;
	private Integer mMicGain;

    public AudioStatusResponse setCodec(Integer codec) {
        mCodec = codec;
        return this;
    }
    public Integer getCodec() {
        return mCodec;
    }
    public AudioStatusResponse setPort(Integer port) {
        mPort = port;
        return this;
    }
    public Integer getPort() {
        return mPort;
    }
    public AudioStatusResponse setSpeakerGain(Integer speakerGain) {
        mSpeakerGain = speakerGain;
        return this;
    }
    public Integer getSpeakerGain() {
        return mSpeakerGain;
    }
	public AudioStatusResponse setMicGain(Integer micGain) {
		mMicGain = micGain;
		return this;
	}
	public Integer getMicGain() {
		return mMicGain;
	}

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AudioStatusResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 marks an instance that was not built from a message.
     */
    public AudioStatusResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The first eight bytes of the message are not read. A message shorter than eight bytes
        // makes copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// Each byte is widened with its sign, so values range from -128 to 127; a byte of 0xFF
		// becomes -1, not 255. The order codec, port, speaker gain, mic gain is fixed by these
		// four reads, and fewer than four payload bytes make get throw BufferUnderflowException.
		mCodec = (int)byteBuffer.get();
		mPort = (int)byteBuffer.get();
		mSpeakerGain = (int)byteBuffer.get();
		mMicGain = (int)byteBuffer.get();
    }
}
