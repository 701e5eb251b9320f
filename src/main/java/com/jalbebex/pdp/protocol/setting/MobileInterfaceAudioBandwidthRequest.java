/*
 * Builds the query frame for the mobile interface audio bandwidth setting. toByteArray passes the
 * MOBILE_INTERFACE_AUDIO_BANDWIDTH id, SETTINGS_REQUEST_TYPE and the inherited mRoute to
 * MessageUtility.prepareMessage with an empty payload, so the request has no fields of its own.
 * getFieldNames matches this by returning a fresh empty list.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MobileInterfaceAudioBandwidthRequest extends SettingsRequest{

    private static final long serialVersionUID = 1L;
    public static final String TAG = MobileInterfaceAudioBandwidthRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    
    @Override
    public int getPDPMessageId() {
      return MESSAGE_ID.id;
    }
    @Override
    public ArrayList<String> getFieldNames() {
      ArrayList<String> fieldNames = new ArrayList<String>();
      return fieldNames;
    }
    
    @Override
    public byte[] toByteArray() {
      // A capacity of zero still gives a backing array, so buf.array() is a zero-length payload,
      // not null.
      int bbufiz = 0;
      ByteBuffer buf = ByteBuffer.allocate(bbufiz);
      
      return MessageUtility.prepareMessage(MESSAGE_ID,
              MESSAGE_TYPE,
              buf.array(),
              mRoute);
    }
}
