/*
 * Builds StatusUpdateEvent records for the update stages failed, not started, started and
 * completed, and hands them to the injected sender. Each log method sets the update id and the
 * event name, then copies the versions and error code collected in the shared UpdateInfoHolder
 * into the event. Call init before any log method, because init creates the holder and every log
 * method dereferences it. Calling init again replaces the holder and drops the collected data.
 */
package com.jalbebex.dfulib.logger;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;
import com.jalbebex.dfulib.api.model.UpdateError;

public class FirmwareEventsLogger {

    private static final String EVENT_NAME_FAILED = "failed";
    private static final String EVENT_NAME_NOT_STARTED = "notStarted";
    private static final String EVENT_NAME_STARTED = "started";
    private static final String EVENT_NAME_COMPLETED = "completed";
    private static final String EVENT_REASON_CONNECTION_ERROR = "connectError";
    private static final String EVENT_REASON_UNKNOWN = "unknown";
    private static final String EVENT_REASON_CLIENT_ERROR = "clientError";
    private static final String EVENT_REASON_DEVICE_ERROR = "noDevice";

    private EventSendingExecutor sendingExecutor;
    private UpdateInfoHolder updateInfoHolder;

    public FirmwareEventsLogger(EventSendingExecutor executor) {
        sendingExecutor = executor;
    }

    /**
     * Until this runs, getUpdateInfoHolder returns null and every log method throws
     * NullPointerException.
     */
    public void init() {
        updateInfoHolder = new UpdateInfoHolder();
    }

    /**
     * Only LOW_BATTERY and PDP_ERROR record pdpErrorCode; a code recorded earlier stays for the
     * other errors until the next start event clears it. A null error throws NullPointerException
     * at the switch.
     */
    public void logFirmawareUpdateErrorEvent(UpdateError error, String id, String pdpErrorCode) {
        StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
        statusUpdateEvent.setUpdateID(id);
        statusUpdateEvent.setName(EVENT_NAME_FAILED);
        switch (error) {
            case NETWORK_ERROR:
                statusUpdateEvent.setReason(EVENT_REASON_CONNECTION_ERROR);
                break;
            case UPDATE_ALREADY_STARTED:
                statusUpdateEvent.setReason(EVENT_REASON_UNKNOWN);
                break;
            case LOW_BATTERY:
                statusUpdateEvent.setReason(EVENT_REASON_CLIENT_ERROR);
                updateInfoHolder.setErrorCode(pdpErrorCode);
                break;
            case DISCONNECT_ERROR:
                statusUpdateEvent.setReason(EVENT_REASON_DEVICE_ERROR);
                break;
            case HEADSET_NOT_RESPONDING:
                statusUpdateEvent.setReason(EVENT_REASON_DEVICE_ERROR);
                break;
            case PDP_ERROR:
                statusUpdateEvent.setReason(EVENT_REASON_CLIENT_ERROR);
                updateInfoHolder.setErrorCode(pdpErrorCode);
                break;
            case INVALID_ARCHIVE:
            default:
                statusUpdateEvent.setReason(EVENT_REASON_UNKNOWN);
                break;

        }
        // The post-update values are dropped so the failure event carries only the starting
        // versions: a holder with preFirmwareVersion 10 and postFirmwareVersion 11 exports only
        // the 10.
        updateInfoHolder.resetPostData();
        updateInfoHolder.exportToStatusEvent(statusUpdateEvent);
        sendingExecutor.sendEvent(statusUpdateEvent);
    }

    public void logFirmwareUpdateNotStartedEvent(String id) {
        StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
        statusUpdateEvent.setUpdateID(id);
        statusUpdateEvent.setName(EVENT_NAME_NOT_STARTED);
        updateInfoHolder.exportToStatusEvent(statusUpdateEvent);
        sendingExecutor.sendEvent(statusUpdateEvent);
    }

    public void logFirmwareUpdateStartEvent(String id) {
        // Clearing first keeps an error code from an earlier failed attempt out of this event and
        // the ones that follow.
        updateInfoHolder.clearClientErrorInfoMap();
        StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
        statusUpdateEvent.setUpdateID(id);
        statusUpdateEvent.setName(EVENT_NAME_STARTED);
        updateInfoHolder.exportToStatusEvent(statusUpdateEvent);
        sendingExecutor.sendEvent(statusUpdateEvent);
    }

    public void logFirmwareUpdateCompleteEvent(String id) {
        StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
        statusUpdateEvent.setUpdateID(id);
        statusUpdateEvent.setName(EVENT_NAME_COMPLETED);
        updateInfoHolder.exportToStatusEvent(statusUpdateEvent);
        sendingExecutor.sendEvent(statusUpdateEvent);
    }

    public UpdateInfoHolder getUpdateInfoHolder() {
        return updateInfoHolder;
    }
}
