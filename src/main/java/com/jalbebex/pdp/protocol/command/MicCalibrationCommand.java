package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Mic Calibration Command
 *
 */
public class MicCalibrationCommand extends com.jalbebex.pdp.protocol.Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MicCalibrationCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MIC_CALIBRATION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Inside this class body, Command refers to this enum, not to the protocol base class named in
     * the extends clause.
     */
    public enum Command
    {
        DelayStart         (0),
        SelfTestReport     (1),
        DonDoff            (2),
        FactoryTestOff     (3),
        MicBypass          (4),
        ;

        int value;

        Command(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * Raw ints, not enum values; pass a constant's getValue(), e.g. MicBypass gives 4. Both must
     * be non-null before toByteArray, which unboxes them.
     */
    private Integer mCommand;
    private Integer mParameter;

    public MicCalibrationCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set MIC Calibration Command details defined above
    * * @param Integer command
    */
    public MicCalibrationCommand setCommand(Integer command)
    {
        mCommand = command;
        return this;
    }

    /**
    * Get MIC Calibration Command details defined above
    */
    public Integer getCommand()
    {
        return mCommand;
    }

    /**
    * Set Indicates sub mode (PM, Factory, Standard mode) selection. Devices powered before DelayStart interval elapsed 

                  immediately activate corresponding sub mode after selection.
    * * @param Integer parameter
    */
    public MicCalibrationCommand setParameter(Integer parameter)
    {
        mParameter = parameter;
        return this;
    }

    /**
    * Get Indicates sub mode (PM, Factory, Standard mode) selection. Devices powered before DelayStart interval elapsed 

                  immediately activate corresponding sub mode after selection.
    */
    public Integer getParameter()
    {
        return mParameter;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // Listed in the same order the bytes are written in toByteArray.
        fieldNames.add("mCommand");
        fieldNames.add("mParameter");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // Two bytes: command first, then parameter. Swapping the two puts changes what the device
        // receives.
        final int PAYLOAD_SIZE = 2;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(mCommand.byteValue());

        // Only the low 8 bits of the parameter are sent, so 256 becomes 0x00.
        buffer.put(mParameter.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
