/*
 * Builds a perform-command message that carries one configuration byte for a connected headset. A
 * caller sets mConfiguration, usually from Configuration.getValue(), and then calls toByteArray.
 * That method packs the value into a one-byte payload and passes it, with the message id, the type
 * and the inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sets the configuration a connected headset operates in
 */
public class ConnectedHeadsetModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectedHeadsetModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONNECTED_HEADSET_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The configuration, sent as a single byte
     */
    private Integer mConfiguration; 

    public ConnectedHeadsetModeCommand setConfiguration(Integer iConfiguration) {
       
        this.mConfiguration = iConfiguration;
        return this;
    }

    /**  @return the configuration  */
    public Integer getConfiguration() {
        return mConfiguration;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
// The set is never filled, so this always returns null.
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mConfiguration");
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a byte
        arraySize += 1;
        
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in a single byte to request
        dataBuffer.put(this.mConfiguration.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
    
    /**
     * enumeration Configuration
     */  
   public enum Configuration {
        HTopNew(0),
        HTopLegacy(1),
        ;
        /**
         * toByteArray does not read this enum; callers pass getValue() to setConfiguration, so
         * HTopLegacy is sent as byte 1.
         */
        int mValue;

        Configuration(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }
}
