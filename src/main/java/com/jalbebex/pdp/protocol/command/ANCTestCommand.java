/*
 * Packs a test operation code and its argument into a two-byte payload. setCommand and
 * setParameter store boxed Integers and return this, and the nested Command enum lists the
 * operation codes. toByteArray writes the code, then the parameter, one byte each, and passes them
 * to MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute. Both
 * fields must be set first, because a null field throws NullPointerException when unboxed.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

// The superclass is fully qualified because the nested enum Command shadows its simple name.
public class ANCTestCommand extends com.jalbebex.pdp.protocol.Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ANCTestCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.ANC_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mCommand;
    private Integer mParameter;

    /**
     * Operation codes 0 to 3 for mCommand. setCommand takes the raw Integer, so a caller passes,
     * for example, Command.ReadMicGainInMemory.getValue(), which is 2.
     */
    public enum Command {
        SetMicGainInMemory(0),
        AncDisableEnable(1),
        ReadMicGainInMemory(2),
        StoreMicGainToPsKey(3);
        int value;
        private Command(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCTestCommand setCommand(Integer command) {
        this.mCommand = command;
        return this;
    }

    public Integer getCommand() {
        return this.mCommand;
    }

    public ANCTestCommand setParameter(Integer parameter) {
        this.mParameter = parameter;
        return this;
    }

    public Integer getParameter() {
        return this.mParameter;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        // Order matches toByteArray: operation code first, then parameter.
        fieldNames.add("mCommand");
        fieldNames.add("mParameter");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 2;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // Each value is cut to its low 8 bits, so code 3 goes out as 03 and a parameter of 256
        // goes out as 00.
        byteBuffer.put(mCommand.byteValue());
        byteBuffer.put(mParameter.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
