/*
 * Decodes the success reply for the product-name setting. parse skips an 8-byte prefix, reads a
 * two-byte character count, and then reads that many two-byte characters into mProductName. The
 * two-argument constructor parses immediately. The no-argument constructor with its -1 id and the
 * chaining setter build the object by hand.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ProductNameResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ProductNameRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.PRODUCT_NAME;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Stays null until parse or setProductName assigns it. After parse it is empty when the count
     * is zero.
     */
    private String mProductName;

    /**
    * @param productName the mProductName to set
    */
    public ProductNameResponse setProductName(String productName) {
        this.mProductName = productName;
        return this;
    }

    /**
    * @return the mProductName
    */
    public String getProductName() {
        return mProductName;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public ProductNameResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public ProductNameResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // 16-bit big-endian character count, then that many 2-byte chars
        int mProductNameLength = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        StringBuffer mProductNameStringBuffer = new StringBuffer();
        for (int i = 0; i < mProductNameLength; i++) {
            // ByteBuffer defaults to big-endian order, so each getChar takes two bytes, high byte
            // first; 0x00 0x41 becomes 'A'. If the payload holds fewer than 2 × count bytes,
            // BufferUnderflowException is thrown.
            mProductNameStringBuffer.append(byteBuffer.getChar());
        }
        mProductName = mProductNameStringBuffer.toString();
    }
}
