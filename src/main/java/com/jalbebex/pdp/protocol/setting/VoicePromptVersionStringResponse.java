/*
 * Holds the voice prompt version as undecoded bytes. parse skips eight bytes, reads a two-byte
 * unsigned length, then copies exactly that many bytes into a new array. The two-argument
 * constructor parses straight away. The no-argument constructor uses -1 and leaves the array null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VoicePromptVersionStringResponse extends
    SettingsResponse
{
    private static final long  serialVersionUID = 1L;
    public static final String TAG = VoicePromptVersionStringRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOICE_PROMPT_VERSION_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    /**
     * Null until parse or setVoicePromptVersion runs.
     */
    private byte[] mVoicePromptVersion;


    /**
     * Keeps a reference to the caller's array and returns this.
     */
    public VoicePromptVersionStringResponse
    setVoicePromptVersion(final byte[] voicePromptVersion)
    {
        this.mVoicePromptVersion = voicePromptVersion;
        return this;
    }

    /**
     * Returns the stored array directly rather than a copy.
     */
    public byte[]
    getVoicePromptVersion()
    {
        return mVoicePromptVersion;
    }

    @Override
    public int
    getPDPMessageId()
    {
        return VoicePromptVersionStringResponse.MESSAGE_ID.id;
    }



    public VoicePromptVersionStringResponse(final int internalId,
        final byte[] message)
    {

        super(internalId);
        parse(message);
    }

    public VoicePromptVersionStringResponse()

    {

        super(-1);
    }

    @Override
    public void
    parse(final byte[] message)
    {

        int index = 8;
        byte[] payload = Arrays.copyOfRange(message, index, message.length);
        ByteBuffer buff = ByteBuffer.wrap(payload);
        int length;
            // The high byte comes first. Bytes 0x00 0x06 give 6; masking stops a byte like 0x80
            // from turning the length negative.
            length = (0x00FF&buff.get())<<8 | (0x00FF&buff.get());

        this.mVoicePromptVersion = new byte[length];

        // Reads exactly length bytes; any bytes after them are ignored, and too few cause
        // BufferUnderflowException.
        for(int i=0;i<length;i++){
             this.mVoicePromptVersion[i] = buff.get();
        }
    }


}
