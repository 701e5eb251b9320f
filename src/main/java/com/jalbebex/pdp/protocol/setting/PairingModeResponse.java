/*
 * Decodes the success reply to pairing_mode into a single Boolean state. The sequence-and-bytes
 * constructor parses at once. The no-argument constructor uses sequence -1 and leaves the state
 * null until setEnable is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	pairing_mode
  *
  * Response to the pairing_mode request when the result code is SUCCESS.
  */
public class PairingModeResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairingModeRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PAIRING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//Pairing mode state
	private Boolean mEnable;
	
	public PairingModeResponse setEnable (Boolean enable){
		this.mEnable = enable;
		return this;
	}

	public Boolean getEnable (){
		return this.mEnable;
	}	
	
	public PairingModeResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	public PairingModeResponse (){
		super (-1);
	}
	
	/**
	 * Only the first byte after the 8 skipped ones is read and converted by
	 * MessageUtility.byteToBoolean. If nothing follows byte 8, BufferUnderflowException is thrown.
	 */
	public void parse (byte[] b){
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));
		this.mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}

}
