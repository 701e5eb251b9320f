package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth DSP load mode
* Notes
*     Sending of extended messages over bluetooth is disabled when not in DSP load mode.
*
*     The firmware lock and show page commands send much data, and so must only be run while in DSP load mode
*
*     DSP group 200_20 contains a parameter, DSP membership command ID, that defines which commands are DSP commands. This parameter must only be changed while in DSP load mode.
*
*     Upon entering the DSP load mode with no bluetooth connected, a voice channel shall be created.
*
*     Only one bluetooth link shall be active when in DSP load mode. Should a new bluetooth connection occur while in DSP load mode, the new connection shall be terminated and that link ignored. Once the dongle returns to normal mode, the new connection will resume.
*
*     DSP load mode shall be persistent. If the dongle or voyager turns off before exiting the DSP load mode, the DSP load mode will be resumed upon powering up. The DSP load mode, with no bluetooth devices connected, shall connect a voice channel.
*
*     The voyager stereo headset does not support DSP load mode.
*/
public class BluetoothDSPLoadModeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothDSPLoadModeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Boolean mLoad;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_DSP_LOAD_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public static final int ASSOCIATED_EVENT_ID = 3892;

    /**
    * Bluetooth DSP load mode
    */
    public BluetoothDSPLoadModeCommand() {
        super();
    }

    /**
    * This method returns the expected PDP ID.
    * @return Expected PDP Message ID
    */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * Sets Load
    * @param load Set to true to enter the DSP load mode
    */
    public BluetoothDSPLoadModeCommand setLoad(Boolean load) {
        // Returns this so the call can be chained straight into toByteArray.
        mLoad = load;
        return this;
    }

    /**
    * Returns Load
    * @return Set to true to enter the DSP load mode
    */
    public Boolean getLoad() {
        return mLoad;
    }

    /**
    * Required Getter Methods
    * @return Returns Required Field Names
    */
    public HashSet<String> getRequiredFields(){
        return null;
    }

    /**
    * Parse the list of command parameter field names.
    * @return list of all field names
    */
    public ArrayList<String> getFieldNames() {
        // Required members
        ArrayList<String> fieldNames = new ArrayList<String>();
        // The name matches the declared field exactly.
        fieldNames.add("mLoad");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(1);
        // The payload is a single byte holding the load flag, converted by
        // MessageUtility.booleanToByte. The class notes say the mode survives power-off, so a
        // restart alone does not leave it.
        data.put(MessageUtility.booleanToByte(mLoad));

        // mRoute is read here, so the route must be set before this call.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
