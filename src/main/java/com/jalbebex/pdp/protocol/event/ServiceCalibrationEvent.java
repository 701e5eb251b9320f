package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying calibration bytes for a service and characteristic, sent with a 16-bit length
 * prefix.
 */
public class ServiceCalibrationEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = ServiceCalibrationEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SERVICE_CALIBRATION;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mServiceID;
    /**
     * @param serviceID
     */
    public ServiceCalibrationEvent setServiceID(Integer serviceID) {
        mServiceID = serviceID;
        return this;
    }
    /**
     * @return ServiceID
     */
    public Integer getServiceID() {
        return mServiceID;
    }
    
	private Integer mCharacteristic;
	/**
	 * @param characteristic
	 */
	public ServiceCalibrationEvent setCharacteristic(Integer characteristic){
		this.mCharacteristic = characteristic;
        return this;
    }
	/**
     * @return Characteristic
     */
    public Integer getCharacteristic(){
        return this.mCharacteristic;
    }
    
	private byte[] mCalibrationData;
	/**
	 * @param calibrationData
	 */
	public ServiceCalibrationEvent setCalibrationData(byte[] calibrationData){
		this.mCalibrationData = calibrationData;
        return this;
    }
	/**
     * @return CalibrationData
     */
    public byte[] getCalibrationData(){
        return this.mCalibrationData;
    }
    
    /**
     * PDP message id.
     * <p>Retrieves the PDP message id that identifies the simple received event message object type.
     * @return MESSAGE ID
     */
    @Override
    public int getPDPMessageId() {
    	return this.MESSAGE_ID.id;
    }
    
    /**
     * Parse ServiceCalibrationEvent
     * @param message
     */
    public ServiceCalibrationEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public ServiceCalibrationEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        // These are unsigned big-endian 16-bit values. The left get() runs first and supplies the
        // high byte, and & 0xFF stops sign extension, so bytes 0x80 0x01 give 32769.
        mServiceID = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mCharacteristic = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		// The length ranges from 0 to 65535, and 0 yields an empty array. A length beyond the
		// remaining bytes throws BufferUnderflowException; bytes after the data are ignored.
		int calibrationDataLength = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mCalibrationData = new byte[calibrationDataLength];
		for(int i = 0; i < calibrationDataLength; i++) {
			mCalibrationData[i] = buffer.get();
		}
    }

}
