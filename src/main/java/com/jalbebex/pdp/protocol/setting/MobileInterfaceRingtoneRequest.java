/*
 * Builds the settings query for the mobile interface ringtone. The request has no parameters:
 * toByteArray allocates a zero-byte buffer and passes its empty array, the
 * MOBILE_INTERFACE_RINGTONE id, the request type and mRoute to MessageUtility.prepareMessage, then
 * returns the result as it is.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MobileInterfaceRingtoneRequest extends SettingsRequest{

    private static final long serialVersionUID = 1L;
    public static final String TAG = MobileInterfaceRingtoneRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_RINGTONE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    
    @Override
    public int getPDPMessageId() {
      return MESSAGE_ID.id;
    }
    @Override
    public ArrayList<String> getFieldNames() {
      // A new list is built on each call and is always empty, since the request serialises no
      // fields.
      ArrayList<String> fieldNames = new ArrayList<String>();
      return fieldNames;
    }
    
    @Override
    public byte[] toByteArray() {
      int bbufiz = 0;
      ByteBuffer buf = ByteBuffer.allocate(bbufiz);
      
      return MessageUtility.prepareMessage(MESSAGE_ID,
              MESSAGE_TYPE,
              buf.array(),
              mRoute);
    }
}
