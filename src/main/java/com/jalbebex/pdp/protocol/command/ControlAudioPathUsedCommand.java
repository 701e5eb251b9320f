package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ControlAudioPathUsedCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ControlAudioPathUsedCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONTROL_AUDIO_PATH_USED;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * audioPathSource
     */
    private Integer mAudioPathSource; 

    /**
     * Set audioPathSource
     */
    public ControlAudioPathUsedCommand setAudioPathSource(Integer iAudioPathSource) {
        this.mAudioPathSource = iAudioPathSource;
        return this;
    }

    /**  @return the audioPathSource  */
    public Integer getAudioPathSource() {
        return mAudioPathSource;
    }
    /**
     * audioPathSink
     */
    private Integer mAudioPathSink; 

    /**
     * Set audioPathSink
     */
    public ControlAudioPathUsedCommand setAudioPathSink(Integer iAudioPathSink) {
        this.mAudioPathSink = iAudioPathSink;
        return this;
    }

    /**  @return the audioPathSink  */
    public Integer getAudioPathSink() {
        return mAudioPathSink;
    }

    /**
     * Always returns null, since the set is never filled.
     */
    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    /**
     * Names are listed in the order the values are written.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mAudioPathSource");
        listFieldNames.add("mAudioPathSink");
        return listFieldNames;
    }

    /**
     * The payload is two bytes, source first and then sink, so swapping the two puts changes their
     * meaning on the wire. Both fields must be set, or unboxing throws NullPointerException.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a byte
        arraySize += 1;
        
  		// Add the size needed to hold a byte
        arraySize += 1;
          
        // byteValue keeps only the low 8 bits of each value, so source 1 and sink 2 produce 0x01
        // 0x02.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in a single byte to request
        dataBuffer.put(this.mAudioPathSource.byteValue());
  		// add in a single byte to request
        dataBuffer.put(this.mAudioPathSink.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
    
    /**
     * enumeration AudioPathSource
     */  
   public enum AudioPathSource {
        /**
         * USB default.
         */
        defaultAudioPathUsed(0),
        /**
         * USB audio out data from host is streamed using a dedicated USB endpoint.
         */
        usbAudioOutStreamingEndpoint(1),
        ;
        /**
         * Wire value. setAudioPathSource takes a plain Integer, so callers pass getValue().
         */
        int mValue;

        AudioPathSource(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }
    /**
     * enumeration AudioPathSink
     */  
   public enum AudioPathSink {
        /**
         * Headset default
         */
        defaultAudioPathSink(0),
        /**
         * Headset left channel
         */
        HeadsetLeftChannel(1),
        /**
         * Headset right channel
         */
        HeadsetRigthChannel(2),
        ;
        /**
         * Wire value. setAudioPathSink takes a plain Integer, so callers pass getValue().
         */
        int mValue;

        AudioPathSink(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }
}
