/*
 * Builds the query for the mute alert mode setting and names the codes that setting uses.
 * toByteArray sends an empty payload, the MUTE_ALERT_MODE id, SETTINGS_REQUEST_TYPE and the
 * inherited mRoute through MessageUtility.prepareMessage. The nested Mode and Parameter enums pair
 * each named choice with a small integer code.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteAlertModeRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteAlertModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MUTE_ALERT_MODE;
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
		// Zero capacity yields an empty payload array, so the frame carries only what
		// prepareMessage adds.
		int bbufiz = 0;
		ByteBuffer buf = ByteBuffer.allocate(bbufiz);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				buf.array(), mRoute);
	}
	/**
	 * Each constant carries the code that getValue returns, for example VoiceDetectReminder gives
	 * 2. MuteAlertModeResponse stores its mode as a plain Integer, so comparing it with a constant
	 * goes through getValue.
	 */
	public enum Mode {
        Disabled(0x00),
        TimeIntervalReminder(0x01),
        VoiceDetectReminder(0x02);
        
        int value;
        private Mode(int val){
          this.value = val;
        }
        public int getValue(){
          return this.value;
        }
      }
      /**
       * Follows the same pattern as Mode: getValue returns the declared code, so
       * AudibleOnlyMuteAlert gives 2, which can be matched against the Integer parameter held by
       * the response.
       */
      public enum Parameter {
        VisibleAndAudibleMuteAlert(0x00),
        VisibleOnlyMuteAlert(0x01),
        AudibleOnlyMuteAlert(0x02);
        
        int value;
        private Parameter(int val){
          this.value = val;
        }
        public int getValue(){
          return this.value;
        }
      }
}
