package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Use this command in order to configure the audio concentrator. After
 * configuring the audio concentrator it might generate a failure code response
 * in case the configuration failed. In case the UI service was configured
 * successfully, no response is expected and any response will indicate on an
 * error. In case the configuration was successful the UI service follow the
 * configuration. As soon as the next time a UI message is received, UI service
 * will act according to the configuration and will not send a response. In case
 * something went wrong it will send an error response.
 */
public class ServicesConfigurationCommand extends Command {
	public static final String TAG = ServicesConfigurationCommand.class
			.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SERVICES_CONFIGURATION;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/** The service identifier. */
	private Integer mServiceID;

	/** The characteristic. */
	private Integer mCharacteristic;

	/** The configuration data. */
	private byte[] mConfigurationData;

	/**
	 * Holds service id and characteristic. mConfigurationData is not listed, but toByteArray reads
	 * it as well.
	 */
	private HashSet<String> mRequiredFields = new HashSet<String>();

	/**
	 * Instantiates a new services configuration command.
	 */
	public ServicesConfigurationCommand() {
		mRequiredFields.add("mServiceID");
		mRequiredFields.add("mCharacteristic");
	}

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Service identifier.
	 *
	 * @param mServiceID
	 *            the new service id
	 */
	public ServicesConfigurationCommand setServiceID(Integer mServiceID) {
		this.mServiceID = mServiceID;
		return this;
	}

	/**
	 * Service identifier.
	 *
	 * @return the service id
	 */
	public Integer getServiceID() {
		return mServiceID;
	}

	/**
	 * Characteristic.
	 *
	 * @param mCharacteristic
	 *            the new characteristic
	 */
	public ServicesConfigurationCommand setCharacteristic(Integer mCharacteristic) {
		this.mCharacteristic = mCharacteristic;
		return this;
	}

	/**
	 * Characteristic.
	 *
	 * @return the characteristic
	 */
	public Integer getCharacteristic() {
		return mCharacteristic;
	}

	/**
	 * Configuration data.
	 *
	 * @param mConfigurationData
	 *            the new configuration data
	 */
	public ServicesConfigurationCommand setConfigurationData(
			byte[] mConfigurationData) {
		this.mConfigurationData = mConfigurationData;
		return this;
	}

	/**
	 * Configuration data.
	 *
	 * @return the configuration data
	 */
	public byte[] getConfigurationData() {
		return mConfigurationData;
	}

	/**
	 * Returns the set filled in the constructor, so unlike the other commands it is never null.
	 */
	private HashSet<String> getRequiredFields() {
		return mRequiredFields;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mServiceID");
		fields.add("mCharacteristic");
		fields.add("mConfigurationData");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// service id and characteristic, then the length-prefixed data
		ByteBuffer data = ByteBuffer
				.allocate(4 + (mConfigurationData.length + 2));

		// The buffer was sized from mConfigurationData, so that array must be non-null, though it
		// may be empty. With 3 data bytes the payload is 4 + 3 + 2 = 9 bytes.
		data.putShort(mServiceID.shortValue());

		data.putShort(mCharacteristic.shortValue());

		// This is a two-byte big-endian length prefix that keeps only the low 16 bits of the array
		// length.
		data.putShort((short) mConfigurationData.length);
		// Each byte is widened to int and cast back, so the values are copied unchanged.
		for (int b : mConfigurationData) {
			data.put((byte) b);
		}

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};


    /**
     * Numbers restart at 0 for each service group, so a number alone does not identify a constant.
     * UI_ScrollMessage, RTC_Configure and NFC_SetNDEF all carry 0.
     */
    public enum Characteristic {
        UI_ScrollMessage(0),
        UI_Marquee(1),
        UI_DisplayFlip(2),
        UI_DisplayRotate(3),
        UI_DisplayMessage(4),
        UI_DisplayToggle(5),
        UI_DisplayInvert(6),
        UI_DisplayClear(7),
        UI_DisplayPunctuation(8),
        UI_DisplayIcon(9),

        RTC_Configure(0),

        NFC_SetNDEF(0),
        NFC_Write(1)

        ;

        int value;
        private Characteristic(int value){
            this.value = value;
        }

        public int getValue(){return this.value;}
    }

}
