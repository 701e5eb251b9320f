package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** 
  *Name:	portable_part_link_quality_report_mode
  *Description:	Read the portable part link quality report mode (get_portable_part_link_quality_report_mode). Portable part link quality report mode is used to enable and disable the portable part link quality (Portable Part Link Quality Description) unsolicited messages.
  */
public class PortablePartLinkQualityReportModeRequest extends SettingsRequest { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PortablePartLinkQualityReportModeRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/**
	 * Reading the mode takes no arguments, so there are no fields and the list is empty.
	 */
	public ArrayList<String> getFieldNames (){
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	/**
	 * This request has no payload. A zero-size buffer gives an empty array, so only id, type and
	 * route go to prepareMessage.
	 */
	public byte[] toByteArray (){
		int size = 0;
		ByteBuffer b = ByteBuffer.allocate(size);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), this.mRoute);
	}
	
}
