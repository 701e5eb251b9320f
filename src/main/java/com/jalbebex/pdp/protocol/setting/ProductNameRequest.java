/*
 * Builds the product-name request, which carries no payload. toByteArray passes an empty body, the
 * PRODUCT_NAME id, the request type and the inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ProductNameRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ProductNameRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.PRODUCT_NAME;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Returns a new, empty list because this request has no fields to name.
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 0;
        // Zero-size allocation gives an empty array, so the body adds no bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
