package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPParametersCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = DSPParametersCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_PARAMETERS;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The codec to which the parameter buffer is intended to apply 
     */
    private Integer mCodec; 

    /**
     * Set The codec to which the parameter buffer is intended to apply 
     */
    public DSPParametersCommand setCodec(Integer iCodec) {
        this.mCodec = iCodec;
        return this;
    }

    /**  @return the Codec  */
    public Integer getCodec() {
        return mCodec;
    }

    /**
     * Whether the parameter buffer is intended to apply on a volatile state
     */
    private Boolean mStoreIsVolatile; 

    /**
     * Set whether the parameter buffer is intended to apply on a volatile state
     */
    public DSPParametersCommand setStoreIsVolatile(Boolean iStoreIsVolatile) {
        this.mStoreIsVolatile = iStoreIsVolatile;
        return this;
    }

    /**  @return the StoreIsVolatile  */
    public Boolean getStoreIsVolatile() {
        return mStoreIsVolatile;
    }
    /**
     * Index of the parameter region the buffer applies to
     */
    private Integer mParameterIndex; 

    /**
     * Set the index of the parameter region the buffer applies to
     */
    public DSPParametersCommand setParameterIndex(Integer iParameterIndex) {
        this.mParameterIndex = iParameterIndex;
        return this;
    }

    /**  @return the ParameterIndex  */
    public Integer getParameterIndex() {
        return mParameterIndex;
    }
    /**
     * This command's array of payload values
     */
    private int[] mPayload; 

    /**
     * Set This command's array of payload values
     */
    public DSPParametersCommand setPayload(int[] iPayload) {
        this.mPayload = iPayload;
        return this;
    }

    /**  @return the Payload  */
    public int[] getPayload() {
        return mPayload;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    /**
     * Names are listed in the order the fields are written.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mCodec");
        listFieldNames.add("mStoreIsVolatile");
        listFieldNames.add("mParameterIndex");
        listFieldNames.add("mPayload");
        return listFieldNames;
    }

    /**
     * Layout: codec byte, volatile flag byte, 2-byte parameter index, 2-byte count, then each
     * payload value as 2 bytes, all big-endian. Three values give 1+1+2+2+6 = 12 bytes. The
     * Integer fields and the payload array must be set first, or a NullPointerException is thrown.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a byte
        arraySize += 1;
        
  		// Add the size needed to hold a boolean/byte
        arraySize += 1;
        
        // Add the size needed to hold a short
        arraySize += 2;
        
        // Add the size necessary to write array len value to the arraySize
        arraySize += 2;
        
        // Add the size necessary to write the values in the array,
        // each value is written as a short
        arraySize += mPayload.length * 2;
        
        // The size is computed exactly, so the order and widths of the puts below must match the
        // additions above.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in a single byte to request
        dataBuffer.put(this.mCodec.byteValue());
  		// add in boolean as single byte to request
        dataBuffer.put(MessageUtility.booleanToByte(this.mStoreIsVolatile));
        // add in value of type unsigned16 to byte buffer
        dataBuffer.putShort(this.mParameterIndex.shortValue());
        
        // write the size of the array
        dataBuffer.putShort((short) mPayload.length);

        // write all the values individually to the stream
        for(int val : mPayload){

            // Each int is cut to its low 16 bits, so 70000 is sent as 4464 and -1 as 0xFF 0xFF.
            dataBuffer.putShort((short) val);

        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}
