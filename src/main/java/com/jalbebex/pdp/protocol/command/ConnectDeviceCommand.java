package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command to connect the headset to the Bluetooth device with the given address.
 */
public class ConnectDeviceCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectDeviceCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONNECT_DEVICE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The address of the Bluetooth device to be connected 
     */
    private byte [] mBDAddress; 

    /**
     * Set The address of the Bluetooth device to be connected 
     */
    public ConnectDeviceCommand setBDAddress(byte [] iBDAddress) {
        this.mBDAddress = iBDAddress;
        return this;
    }

    /**  @return the BDAddress  */
    public byte [] getBDAddress() {
        return mBDAddress;
    }

    /**
     * Always returns null, since nothing is ever added to the set.
     */
    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mBDAddress");
        return listFieldNames;
    }

    /**
     * The payload is a 2-byte big-endian length followed by the address bytes, so a 6-byte address
     * gives 8 bytes starting 0x00 0x06. The address must be set, or reading its length throws
     * NullPointerException.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size necessary to write array len value to the arraySize
        arraySize += 2;
        
        // Add the size necessary to write the bytes in the array
        arraySize += mBDAddress.length;
        
        // The buffer is sized exactly, so the count and the bytes written below must stay in step
        // with arraySize.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        
        // write the size of the array
        dataBuffer.putShort((short) mBDAddress.length);

        // write all the bytes individually to the stream
        for(byte val : mBDAddress){

            dataBuffer.put(val);

        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}
