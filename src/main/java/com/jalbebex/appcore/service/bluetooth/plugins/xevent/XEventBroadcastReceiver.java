/*
 * Parses the headset's +XEVENT vendor AT commands into event objects and keeps the last battery,
 * wearing and sensor event in static fields. parse is shared by this receiver's onReceive, which
 * only keeps the state, and by Communicator's receiver, which also delivers the result;
 * XEventCommunicatorHandler reads the kept state to answer its requests.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.ButtonEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.SensorStatusEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.UserAgentEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.XEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.SensorType;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

/**
 * Receives the headset's +XEVENT vendor-specific AT commands, turns them into XEvents and keeps
 * the last battery, wearing and sensor state, which answer the XEvent plugin's requests.
 */
public class XEventBroadcastReceiver extends BroadcastReceiver {
    /**
     * The platform's company-id category with this suffix; Communicator adds it to its filter for
     * the vendor events.
     */
    public static final String COMPANY_ID_CATEGORY = BluetoothHeadset.VENDOR_SPECIFIC_HEADSET_EVENT_COMPANY_ID_CATEGORY + ".85";
    private static final String XEVENT_COMMAND = "+XEVENT";

    /**
     * Static and volatile so a write from either parse caller is seen by handlers reading on
     * another thread; each holds null until that kind of event first arrives.
     */
    private static volatile BatteryEvent sLastBatteryEvent;
    private static volatile DonDoffEvent sLastDonDoffEvent;
    private static volatile SensorStatusEvent sLastSensorStatusEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        parse(intent);
    }

    /**
     * @return The XEvent the intent carries, or null when it carries none this plugin knows.
     */
    public static XEvent parse(Intent intent) {
        if (!XEVENT_COMMAND.equals(intent.getStringExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD))) {
            return null;
        }
        Object[] args = (Object[]) intent.getSerializableExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (args == null || args.length == 0) {
            return null;
        }
        // Hyphens become underscores so the command name can match the enum constant name, e.g.
        // USER-AGENT matches USER_AGENT.
        String type = String.valueOf(args[0]).replace('-', '_');
        if (XEventType.BATTERY.name().equals(type) && args.length >= 5) {
            // Needs all five values: args BATTERY,3,5,120,1 give level 3 of 5 levels, 120 minutes,
            // and charging since 1 is non-zero. With fewer args no branch matches and null is
            // returned.
            return sLastBatteryEvent = new BatteryEvent(device, toInt(args[1]), toInt(args[2]), toInt(args[3]), toInt(args[4]) != 0);
        } else if (XEventType.DON.name().equals(type) || XEventType.DOFF.name().equals(type)) {
            return sLastDonDoffEvent = new DonDoffEvent(device, XEventType.DON.name().equals(type));
        } else if (XEventType.USER_AGENT.name().equals(type)) {
            StringBuilder userAgent = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                // The remaining args are joined again with commas, e.g. USER-AGENT,A,B gives
                // "A,B"; with no further args the text is empty.
                userAgent.append(i > 1 ? "," : "").append(args[i]);
            }
            return new UserAgentEvent(device, userAgent.toString());
        } else if (XEventType.SENSORSTATUS.name().equals(type) && args.length >= 3) {
            // The sensor type is always WEARING and the enabled flag comes from args[2] being
            // non-zero.
            return sLastSensorStatusEvent = new SensorStatusEvent(device, SensorType.WEARING, toInt(args[2]) != 0);
        } else if (XEventType.BUTTON.name().equals(type) && args.length >= 3) {
            return new ButtonEvent(device, toInt(args[1]), toInt(args[2]));
        }
        return null;
    }

    private static int toInt(Object value) {
        // Integers are taken as they are; anything else is trimmed and parsed, so " 7" gives 7 and
        // a non-numeric value throws NumberFormatException out of parse.
        return value instanceof Integer ? (Integer) value : Integer.parseInt(String.valueOf(value).trim());
    }

    public static BatteryEvent getLastBatteryEvent() {
        return sLastBatteryEvent;
    }

    public static DonDoffEvent getLastDonDoffEvent() {
        return sLastDonDoffEvent;
    }

    public static SensorStatusEvent getLastSensorStatusEvent() {
        return sLastSensorStatusEvent;
    }
}
