/*
 * Builds the query that asks for the model id. toByteArray sends no payload: it hands an empty
 * array, the MODEL_ID id, SETTINGS_REQUEST_TYPE and the inherited mRoute to
 * MessageUtility.prepareMessage and returns the frame that call builds.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ModelIDRequest extends SettingsRequest{

    private static final long serialVersionUID = 1L;
    public static final String TAG = ModelIDRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.MODEL_ID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    
    @Override
    public int getPDPMessageId() {
      return MESSAGE_ID.id;
    }
    @Override
    public ArrayList<String> getFieldNames() {
      // The list is empty because the request carries no fields, and a new one is built on each
      // call.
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
