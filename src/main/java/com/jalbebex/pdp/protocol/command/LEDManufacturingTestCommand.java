/*
 * Builds a three-byte perform-command payload that selects an LED, a color and an on/off mode. The
 * three Integer fields are set through chained setters, and the nested ID, Color and Mode enums
 * supply matching numbers through getValue(). toByteArray writes each field as one byte in the
 * order ID, color, mode. It hands the payload, with the fixed message id, the message type and the
 * inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class LEDManufacturingTestCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDManufacturingTestCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.LED_MANUFACTURING_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mID;
    private Integer mColor;
    private Integer mMode;


    /**
     * LED numbers 0x00 to 0x0D, each of which fits in the single byte written for mID.
     */
    public enum ID {
       LedIdManHeadsetCallAnswerEnd(0x00),
       LedIdManMute(0x01),
       LedIdManVolumeUp(0x02),
       LedIdManVolumeDown(0x03),
       LedIdManMobileCallAnswerEnd(0x04),
       LedIdManComputerCallAnswerEnd(0x05),
       LedIdManDeskPhoneCallAnswerEnd(0x06),
       LedIdManVoiceRecognition(0x07),
       LedIdManPower(0x08),
       LedIdManDectSubscription(0x09),
       LedIdManBluetoothPairing(0x0A),
       LedIdManCharging(0x0B),
       LedIdManOnline(0x0C),
       LedIdManAuxiliar(0x0D);

        int value;	

        private ID(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }		
    }


    /**
     * Color codes 0x00 to 0x0A, each written as one byte for mColor.
     */
    public enum Color {
       LedManColorOff(0x00),
       LedManColorGreen(0x01),
       LedManColorRed(0x02),
       LedManColorGreenAndRed(0x03),
       LedManColorBlue(0x04),
       LedManColorRedAndBlue(0x05),
       LedManColorAmber(0x06),
       LedManColorPurple(0x07),
       LedManColorWhite(0x08),
       LedManColorAmberAndGreen(0x09),
        LedManColorBlueAndPurple(0x0A);

        int value;	

        private Color(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }
    }


    /**
     * Mode codes, off 0x00 and on 0x01, written as one byte for mMode.
     */
    public enum Mode {
       LedManStateOff(0x00),
        LedManStateOn(0x01);		

        int value;	

        private Mode(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }
    }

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

    public LEDManufacturingTestCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public LEDManufacturingTestCommand setID (Integer ID ){	
        // The raw number is stored without checking it against the ID enum.
        mID = ID;			
        return this;	
    }

    public Integer getID () {
        return mID;
    }
    public LEDManufacturingTestCommand setColor (Integer color ){	
        mColor = color;			
        return this;	
    }

    public Integer getColor () {
        return mColor;
    }
    public LEDManufacturingTestCommand setMode (Integer mode ){	
        mMode = mode;			
        return this;	
    }

    public Integer getMode () {
        return mMode;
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

        // The order matches the byte order that toByteArray writes.
        fieldNames.add("mID");
        fieldNames.add("mColor");
        fieldNames.add("mMode");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // One byte each for ID, color and mode, so the payload is always three bytes.
        messageSize += 1;
        messageSize += 1;
        messageSize += 1;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // byteValue keeps only the low 8 bits, so 0x10B would go out as 0x0B. Any of the three
        // fields left unset throws NullPointerException on unboxing.
        bb.put(mID.byteValue());
        bb.put(mColor.byteValue());
        bb.put(mMode.byteValue());

        // Example: LED 0x0B, color 0x01 and mode 0x01 give payload 0B 01 01.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
