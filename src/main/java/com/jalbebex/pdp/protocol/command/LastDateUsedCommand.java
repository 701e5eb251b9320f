/*
 * Builds an eight-byte perform-command payload holding a month, a day and a year, each set through
 * a chained setter. toByteArray lays them out big-endian as two bytes of month, two bytes of day
 * and four bytes of year. It passes that payload, with the fixed message id, the message type and
 * the inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class LastDateUsedCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = LastDateUsedCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.LAST_DATE_USED;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mMonth;
    private Integer mDay;
    /**
     * Stored as a Long, although toByteArray writes only the low 32 bits.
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

    public LastDateUsedCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public LastDateUsedCommand setMonth (Integer month ){	
        // Values are stored as given without range checks.
        mMonth = month;			
        return this;	
    }

    public Integer getMonth () {
        return mMonth;
    }
    public LastDateUsedCommand setDay (Integer day ){	
        mDay = day;			
        return this;	
    }

    public Integer getDay () {
        return mDay;
    }
    public LastDateUsedCommand setYear (Long year ){	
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

        // The month and day take two bytes each.
        messageSize += 2;
        messageSize += 2;
        // The year takes four bytes, giving a fixed size of 8.
        messageSize += 4;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // Only the low 16 bits of month and day are written, and all three fields must be set to
        // avoid a NullPointerException on unboxing.
        bb.putShort(mMonth.shortValue());
        bb.putShort(mDay.shortValue());
        // For example, month 12, day 1 and year 500 give 00 0C 00 01 00 00 01 F4.
        bb.putInt(mYear.intValue());

        // The fixed eight-byte payload is handed on with the message id, type and route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
