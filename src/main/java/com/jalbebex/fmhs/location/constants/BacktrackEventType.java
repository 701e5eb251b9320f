/*
 * Defines integer codes for diary event types, checks whether a type is enabled in stored
 * settings, and maps codes to names. Every code except IRREGULAR is a distinct prime, so a set of
 * enabled types can be kept as one product of their codes.
 */
package com.jalbebex.fmhs.location.constants;

import android.content.Context;

import com.jalbebex.fmhs.utilities.persistence.Persistence;

public class BacktrackEventType {

    public static final int INCOMING_CALL_USING_HEADSET = 2;
    public static final int OUTGOING_CALL_USING_HEADSET = 3;
    public static final int HEADSET_CONNECTED = 5;
    public static final int HEADSET_DISCONNECTED = 7;
    public static final int INCOMING_CALL_NOT_USING_HEADSET = 11;
    public static final int OUTGOING_CALL_NOT_USING_HEADSET = 13;
    public static final int IRREGULAR = -1;

    public static boolean isSupported(Context context, int eventType) {
        int typesSupported = Persistence.getEventTypes(context);

        // Divisibility test on the stored product. Example: 110 = 2*5*11 supports codes 2, 5 and
        // 11, since 110 % 5 == 0, but not 3, since 110 % 3 == 2. IRREGULAR is excluded because
        // every int is divisible by -1.
        return eventType != IRREGULAR && typesSupported % eventType == 0; // supported types are stored as a product of the event type values
    }

    /**
     * Unrecognised codes yield "No event" instead of failing.
     */
    public static String getEventTypeAsString(int eventType) {
        String eventTitle;
        switch (eventType) {
            case INCOMING_CALL_USING_HEADSET:
                eventTitle = "INCOMING_CALL_USING_HEADSET";
                break;
            case OUTGOING_CALL_USING_HEADSET:
                eventTitle = "OUTGOING_CALL_USING_HEADSET";
                break;
            case HEADSET_CONNECTED:
                eventTitle = "HEADSET_CONNECTED";
                break;
            case HEADSET_DISCONNECTED:
                eventTitle = "HEADSET_DISCONNECTED";
                break;
            case INCOMING_CALL_NOT_USING_HEADSET:
                eventTitle = "INCOMING_CALL_NOT_USING_HEADSET";
                break;
            case OUTGOING_CALL_NOT_USING_HEADSET:
                eventTitle = "OUTGOING_CALL_NOT_USING_HEADSET";
                break;
            case IRREGULAR:
                eventTitle = "IRREGULAR";
                break;
            default:
                eventTitle = "No event";
                break;
        }

        return eventTitle;
    }
}
