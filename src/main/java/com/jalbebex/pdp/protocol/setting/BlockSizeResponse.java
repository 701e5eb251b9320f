/*
 * Decodes a block-size result into two numbers. The constructor taking a message records the
 * internal id with the parent before parse runs; the default constructor passes -1 and leaves both
 * fields null. parse skips the first 8 bytes and reads two unsigned 16-bit big-endian values,
 * block size then alignment, so the body needs at least four bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * BlockSizeResponse Class
 * 
 *
 */
public class BlockSizeResponse extends SettingsResponse 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BlockSizeRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLOCK_SIZE;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
//--- Data Fields ----------------------------------------------------------------------
    private Integer mMaximumBlockSize;
    private Integer mAlignment;

//--- Getter and Setter Methods --------------------------------------------------------
    public BlockSizeResponse setMaximumBlockSize(Integer maximumBlockSize)
    {
    	mMaximumBlockSize = maximumBlockSize;
    	return (this);
    }
    public Integer getMaximumBlockSize()
    {
    	return (mMaximumBlockSize);
    }
   
    public BlockSizeResponse setAlignment(Integer alignment)
    {
    	mAlignment = alignment;
    	return (this);
    }
    public Integer getAlignment()
    {
    	return (mAlignment);
    }

//--- Constructors ---------------------------------------------------------------------
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }
    
    /**
     * Constructs the response and parses the inbound message.
     */
    public BlockSizeResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default Constructor
     */
    public BlockSizeResponse()
    {
        super(-1);
    }
    
    /**
     * Parse the body of the Response from bytes to data elements.
     * @param message
     */
    @Override
    public void parse(byte[] message) 
    {
    	int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
        // Masking each byte with 0xFF keeps it in 0–255 before the shift, so the result spans
        // 0–65535: 0x02 0x00 gives 512.
        mMaximumBlockSize = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        // Read right after the block size: bytes 0x00 0x04 give 4. With fewer than four body
        // bytes, get throws BufferUnderflowException, possibly after the block size is already
        // set.
        mAlignment =  (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
    }

}
