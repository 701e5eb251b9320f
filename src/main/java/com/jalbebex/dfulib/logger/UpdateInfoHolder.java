/*
 * Collects before and after version values for an update in one insertion-ordered map and an
 * optional error code in a second map, then hands both to a StatusUpdateEvent on export. Setters
 * overwrite existing keys, so the latest call wins. setFirmwareData reads the language keys, so
 * whether setLanguageData ran first decides whether firmware versions are recorded. Export also
 * writes the event to a debug log as JSON.
 */
package com.jalbebex.dfulib.logger;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.pdp.service.Log;

import java.util.LinkedHashMap;

public class UpdateInfoHolder {

    private static final String EVENT_FIELD_LANGUAGE_PRE_VERSION = "preLanguageVersion";
    private static final String EVENT_FIELD_LANGUAGE_POST_VERSION = "postLanguageVersion";
    private static final String EVENT_FIELD_LANGUAGE_PRE = "preLanguage";
    private static final String EVENT_FIELD_LANGUAGE_POST = "postLanguage";
    private static final String EVENT_FIELD_FIRMWARE_PRE = "preFirmwareVersion";
    private static final String EVENT_FIELD_FIRMWARE_POST = "postFirmwareVersion";
    private static final String EVENT_FIELD_CSR_PRE = "preCsrStackVersion";
    private static final String EVENT_FIELD_CSR_POST = "postCsrStackVersion";
    private static final String EVENT_FIELD_ERROR_CODE = "errorCode";

    /**
     * Iteration follows first insertion, so overwriting a key keeps its original position.
     */
    private LinkedHashMap<String, String> localHashMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> clientErrorInfoMap = new LinkedHashMap<>();

    /**
     * Versions are stored as decimal strings and language ids as lowercase hex, so oldLang 1033 is
     * stored as "409".
     */
    public void setLanguageData(int preLangVersion, int postLangVersion, int oldLang, int newLang) {
        String tag = "status_event";
        Log.d(tag, "Updating language: oldLangID: " + oldLang + ", oldLangHexID: " + Integer.toHexString(oldLang) + ", oldVersion: " + preLangVersion + ", newLangID: " + newLang + ", newLangHexID: " + Integer.toHexString(newLang) + ", newVersion: " + postLangVersion);
        localHashMap.put(EVENT_FIELD_LANGUAGE_PRE_VERSION, String.valueOf(preLangVersion));
        localHashMap.put(EVENT_FIELD_LANGUAGE_POST_VERSION, String.valueOf(postLangVersion));
        localHashMap.put(EVENT_FIELD_LANGUAGE_PRE, Integer.toHexString(oldLang));
        localHashMap.put(EVENT_FIELD_LANGUAGE_POST, Integer.toHexString(newLang));
    }

    public void setFirmwareData(int oldFw, int newFw) {
        String tag = "status_event";
        Log.d(tag, "Updating firmware: oldFw: " + oldFw + ", newFw: " + newFw);
        // Only log firmware information for firmware changes which were not combined with language changes
        if (newFw > oldFw && !isLanguageChanged()) {
            localHashMap.put(EVENT_FIELD_FIRMWARE_PRE, String.valueOf(oldFw));
            localHashMap.put(EVENT_FIELD_FIRMWARE_POST, String.valueOf(newFw));
        }
    }

    public void setCSRData(int oldCSR, int newCSR) {
        localHashMap.put(EVENT_FIELD_CSR_PRE, String.valueOf(oldCSR));
        localHashMap.put(EVENT_FIELD_CSR_POST, String.valueOf(newCSR));
    }

    private boolean isLanguageChanged() {
        // True only when both language keys exist and their hex strings differ.
        return localHashMap.containsKey(EVENT_FIELD_LANGUAGE_PRE) && localHashMap.containsKey(EVENT_FIELD_LANGUAGE_POST) && !localHashMap.get(EVENT_FIELD_LANGUAGE_PRE).equals(localHashMap.get(EVENT_FIELD_LANGUAGE_POST));
    }

    public void setErrorCode(String pdpErrorCode) {
        clientErrorInfoMap.put(EVENT_FIELD_ERROR_CODE, pdpErrorCode);
    }

    public void exportToStatusEvent(StatusUpdateEvent updateEvent) {
        updateEvent.setUpdateInfo(localHashMap);
        // The error map is attached only when a code was set after the last clear.
        if (!clientErrorInfoMap.isEmpty()) {
            updateEvent.setClientErrorInfo(clientErrorInfoMap);
        }
        try {
            // Serialization here serves only the debug log; a failure prints a stack trace and the
            // export still completes.
            LogUtilities.d(this, new ObjectMapper().writeValueAsString(updateEvent));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the post-update keys; the pre-update keys and the error map stay for later
     * exports.
     */
    public void resetPostData() {
        localHashMap.remove(EVENT_FIELD_LANGUAGE_POST);
        localHashMap.remove(EVENT_FIELD_LANGUAGE_POST_VERSION);
        localHashMap.remove(EVENT_FIELD_FIRMWARE_POST);
        localHashMap.remove(EVENT_FIELD_CSR_POST);
    }

    public void clearClientErrorInfoMap() {
        clientErrorInfoMap.clear();
    }
}
