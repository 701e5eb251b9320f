/*
 * Decodes the current language reply into an Integer language id. The (route, bytes) constructor
 * parses at once. The no-argument constructor uses route -1 and leaves the id null until the
 * chained setLanguageId runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CurrentLanguageResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = CurrentLanguageRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CURRENT_LANGUAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mLanguageId;

    public CurrentLanguageResponse setLanguageId(Integer languageId) {
        mLanguageId = languageId;
        return this;
    }
    public Integer getLanguageId() {
        return mLanguageId;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public CurrentLanguageResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public CurrentLanguageResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Skips the first 8 bytes. Shorter input throws from copyOfRange, and fewer than two bytes
        // after them throws BufferUnderflowException.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // Reads the high byte first and masks each byte with 0xFF so neither sign-extends; bytes
        // 0x00 0x80 give 128, not -128. The range is 0..65535.
        mLanguageId = (((int)mBuffer.get()&0xFF)<<8)| ((int)mBuffer.get()&0xFF);
    }
}
