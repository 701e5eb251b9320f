package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

/**
 * A status update event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class StatusUpdateEvent extends UpdateEvent {
    /**
     * Holds one of the NameValue strings below. The setter takes any string without checking it.
     */
    @JsonProperty("name")
    String name ;
    @JsonProperty("reason")
    String reason ;
    /**
     * Serialized under the key "updateId", not the field's spelling "updateID". A rename of either
     * must keep the JSON key as it is.
     */
    @JsonProperty("updateId")
    String updateID ;
    /**
     * Keys come from UpdateInfoKeys. A LinkedHashMap keeps insertion order, so entries are written
     * in the order they were put. A null or empty map is left out of the JSON under NON_EMPTY.
     */
    @JsonProperty("updateInfo")
    LinkedHashMap<String, String> updateInfo;
    /**
     * Keys come from ClientErrorInfoKeys. Like updateInfo, this is dropped from the JSON when null
     * or empty.
     */
    @JsonProperty("clientErrorInfo")
    LinkedHashMap<String, String> clientErrorInfo;

    /**
     * Runs after the UpdateEvent constructor has set the category to "update". The value "status"
     * is the same string as UpdateEvent.Type.STATUS.
     */
    public StatusUpdateEvent() {
        setType("status");
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Allowed values for the name field. They are sent as-is, so editing a string changes what the
     * receiver sees.
     */
    public static class NameValue {
        // A status notification that the update has started.

        public static final String STARTED = "started";
        // A status notification that the update has been declined by the user.

        public static final String DECLINED = "declined";
        // A status notification that the firmware file has been read in from disk

        public static final String READ = "read";
        // A status notification that we are ready to start getting data from the host to download

        public static final String DOWNLOADING = "downloading";
        // A status notification that the firmware is being written to the device

        public static final String WRITING = "writing";
        // A status notification that we are ready to start calling ValidateImage on the Update interface.

        public static final String VERIFYING = "verifying";
        // A status notification that we are ready to start checking for the entry for this firmware update in the rules file

        public static final String CHECKING = "checking";
        // A status notification indicating that firmware was completed updating.

        public static final String COMPLETED = "completed";
        // A status notification indicating that firmware was not updated.

        public static final String NOT_STARTED = "notStarted";
        // A status notification indicating that we had an error processing the request.

        public static final String FAILED = "failed";
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Allowed values for the reason field, sent as-is in the JSON. Nothing here ties a reason to a
     * particular name value.
     */
    public static class ReasonValue {
        /**
         * The device is busy.
         */
        public static final String BUSY = "busy";

        /**
         * The device is unsupported.
         */
        public static final String SILENT_UNSUPPORTED = "silentUnsupported";

        /**
         * The device is unsupported.
         */
        public static final String UNSUPPORTED = "unsupported";

        /**
         * The rules file is invalid.
         */
        public static final String INVALID_RULES = "invalidRules";

        /**
         * The firmware file is invalid.
         */
        public static final String INVALID_ARCHIVE = "invalidArchive";

        /**
         * The update data is invalid.
         */
        public static final String INVALID_UPDATE_DATA = "invalidUpdateData";

        /**
         * There was a connection error.
         */
        public static final String CONNECT_ERROR = "connectError";

        /**
         * There was a client error.
         */
        public static final String CLIENT_ERROR = "clientError";

        /**
         * Multiple devices
         */
        public static final String MULTIPLE_DEVICES = "multipleDevices";

        /**
         * No device
         */
        public static final String NO_DEVICE = "noDevice";

        /**
         *  Unknown error "unknown"
         */
        public static final String UNKNOWN = "unknown" ;

        /**
         *   Peripheral error "peripheral"
         */
        public static final String PERIPHERAL = "peripheral" ;

   }

    public String getUpdateID() {
        return updateID;
    }

    public void setUpdateID(String updateID) {
        this.updateID = updateID;
    }

    /**
     * Retrieve additional information containing the stack versions before and after the update operation, if applicable.
     *
     * @return LinkedHashMap of update additional information
     */
    public LinkedHashMap<String, String> getUpdateInfo() {
        // Returns the stored map itself, not a copy. Changes the caller makes show up in this
        // event.
        return updateInfo;
    }

    /**
     * Update the additional information for the update operation
     *
     * @param updateInfo LinkedHashMap of update additional information
     */
    public void setUpdateInfo(LinkedHashMap<String, String> updateInfo) {
        // Keeps the caller's map by reference, so later changes to it are serialized too.
        this.updateInfo = updateInfo;
    }

    public LinkedHashMap<String, String> getClientErrorInfo() {
        return clientErrorInfo;
    }

    public void setClientErrorInfo(LinkedHashMap<String, String> clientErrorInfo) {
        this.clientErrorInfo = clientErrorInfo;
    }

    /**
     * Keys for the updateInfo map. Each pre key has a matching post key for the state before and
     * after the update.
     */
    public static class UpdateInfoKeys {
        // The pre csr stack version
        public static final String PRE_CSR_STACK_VERSION = "preCsrStackVersion" ;

        // The post csr stack version
        public static final String POST_CSR_STACK_VERSION = "postCsrStackVersion" ;

        // The pre firmware version
        public static final String PRE_FIRMWARE_VERSION = "preFirmwareVersion" ;

        // The post firmware version
        public static final String POST_FIRMWARE_VERSION = "postFirmwareVersion" ;

        // The pre language
        public static final String PRE_LANGUAGE = "preLanguage" ;

        // The post language
        public static final String POST_LANGUAGE = "postLanguage" ;

        // The pre language version
        public static final String PRE_LANGUAGE_VERSION = "preLanguageVersion" ;

        // The post language version
        public static final String POST_LANGUAGE_VERSION = "postLanguageVersion" ;
    }

    /**
     * Keys for the clientErrorInfo map.
     */
    public static class ClientErrorInfoKeys {
        // The error code.
        public static final String ERROR_CODE = "errorCode" ;
    }
}
