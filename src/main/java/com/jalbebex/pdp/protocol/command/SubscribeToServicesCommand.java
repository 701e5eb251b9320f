package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Subscribe to services messages
 */
public class SubscribeToServicesCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = SubscribeToServicesCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SUBSCRIBE_TO_SERVICES;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	public static final int ASSOCIATED_EVENT_ID = 0xFF0A;


	/**
	 * Instantiates a new SubscribeToServices Command.
	 */
	public SubscribeToServicesCommand() {
		super();
	}

	/**
	 * Returns the Message ID that this Message encapsulates
	 * @return Message ID
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/** The mServiceID field */
	private Integer mServiceID;

	/** The mCharacteristic field */
	private Integer mCharacteristic;

	/** The mMode field */
	private Integer mMode;

	/** The mPeriod field */
	private Integer mPeriod;

	/**
	 * Set the  ServiceID value.
	 * 
	 * @param value		Service ID
	 * @return This Command
	 */
	public SubscribeToServicesCommand setServiceID(Integer value) {
		// The setters take raw Integers, not the nested enums, so convert with getValue() first.
		mServiceID = value;
		return this;
	}

	/**
	 * Returns the  ServiceID value.
	 * 
	 * @return This  ServiceID Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand#setServiceID
	 */
	public Integer getServiceID() {
		return mServiceID;
	}

	/**
	 * Set the Characteristic value.
	 * 
	 * @param value			Characteristic
	 * @return This Command
	 */
	public SubscribeToServicesCommand setCharacteristic(Integer value) {
		mCharacteristic = value;
		return this;
	}

	/**
	 * Returns the Characteristic value.
	 * 
	 * @return This Characteristic Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand#setCharacteristic
	 */
	public Integer getCharacteristic() {
		return mCharacteristic;
	}

	/**
	 * Set the  Mode value.
	 * 
	 * @param value		Mode
	 * @return This Command
	 */
	public SubscribeToServicesCommand setMode(Integer value) {
		mMode = value;
		return this;
	}

	/**
	 * Returns the  Mode value.
	 * 
	 * @return This  Mode Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand#setMode
	 */
	public Integer getMode() {
		return mMode;
	}

	/**
	 * Set the Period value.
	 * 
	 * @param value			Period
	 * @return This Command
	 */
	public SubscribeToServicesCommand setPeriod(Integer value) {
		mPeriod = value;
		return this;
	}

	/**
	 * Returns the Period value.
	 * 
	 * @return This Period Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.SubscribeToServicesCommand#setPeriod
	 */
	public Integer getPeriod() {
		return mPeriod;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set. None of the four fields is reported as required,
		// even though toByteArray unboxes each one.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			// Listed in the same order toByteArray writes them.
			names.add("mServiceID");
			names.add("mCharacteristic");
			names.add("mMode");
			names.add("mPeriod");
		return names;
	}

	/**
	 * Build a byte array from a SubscribeToServicesCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// The payload is four big-endian shorts, 8 bytes, in the order ServiceID, Characteristic,
		// Mode, Period. For example, service 0, characteristic 1, ModePeriodic 2 and period 100
		// encode as 00 00 00 01 00 02 00 64.
		ByteBuffer buffer = ByteBuffer.allocate(8);

		// shortValue keeps only the low 16 bits. ServiceID_Camera is 51712 (0xCA00), which is
		// negative as a Java short but still goes out as CA 00. Every field must be set, or
		// unboxing throws NullPointerException.
		buffer.putShort(mServiceID.shortValue());
		buffer.putShort(mCharacteristic.shortValue());
		buffer.putShort(mMode.shortValue());
		buffer.putShort(mPeriod.shortValue());


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/** Enum for the Characteristic field */
	public enum Characteristic {
		/**
		 * Values repeat across constants (many are 0), so an int alone does not map back to one
		 * constant.
		 */
		Characteristic_HeadOrientation_QuaternionData(0),
		Characteristic_HeadOrientation_EulerAnglesData(1),
		Characteristic_Pedometer_ServiceData(0),
		Characteristic_FreeFall_ServiceData(0),
		Characteristic_Taps_ServiceData(0),
		Characteristic_MagnetometerCalibrationStatus_ServiceData(0),
		Characteristic_GyroscopeCalibrationStatus_ServiceData(0),
		Characteristic_Versions_ServiceData(0),
		Characteristic_Humidity_ServiceData(0),
		Characteristic_Light_ServiceData(0),
		Characteristic_OpticalProximity_ServiceData(0),
		Characteristic_AmbientTemp1_ServiceData(0),
		Characteristic_AmbientTemp2_ServiceData(0),
		Characteristic_SkinTemp_ServiceData(0),
		Characteristic_SkinConductivity_ServiceData(0),
		Characteristic_AmbientPressure_ServiceData(0),
		Characteristic_HeartRate_ServiceData(0),
		Characteristic_UIButton_Press(0),
		Characteristic_DisplayReadoutDisplay_HeartRate(0),
		Characteristic_DisplayReadoutDisplay_Pedometer(1),
		Characteristic_DisplayReadoutDisplay_Compass(2),
		Characteristic_DisplayReadoutDisplay_Altitude(3),
		Characteristic_DisplayReadoutDisplay_AmbientTemp(4),
		Characteristic_DisplayReadoutDisplay_AmbientHumidity(5),
		Characteristic_DisplayReadoutDisplay_SkinTemp(6),
		Characteristic_DisplayReadoutDisplay_SkinHumidity(7),
		Characteristic_DisplayReadoutDisplay_Light(8),
		Characteristic_Units_Configuration(0),
		Characteristic_LockOnPowerUp_Configuration(0),
		Characteristic_LockOnDoff_Configuration(0),
		Characteristic_EnableButtonLock_Configuration(0),
		Characteristic_EnablePanicSequence_Configuration(0),
		Characteristic_DateAndTime_Format(0),
		Characteristic_UIScroll_DisplayMessage(0),
		Characteristic_UIMarquee_DisplayMessage(1),
		Characteristic_UI_FlipDisplay(2),
		Characteristic_UI_RotateDisplay(3),
		Characteristic_UI_DisplayMessage(4),
		Characteristic_UI_ToggleDisplay(5),
		Characteristic_UI_InvertDisplay(6),
		Characteristic_UI_ClearDisplay(7),
		Characteristic_UI_DisplayPunctuationState(8),
		Characteristic_UI_DisplayIconState(9),
		Characteristic_RTC_Configure(0),
		Characteristic_NFC_WriteData(0),
		Characteristic_Acceleration_ServiceData(0),
		Characteristic_AngularVelocity_ServiceData(0),
		Characteristic_MagneticField_ServiceData(0),
		Characteristic_LaunchIt(0),
		Characteristic_Camera_StateChanged(64),
		Characteristic_Camera_PhotoUploaded(65),
		Characteristic_Camera_VideoUploaded(67),
		Characteristic_Camera_IPAddressChanged(69),
		Characteristic_WiFi_StateChanged(70),
		Characteristic_Laser_OnOff(71),
		Characteristic_Torch_OnOff(72),
		Characteristic_Bluetooth_Connection_Changed(73),
		Characteristic_Camera_MemoryAllocationFailed(80),
		Characteristic_Filesystem_Usage_Changed(81);

		int value;

		Characteristic(int val){
			value = val;
		}

		public int getValue(){
			return value;
		}
	};

	/** Enum for the Mode field */
	public enum Mode {
		/**
		 * The setter accepts any Integer and does not check that it is one of these values.
		 */
		ModeOff(0),
		ModeOnChange(1),
		ModePeriodic(2);

		int value;

		Mode(int val){
			value = val;
		}

		public int getValue(){
			return value;
		}
	};

	/** Enum for the ServiceID field */
	public enum ServiceID {
		/**
		 * Every value fits in 16 bits, matching the short written for the service ID.
		 */
		ServiceID_HeadOrientation(0),
		ServiceID_Heading(1),
		ServiceID_Pedometer(2),
		ServiceID_FreeFall(3),
		ServiceID_Taps(4),
		ServiceID_MagnetometerCalibrationStatus(5),
		ServiceID_GyroscopeCalibrationStatus(6),
		ServiceID_Versions(7),
		ServiceID_Humidity(8),
		ServiceID_Light(9),
		ServiceID_OpticalProximity(10),
		ServiceID_AmbientTemp1(11),
		ServiceID_AmbientTemp2(12),
		ServiceID_SkinTemp(13),
		ServiceID_SkinConductivity(14),
		ServiceID_AmbientPressure(15),
		ServiceID_HeartRate(16),
		ServiceID_UI(17),
		ServiceID_RTC(18),
		ServiceID_Acceleration(19),
		ServiceID_AngularVelocity(20),
		ServiceID_MagneticField(21),
		ServiceID_VoiceEvent(22),
		ServiceID_Camera(51712);

		int value;

		ServiceID(int val){
			value = val;
		}

		public int getValue(){
			return value;
		}
	};
}
