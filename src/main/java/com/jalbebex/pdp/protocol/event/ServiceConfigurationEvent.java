/*
 * Decodes a configuration event payload into a 16-bit service id, a 16-bit characteristic and a
 * length-prefixed byte array, or lets callers set those fields through chained setters. The byte[]
 * constructor runs parse, which skips the 8-byte header and reads each number big-endian and
 * unsigned.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ServiceConfigurationEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = ServiceConfigurationEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SERVICE_CONFIGURATION;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mServiceID;
    /**
     * @param serviceID
     */
    public ServiceConfigurationEvent setServiceID(Integer serviceID) {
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
	public ServiceConfigurationEvent setCharacteristic(Integer characteristic){
		this.mCharacteristic = characteristic;
        return this;
    }
	/**
     * @return Characteristic
     */
    public Integer getCharacteristic(){
        return this.mCharacteristic;
    }
    
	/**
	 * The setter stores the caller's array reference and the getter returns the field itself, so a
	 * change made through either is seen by the other side.
	 */
	private byte[] mConfigurationData;
	/**
	 * @param configurationData
	 */
	public ServiceConfigurationEvent setConfigurationData(byte[] configurationData){
		this.mConfigurationData = configurationData;
        return this;
    }
	/**
     * @return ConfigurationData
     */
    public byte[] getConfigurationData(){
        return this.mConfigurationData;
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
     * Parse ServiceConfigurationEvent
     * @param message
     */
    public ServiceConfigurationEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public ServiceConfigurationEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        // Each byte is masked with 0xFF before shifting so it counts as 0 to 255; the pair 0x12
        // 0x34 gives 0x1234, which is 4660, and the result stays within 0 to 65535.
        mServiceID = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mCharacteristic = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		// This prefix sets how many bytes are copied next; 0 gives an empty array, and a larger
		// value than what remains throws BufferUnderflowException partway through, after the id
		// fields are set.
		int configurationDataLength = (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
		mConfigurationData = new byte[configurationDataLength];
		for(int i = 0; i < configurationDataLength; i++) {
			mConfigurationData[i] = buffer.get();
		}
    }

}
