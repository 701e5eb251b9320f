/*
 * Builds a perform-command message whose one-byte payload carries an on/off flag for over-the-air
 * subscription mode. The caller sets the flag with the chained setter. toByteArray then converts
 * the flag with MessageUtility.booleanToByte and passes the payload, the command id, the message
 * type and the inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OverTheAirSubscriptionModeCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = OverTheAirSubscriptionModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.OVER_THE_AIR_SUBSCRIPTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Null until setOtaEnabled is called; toByteArray passes whatever is stored here straight to
     * booleanToByte.
     */
    private Boolean mOtaEnabled;

    public OverTheAirSubscriptionModeCommand setOtaEnabled(Boolean otaEnabled) {
        mOtaEnabled = otaEnabled;
        return this;
    }

    public Boolean getOtaEnabled() {
        return mOtaEnabled;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        // The string must match the private field name declared above exactly, so renaming the
        // field means changing it here as well.
        fieldNames.add("mOtaEnabled");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        b.put(MessageUtility.booleanToByte(mOtaEnabled));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
