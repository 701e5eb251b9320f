/*
 * Settings request with no arguments. Its five-item reply becomes a DeviceBatteryStatus, and any
 * other item count gives null.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus;

import java.util.List;

public class DeviceBatteryStatusRequest extends EmptyRequest<DeviceBatteryStatus> {

    @Override
    public DeviceBatteryStatus parse(List<NornelinValueType> list) {
        if (list.size() != 5) {
            return null;
        }
        // Item 0 goes into the fifth constructor slot and the last slot is fixed at false. Item
        // types must match the casts, or a ClassCastException follows.
        return new DeviceBatteryStatus((int)list.get(1).getValue(), (boolean)list.get(2).getValue(),
                (int)list.get(3).getValue(), (boolean)list.get(4).getValue(),(int)list.get(0).getValue(), false);
    }

    @Override
    public int nornelinID() {
        return 2586;
    }
}
