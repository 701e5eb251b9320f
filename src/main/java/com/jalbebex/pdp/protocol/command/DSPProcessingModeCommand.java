package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPProcessingModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = DSPProcessingModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_PROCESSING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The DSP processing mode, sent as a single byte
     */
    private Integer mDspProcessing; 

    public DSPProcessingModeCommand setDspProcessing(Integer iDspProcessing) {
        this.mDspProcessing = iDspProcessing;
        return this;
    }

    /**  @return the DspProcessing  */
    public Integer getDspProcessing() {
        return mDspProcessing;
    }

    /**
     * Always returns null.
     */
    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mDspProcessing");
        return listFieldNames;
    }

    /**
     * The payload is one byte. DspProcessing must be set before this is called, or unboxing throws
     * NullPointerException.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a byte
        arraySize += 1;
          
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
  		// add in a single byte to request
        dataBuffer.put(this.mDspProcessing.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
    
    /**
     * enumeration DspProcessing
     */  
   public enum DspProcessing {
        /**
         * USB default.
         */
        defaultDsp(0),
        /**
         * Audio packets do not pass through the DSP.
         */
        usbDspDisable(1),
        /**
         * Audio packets pass through the DSP.
         */
        usbDspEnable(2),
        ;
        /**
         * Wire value for the processing mode. setDspProcessing takes a plain Integer and checks no
         * range, so callers pass getValue().
         */
        int mValue;

        DspProcessing(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }
}
