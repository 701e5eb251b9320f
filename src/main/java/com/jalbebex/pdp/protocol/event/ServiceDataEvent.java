package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a service's data for one characteristic as a length-prefixed block of bytes.
 */
public class ServiceDataEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = ServiceDataEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SERVICE_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mServiceID;
    /**
     * @param serviceID
     */
    public ServiceDataEvent setServiceID(Integer serviceID) {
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
	public ServiceDataEvent setCharacteristic(Integer characteristic){
		this.mCharacteristic = characteristic;
        return this;
    }
	/**
     * @return Characteristic
     */
    public Integer getCharacteristic(){
        return this.mCharacteristic;
    }
    
	private byte[] mServiceData;
	/**
	 * @param serviceData
	 */
	public ServiceDataEvent setServiceData(byte[] serviceData){
		this.mServiceData = serviceData;
        return this;
    }
	/**
     * @return ServiceData
     */
    public byte[] getServiceData(){
        return this.mServiceData;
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
     * Parse ServiceDataEvent
     * @param message
     */
    public ServiceDataEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public ServiceDataEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        // Java evaluates the left get() first, so it supplies the high byte, and & 0xFF keeps each
        // byte unsigned. For example, 0x00 0x2A gives 42 and 0x12 0x34 gives 4660.
        mServiceID = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mCharacteristic = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		// The data length runs from 0 to 65535, and the loop copies exactly that many bytes. Too
		// few remaining bytes throws BufferUnderflowException; extra trailing bytes are ignored.
		int serviceDataLength = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mServiceData = new byte[serviceDataLength];
		for(int i = 0; i < serviceDataLength; i++) {
			mServiceData[i] = buffer.get();
		}
    }

}
