/*
 * Builds a perform-command message carrying a versioned request: a platform flag, a component byte
 * string, a command number and a data byte string. Callers fill all five fields through chained
 * setters. toByteArray first sums the exact payload length, then writes the fields in that same
 * order into a big-endian ByteBuffer, prefixing each byte array with its 2-byte length. The array
 * goes, with the message id, type and inherited mRoute, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FirmwareAPIAutomatedTestMessageCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Written as 2 bytes via shortValue, so only its low 16 bits survive.
     */
    private Integer   mVersion;
    private Boolean   mIsPlatform;
    /**
     * Both byte arrays are kept by reference as passed; a null component or data makes toByteArray
     * throw NullPointerException when it reads length.
     */
    private byte[]    mComponent;
    /**
     * Sent whole as a 4-byte int.
     */
    private Integer   mCommand;
    private byte[]    mData;

    public static final String TAG = FirmwareAPIAutomatedTestMessageCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIRMWARE_API_AUTOMATED_TEST_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FirmwareAPIAutomatedTestMessageCommand setVersion(Integer Version) {
        this.mVersion = Version;
        return this;
    }

    public Integer getVersion() {
        return this.mVersion;
    }
    public FirmwareAPIAutomatedTestMessageCommand setIsPlatform(Boolean IsPlatform) {
        this.mIsPlatform = IsPlatform;
        return this;
    }

    public Boolean getIsPlatform() {
        return this.mIsPlatform;
    }
    public FirmwareAPIAutomatedTestMessageCommand setComponent(byte[] Component) {
        this.mComponent = Component;
        return this;
    }

    public byte[] getComponent() {
        return this.mComponent;
    }
    public FirmwareAPIAutomatedTestMessageCommand setCommand(Integer Command) {
        this.mCommand = Command;
        return this;
    }

    public Integer getCommand() {
        return this.mCommand;
    }
    public FirmwareAPIAutomatedTestMessageCommand setData(byte[] Data) {
        this.mData = Data;
        return this;
    }

    public byte[] getData() {
        return this.mData;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#getFieldNames()
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mVersion");
        fieldList.add("mIsPlatform");
        fieldList.add("mComponent");
        fieldList.add("mCommand");
        fieldList.add("mData");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        // Total is 2 + 1 + (2 + component length) + 4 + (2 + data length) = 11 + both lengths; a
        // 3-byte component and 4-byte data give 18 bytes.
        int contentSize = 0;
        contentSize += 2;  // primitive
        contentSize += 1;  // primitive
        {
            contentSize += 2;  // Size
            int length = this.mComponent.length;
            contentSize += (length);
        }
        contentSize += 4;  // primitive
        {
            contentSize += 2;  // Size
            int length = this.mData.length;
            contentSize += (length);
        }

        // The size sum above and the puts below must list the same fields in the same order; any
        // extra put overflows this exactly sized buffer with BufferOverflowException.
        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.putShort(this.mVersion.shortValue());
        byteBuff.put(MessageUtility.booleanToByte(this.mIsPlatform));
        // The 2-byte count marks where the variable-length component ends and the 4-byte command
        // begins.
        byteBuff.putShort((short)this.mComponent.length);
        for (byte element : this.mComponent) {
            byteBuff.put(element);
        }
        byteBuff.putInt(this.mCommand.intValue());
        byteBuff.putShort((short)this.mData.length);
        for (byte element : this.mData) {
            byteBuff.put(element);
        }

        byte[] payloadByteArray = MessageUtility.prepareMessage(FirmwareAPIAutomatedTestMessageCommand.MESSAGE_ID, FirmwareAPIAutomatedTestMessageCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
