/*
 * Maps each 16-bit protocol exception id to the PDPException subclass that models it, and builds
 * instances by reflection. resolveException is the decoding entry point: it reads the id from
 * bytes 8 and 9 of a raw message, finds the matching constant and calls that class's (int, byte[])
 * constructor, which parses the rest of the message. getExceptionInstance makes an unparsed
 * instance through the no-argument constructor, and getExceptionEnumById is a plain lookup.
 * Reflection failures it catches are logged and turn into a null result.
 */
package com.jalbebex.pdp.protocol.exception;

import android.util.Log;

import com.jalbebex.pdp.protocol.PDPException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * All 37 ids are distinct, so an id lookup matches at most one constant. Each listed class needs
 * an accessible no-argument constructor and an (int, byte[]) constructor, and must extend
 * PDPException for the casts below.
 */
public enum ExceptionEnum {
    INVALID_PACKET_TYPE(22, InvalidPacketTypeException.class),
    ILLEGAL_EVENT_NUMBER(4662, IllegalEventNumberException.class),
    WRITE_FAILURE(4645, WriteFailureException.class),
    BLUETOOTH_SINGLE_REMOTE_LOCK(2636, BluetoothSingleRemoteLockException.class),
    APP_SPOT_APP_MODE(2640, AppSpotAppModeException.class),
    INVALID_SERVICE_IDS(65424, InvalidServiceIDsException.class),
    INVALID_PAYLOAD_DATA(65427, InvalidPayloadDataException.class),
    D_TOP_NOT_CONNECTED(2562, DTopNotConnectedException.class),
    ILLEGAL_VALUE(2056, IllegalValueException.class),
    GENES_GUID_ALREADY_SET(2592, GenesGUIDAlreadySetException.class),
    ILLEGAL_STATISTICS_INDEX(4663, IllegalStatisticsIndexException.class),
    MEMORY_ALLOCATION_FAILED(28, MemoryAllocationFailedException.class),
    INVALID_PACKET_LENGTH(20, InvalidPacketLengthException.class),
    COMMAND_PEM_LOCKED(30, CommandPEMLockedException.class),
    DEVICE_NOT_READY(65428, DeviceNotReadyException.class),
    NUMBER_OUT_OF_RANGE(2054, NumberOutOfRangeException.class),
    NO_VALID_UPPER_LAYER(4633, NoValidUpperLayerException.class),
    SIMULATED_EXCEPTION(256, SimulatedExceptionException.class),
    INVALID_SERVICE_MODES(65426, InvalidServiceModesException.class),
    COMMAND_UNKNOWN(16, CommandUnknownException.class),
    INVALID_TATTOO_BUILD_CODE(2563, InvalidTattooBuildCodeException.class),
    INVALID_POWER_STATE(2068, InvalidPowerStateException.class),
    DSP_PARAMETERS(3906, DSPParametersException.class),
    INVALID_IMAGE(4644, InvalidImageException.class),
    INVALID_CHARACTERISTICS_OR_OPCODES(65425, InvalidCharacteristicsOrOpcodesException.class),
    MOUNT_PARTITION(3622, MountPartitionException.class),
    FEATURE_LOCK_ID_NOT_VALID(3858, FeatureLockIDNotValidException.class),
    NO_GENES_GUID(2590, NoGenesGUIDException.class),
    NO_TOMBSTONE(2616, NoTombstoneException.class),
    UPGRADE_NOT_ALLOWED_WITHOUT_CHARGER_CONNECTED(4632, UpgradeNotAllowedWithoutChargerConnectedException.class),
    FILE_NOT_FOUND(32, FileNotFoundException.class),
    SETTING_UNKNOWN(18, SettingUnknownException.class),
    MESSAGE_TOO_SHORT(26, MessageTooShortException.class),
    INVALID_MESSAGE_TYPE(24, InvalidMessageTypeException.class),
    INVALID_TATTOO_SERIAL_NUMBER(2561, InvalidTattooSerialNumberException.class),
    SET_ID_WRITE_NOT_ENABLED(2589, SetIDWriteNotEnabledException.class),
    COMMAND_TIME_OUT(31, CommandTimeOutException.class)
    ;

    public static final String TAG = ExceptionEnum.class.getSimpleName();
    /**
     * The 16-bit message id compared against bytes 8 and 9 of an incoming message.
     */
    public int id;
    /**
     * A raw Class, so constructors are found by reflection and the results cast to PDPException; a
     * class outside that hierarchy would throw an uncaught ClassCastException.
     */
    public Class associatedExceptionClass;

    private ExceptionEnum(int id, Class exceptionClass) {
        this.id = id;
        this.associatedExceptionClass = exceptionClass;
    }

    /**
     * Linear scan over values(); an unknown id such as 17 logs an error and returns null, so
     * callers must check.
     */
    public static ExceptionEnum getExceptionEnumById(int id) {
        for (ExceptionEnum ee : values()) {
            if (ee.id == id) {
                return ee;
            }
        }
        Log.e(TAG, "Unknown command id: " + id);
        return null;
    }

    /**
     * Uses the no-argument constructor, so the instance has internal id -1 and no initiator id or
     * payload fields set.
     */
    public PDPException getExceptionInstance() {

        PDPException result = null;

        try
        {
            // getDeclaredConstructor also finds non-public constructors, but a private one would
            // still fail newInstance with IllegalAccessException.
            Constructor<?> ctor = associatedExceptionClass.getDeclaredConstructor();
            result =(PDPException) ctor.newInstance();

        } catch (NoSuchMethodException nsme) {
            Log.d(TAG, "", nsme);
        } catch (InvocationTargetException ite) {
            // The wrapped cause is logged because it holds the real error thrown inside the
            // constructor.
            Log.d(TAG, "Invocation exception, underlying cause: ", ite.getCause());
        } catch (InstantiationException ie) {
            Log.d(TAG, "", ie);
        } catch (IllegalAccessException iae) {
            Log.d(TAG, "", iae);
        }

        if (null != result) {
            return result;
        } else {
            Log.d(TAG, "Instantiation failed!");
            return null;
        }

    }

    /**
     * Precondition: message holds at least 10 bytes. Fewer than 10 throws
     * ArrayIndexOutOfBoundsException while the id is read, before any catch is reached.
     */
    public static PDPException resolveException(final byte[] message) {

        // Extract command message id
        int eventMessageId = ((message[8] & 0xFF) << 8) | (message[9] & 0xFF);
        // The masked id prints as four hex digits, for example 3906 shows as 0x0F42.
        Log.d(TAG, "Exception message id: " + String.format("0x%04X", eventMessageId & 0xffff));


        // On a match whose construction fails, the exception is logged and the loop goes on; since
        // ids are distinct, no later constant matches and null is returned.
        for (ExceptionEnum exception : ExceptionEnum.values()) {
            if (exception.id == eventMessageId) {
                PDPException resultException = null;

                try
                {
                    Constructor<?> ctor = exception.associatedExceptionClass.getDeclaredConstructor(int.class, byte[].class);
                    // Passes internal id -1; the constructor then calls parse on the whole
                    // message, header included.
                    resultException = (PDPException) ctor.newInstance(-1, message);
                    return resultException;
                } catch (NoSuchMethodException nsme) {
                    Log.e(TAG, "", nsme);
                } catch (InvocationTargetException ite) {
                    // A parse error inside the constructor, such as too short a payload, arrives
                    // here wrapped, and only its cause is logged.
                    Log.d(TAG, "Invocation exception, underlying cause: ", ite.getCause());
                } catch (InstantiationException ie) {
                    Log.e(TAG, "", ie);
                } catch (IllegalAccessException iae) {
                    Log.e(TAG, "", iae);
                }
            }
        }
        // Reached both for an id with no constant and for a matching constant whose construction
        // failed.
        Log.e(TAG, "Invalid message id!");
        return null;
    }

}
