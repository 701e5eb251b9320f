/*
 * Builds the query for the mute alerts setting. toByteArray carries no payload: it passes an empty
 * array, the MUTE_ALERTS id, SETTINGS_REQUEST_TYPE and the inherited mRoute to
 * MessageUtility.prepareMessage. getFieldNames returns an empty list to match. The nested Mode
 * enum pairs Disabled and Enabled with codes 0 and 1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteAlertsRequest extends SettingsRequest{

    private static final long serialVersionUID = 1L;
    public static final String TAG = MuteAlertsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.MUTE_ALERTS;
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
      int bbufiz = 0;
      ByteBuffer buf = ByteBuffer.allocate(bbufiz);
      
      return MessageUtility.prepareMessage(MESSAGE_ID,
              MESSAGE_TYPE,
              buf.array(),
              mRoute);
    }
    /**
     * getValue returns the declared code, so Mode.Enabled.getValue() is 1. The value field has
     * package access, so classes in this package can also read it directly.
     */
    public enum Mode {
        Disabled(0x00),
        Enabled(0x01);
        
        int value;
        private Mode(int val){
          this.value = val;
        }
        public int getValue(){
          return this.value;
        }
      }
   
}
