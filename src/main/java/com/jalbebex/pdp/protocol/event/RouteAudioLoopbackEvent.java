package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event naming an audio loopback source and sink, each one byte on the wire.
 */
public class RouteAudioLoopbackEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = RouteAudioLoopbackEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.ROUTE_AUDIO_LOOPBACK;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    private Integer mAudioLoopbackSource;
    /**
     * @param audioLoopbackSource
     */
    public RouteAudioLoopbackEvent setAudioLoopbackSource(Integer audioLoopbackSource) {
        mAudioLoopbackSource = audioLoopbackSource;
        return this;
    }
    /**
     * @return AudioLoopbackSource
     */
    public Integer getAudioLoopbackSource() {
        return mAudioLoopbackSource;
    }
    
	private Integer mAudioLoopbackSink;
	/**
	 * @param audioLoopbackSink
	 */
	public RouteAudioLoopbackEvent setAudioLoopbackSink(Integer audioLoopbackSink){
		this.mAudioLoopbackSink = audioLoopbackSink;
        return this;
    }
	/**
     * @return AudioLoopbackSink
     */
    public Integer getAudioLoopbackSink(){
        return this.mAudioLoopbackSink;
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
     * Parse RouteAudioLoopbackEvent
     * @param message
     */
    public RouteAudioLoopbackEvent(byte[] message) {
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public RouteAudioLoopbackEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // Source comes before sink, and swapping these lines reads the route backwards. Each byte
        // is sign-extended. A payload under 2 bytes throws BufferUnderflowException, and a message
        // under 8 bytes already fails in copyOfRange.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        mAudioLoopbackSource = (int) buffer.get();
		mAudioLoopbackSink = (int) buffer.get();
    }

}
