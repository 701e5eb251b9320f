/*
 * Builds the payload of a perform-command message that asks the device to simulate an indirect
 * event. A caller sets an event number and a raw parameter byte array through chained setters.
 * toByteArray then packs them big-endian as a two-byte event code, a two-byte parameter length and
 * the parameter bytes. It hands that payload, with the fixed message id, the message type and the
 * inherited route, to MessageUtility.prepareMessage. Both fields must be set before toByteArray is
 * called; the nested enums only supply numbers to pass to the setters.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class IndirectEventSimulationCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = IndirectEventSimulationCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.INDIRECT_EVENT_SIMULATION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mIndirectEvent;
    private byte[] mEventParameter;


    /**
     * Event codes. The setter takes a raw Integer, so a constant's getValue() is the number to
     * pass, and only its low 16 bits reach the payload.
     */
    public enum IndirectEvent {
       IndirectEventHeadsetWearingState(0x0000),
       IndirectEventBatteryStatusMonitoring(0x0001),
       IndirectEventVoiceRecognition(0x0002),
       IndirectEventProximity(0x0003),
       IndirectEventVoicePromptGeneration(0x0004),
       IndirectEventLedIndicationGeneration(0x0005),
       IndirectEventChargerConnectionState(0x0006),
       IndirectEventBatteryLevelChange(0x0007),
       IndirectEventUSBAudioChange(0x0008),
       IndirectEventQDConnectionState(0x0009),
       IndirectEventAalAcousticIncidentReport(0x000A),
       IndirectEventAalTwaReport(0x000B),
       IndirectEventConversationDynamicsReport(0x000C),
       IndirectEventYCableConnectionState(0x000D),
        IndirectEvent3_5mmConnectionState(0x000E);

        /**
         * The numeric code returned by getValue().
         */
        int value;	

        private IndirectEvent(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }		
    }


    /**
     * Parameter codes grouped per event. The numbers repeat across groups (several are 0x0000), so
     * a value identifies a parameter only together with the event it is sent with.
     * setEventParameter takes a byte array, so a caller must turn getValue() into bytes itself.
     */
    public enum EventParameter {
       IndirectEventHeadsetWearingStateDoff(0x0000),
       IndirectEventHeadsetWearingStateDon(0x0001),
       IndirectEventBatteryStatusMonitoringSetTalkTimeToMax(0x0000),
       IndirectEventBatteryStatusMonitoringAnnounceTheCurrentTalkTime(0x0001),
       IndirectEventBatteryStatusMonitoringSetTalkTimeInMinutes(0x0002),
       IndirectEventChargerConnectionStateDisconnected(0x0000),
       IndirectEventChargerConnectionStateConnected(0x0001),
       IndirectEventBatteryLevelFull(0x0000),
       IndirectEventBatteryLevelHigh(0x0001),
       IndirectEventBatteryLevelMedium(0x0002),
       IndirectEventBatteryLevelLow(0x0003),
       IndirectEventBatteryLevelEmpty(0x0004),
       IndirectEventBatteryLevelUnknown(0x0005),
       IndirectEventUSBTelephonyAudioOff(0x0000),
       IndirectEventUSBTelephonyAudioOn(0x0001),
       IndirectEventUSBMusicAudioOff(0x0002),
       IndirectEventUSBMusicAudioOn(0x0003),
       IndirectEventQDConnectionStateDisconnected(0x0000),
       IndirectEventQDConnectionStateConnected(0x0001),
       IndirectEventYCableConnectionStateDisconnected(0x0000),
       IndirectEventYCableConnectionStateConnected(0x0001),
       IndirectEvent3_5mmConnectionStateDisconnected(0x0000),
       IndirectEvent3_5mmConnectionStateConnected(0x0001);

        int value;	

        private EventParameter(int value) {	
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

    public IndirectEventSimulationCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public IndirectEventSimulationCommand setIndirectEvent (Integer indirectEvent ){	
        // The Integer is stored as given; nothing here checks that it matches an IndirectEvent
        // constant.
        mIndirectEvent = indirectEvent;			
        return this;	
    }

    public Integer getIndirectEvent () {
        return mIndirectEvent;
    }
    public IndirectEventSimulationCommand setEventParameter (byte[] eventParameter ){	
        // The array is kept by reference, so later changes made by the caller appear in the next
        // toByteArray output.
        mEventParameter = eventParameter;			
        return this;	
    }

    public byte[] getEventParameter () {
        return mEventParameter;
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

        // Names are listed in the same order that toByteArray writes the fields.
        fieldNames.add("mIndirectEvent");
        fieldNames.add("mEventParameter");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // Two bytes for the event code.
        messageSize += 2;
        // Two bytes of length prefix plus one byte per parameter byte. If the parameter array was
        // never set, this line throws NullPointerException.
        messageSize += 2 + mEventParameter.length;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // shortValue keeps the low 16 bits and ByteBuffer writes big-endian by default, so event 7
        // becomes 00 07. An unset event throws NullPointerException on unboxing.
        bb.putShort(mIndirectEvent.shortValue());
        bb.putShort((short) mEventParameter.length);
        // Each byte is widened to int and then cast back, so its value goes out unchanged.
        for (int value : mEventParameter) {
            bb.put((byte) value);
        }

        // Example: event 7 with parameter {3} gives messageSize 2 + 2 + 1 = 5 and payload 00 07 00
        // 01 03, which is then wrapped with the message id, type and route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
