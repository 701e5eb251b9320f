/*
 * Builds an eight-byte perform-command payload from month, day and year values set through chained
 * setters. toByteArray writes the month and day as big-endian two-byte values and the year as a
 * big-endian four-byte value, in that order. It passes the payload, with the fixed message id, the
 * message type and the inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class LastDateConnectedCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = LastDateConnectedCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.LAST_DATE_CONNECTED;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mMonth;
    private Integer mDay;
    /**
     * Held as a Long, but only its low 32 bits are serialized.
     */
    private Long mYear;


    // ------------------------------------------------------------------------
    // Class Methods
    // ------------------------------------------------------------------------

    @Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    public LastDateConnectedCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public LastDateConnectedCommand setMonth (Integer month ){	
        // No range check is made on the stored value.
        mMonth = month;			
        return this;	
    }

    public Integer getMonth () {
        return mMonth;
    }
    public LastDateConnectedCommand setDay (Integer day ){	
        mDay = day;			
        return this;	
    }

    public Integer getDay () {
        return mDay;
    }
    public LastDateConnectedCommand setYear (Long year ){	
        mYear = year;			
        return this;	
    }

    public Long getYear () {
        return mYear;
    }

    /**
     * Returns null instead of a set, so no field is reported as required.
     */
    public HashSet<String> getRequiredFields(){
    		return null;
    }

    @Override
    public ArrayList<String> getFieldNames(){
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mMonth");
        fieldNames.add("mDay");
        fieldNames.add("mYear");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // Two bytes for the month and two for the day.
        messageSize += 2;
        messageSize += 2;
        // Four bytes for the year, so the payload is always 8 bytes.
        messageSize += 4;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // shortValue keeps the low 16 bits of each value. An unset field throws
        // NullPointerException on unboxing.
        bb.putShort(mMonth.shortValue());
        bb.putShort(mDay.shortValue());
        // intValue keeps the low 32 bits of the Long. For example, month 7, day 9 and year 300
        // give 00 07 00 09 00 00 01 2C.
        bb.putInt(mYear.intValue());

        // The fixed-size buffer is the whole payload handed on with the message id, type and
        // route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
