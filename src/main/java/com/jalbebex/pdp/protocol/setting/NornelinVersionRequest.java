/*
 * Builds the query for the Nornelin version setting. Like the other setting requests it encodes no
 * fields, so toByteArray passes the setting id, the request message type, a zero-length payload
 * and the inherited route to MessageUtility.prepareMessage. Four nested enums, each with exactly
 * one constant, hold fixed values for the release flag and the major, minor and maintenance parts.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * "Specifies the request message for setting element: <b>NORNELIN_VERSION</b>"</br>
 * <p/>
 * "Nornelin Version","",""
 *
 */

public class NornelinVersionRequest extends SettingsRequest {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = NornelinVersionRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.NORNELIN_VERSION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    /*
        Enums for use as constants
     */
    /*
        Enum for releaseOrDev
    */
    public enum ReleaseOrDev {

        /**
         * NornelinVersionResponse reports the same four parts as a Boolean and three Integers
         * parsed from the reply. These constants can be compared against its getters through
         * getValue.
         */
        NornelinVersionReleaseOrDev(false);

        boolean value;

        private ReleaseOrDev(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
    /*
        Enum for majorVersion
    */
    public enum MajorVersion {

        /**
         * Each of these enums keeps its number in a package-private field that outside code reads
         * through getValue. Here the major part is 2, the minor 9 and the maintenance 18.
         */
        NornelinVersionMajor(2);

        int value;

        private MajorVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /*
        Enum for minorVersion
    */
    public enum MinorVersion {

        NornelinVersionMinor(9);

        int value;

        private MinorVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /*
        Enum for maintenanceVersion
    */
    public enum MaintenanceVersion {

        NornelinVersionMaintenance(18);

        int value;

        private MaintenanceVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        return new ArrayList<String>();
    }

    /**
     * @return byte[] representation of this setting
     */
    @Override
    public byte[] toByteArray() {
        int size = 0;
        // As in the other setting requests, the payload is empty, and only the id, type and route
        // reach prepareMessage.
        ByteBuffer bb = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(
                MESSAGE_ID,
                MESSAGE_TYPE,
                bb.array(),
                mRoute
        );
    }

}
