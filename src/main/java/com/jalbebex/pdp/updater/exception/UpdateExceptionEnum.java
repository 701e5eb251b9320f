package com.jalbebex.pdp.updater.exception;

import android.util.Log;

import com.jalbebex.pdp.protocol.PDPException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Update messages events enumeration with ids. Associate ids with matching classes.
 */
public enum UpdateExceptionEnum {

    /**
     * Ids must be unique, because both lookups return the first match. Each class needs an (int,
     * byte[]) constructor for resolveException to build it.
     */
    OPEN_FILE_FOR_READ_ERR_ID           (0x4000, FileOpenForReadException.class),
    OPEN_FILE_FOR_WRITE_ERR_ID          (0x4001, FileOpenForWriteException.class),
    CLOSE_FILE_ERR_ID                   (0x4002, CloseFileException.class),
    DELETE_FILE_ERR_ID                  (0x4003, DeleteFileException.class),
    MOVE_RENAME_FILE_FOR_READ_ERR_ID    (0x4004, MoveFileException.class),
    READ_NEXT_BLOCK_OF_FILE_ERR_ID      (0x4005, ReadNextBlockOfFileException.class),
    WRITE_NEXT_BLOCK_OF_FILE_ERR_ID     (0x4006, WriteNextBlockOfFileException.class),
    WRITE_NEXT_BLOCK_OF_FILE_WITHOUT_ACK_ERR_ID(0x4009, WriteNextBlockOfFileWithoutAckException.class),
    CLOSE_FILE_CRC_ERR_ID               (0X400A, CloseFileCrcException.class);

    public static final String TAG = UpdateExceptionEnum.class.getSimpleName();

    public int id; // Message id
    public Class associatedExceptionClass;

    UpdateExceptionEnum(int id, Class associatedExceptionClass) {
        this.id = id;
        this.associatedExceptionClass = associatedExceptionClass;
    }

    /**
     * Returns update messages enumeration for given id or null otherwise
     * @param id message id
     * @return pdp message enumeration
     */
    public static UpdateExceptionEnum getExceptionEnumById(int id) {
        // Linear scan over all values. An unknown id is logged and yields null, so callers must
        // check the result.
        for (UpdateExceptionEnum uee: UpdateExceptionEnum.values()) {
            if (uee.id == id) return uee;
        }
        Log.e(TAG, "Unknown command id: " + id);
        return null;
    }

    /**
     * Returns exception instance based on enumeration value's class property, using its
     * no-argument constructor.
     * @return exception instance or null if instantiation failed
     */
    public PDPException getExceptionInstance() {
        PDPException pdpException = null;

        try {
            // Needs a no-argument constructor. Any reflection failure is logged and ends in null
            // rather than a thrown exception.
            Constructor constructor = associatedExceptionClass.getDeclaredConstructor();
            pdpException = (PDPException) (constructor.newInstance());
            return pdpException;
        }
        catch (NoSuchMethodException e) {
            Log.d(TAG, "", e);
        }
        catch (InvocationTargetException e) {
            // Logs the exception thrown by the constructor itself rather than the reflection
            // wrapper.
            Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
        }
        catch (InstantiationException e) {
            Log.d(TAG, "", e);
        }
        catch (IllegalAccessException e) {
            Log.d(TAG, "", e);
        }

        Log.d(TAG, "Instantiation failed!");
        return null;
    }

    /**
     * Resolves exception to associated class based on message. Values of UpdateExceptionEnum
     * are used as switcher
     * @param message raw error response
     * @return resolved exception or null if the message id is unknown or instantiation failed
     */
    public static PDPException resolveException(byte[] message) {

        // command id for tracking
        int eventMessageId = ((message[6] & 0xFF) << 8) | (message[7] & 0xFF);
        // The id is read above from octets 6-7, big-endian, and a message under 8 bytes throws
        // ArrayIndexOutOfBoundsException there. For example, 0x4005 logs as "0x4005".
        Log.e(TAG, "Command exception message id: " + String.format("0x%04X", (0xFFFF & eventMessageId )));

        // look for the matching message id
        for (UpdateExceptionEnum value : UpdateExceptionEnum.values()) {
            if (value.id == eventMessageId) {

                // resolve class, instantiate and return
                Constructor constructor = null;
                try {
                    // The constructor passes -1 as internalId and parses the message at once, so a
                    // truncated body surfaces as InvocationTargetException.
                    constructor = value.associatedExceptionClass.getDeclaredConstructor(new Class[] {int.class, byte[].class});
                    PDPException pdpException = (PDPException) (constructor.newInstance(-1, message));
                    return pdpException;
                }
                catch (NoSuchMethodException e) {
                    Log.e(TAG, "", e);
                }
                catch (InvocationTargetException e) {
                    Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
                }
                catch (InstantiationException e) {
                    Log.e(TAG, "", e);
                }
                catch (IllegalAccessException e) {
                    Log.e(TAG, "", e);
                }
            }
        }

        // Reached for unknown ids and also after any caught failure above, since the loop
        // continues and no other value matches a unique id.
        Log.e(TAG, "Invalid message id!");
        return null;
    }

}
