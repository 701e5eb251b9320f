/*
 * Builds a request that sets the mobile interface's audio bandwidth. setBandwidth stores a number,
 * and toByteArray sends it as one payload byte. MessageUtility.prepareMessage wraps that byte with
 * the message id, type and route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible to control the mobile interface audio bandwidth.
 *
 */
public class MobileInterfaceAudioBandwidthCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MobileInterfaceAudioBandwidthCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Boxed Integer, null until setBandwidth is called. toByteArray unboxes it, so a null value
     * throws NullPointerException there.
     */
    private Integer mBandwidth;

    public MobileInterfaceAudioBandwidthCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * set Mobile interface audio bandwidth
    * * @param Integer bandwidth
    */
    public MobileInterfaceAudioBandwidthCommand setBandwidth(Integer bandwidth)
    {
        mBandwidth = bandwidth;
        return this;
    }

    /**
    * get Mobile interface audio bandwidth
    */
    public Integer getBandwidth()
    {
        return mBandwidth;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // Matches the single byte written by toByteArray.
        fieldNames.add("mBandwidth");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        // byteValue keeps only the low 8 bits, so 200 goes out as 0xC8 and 256 as 0x00.
        buffer.put(mBandwidth.byteValue());

        // Passes the class constants for id and type along with the inherited mRoute.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
