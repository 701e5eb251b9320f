/*
 * Asks for earbud battery info with one BYTE argument. It turns a six-item reply into an
 * EarbudBatteryInfo and returns null for any other item count.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.earbuds.EarbudBatteryInfo;
import com.jalbebex.miriza.model.earbuds.EarbudChargeLevel;
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType;

import java.util.ArrayList;
import java.util.List;

public class EarbudDeviceBatteryStatusRequest extends EmptyRequest<EarbudBatteryInfo> {

    @Override
    public EarbudBatteryInfo parse(List<NornelinValueType> list) {
        if (list.size() != 6) {
            return null;
        }
        // Items 0 and 1 map through EarbudDeviceType.valueOf and EarbudChargeLevel.valueOf, items
        // 2 and 3 stay ints, and items 4 and 5 are booleans.
        return new EarbudBatteryInfo(EarbudDeviceType.valueOf((int)list.get(0).getValue()), EarbudChargeLevel.valueOf((int)list.get(1).getValue()),
                (int)list.get(2).getValue(), (int)list.get(3).getValue(), (boolean)list.get(4).getValue(), (boolean)list.get(5).getValue());
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... request) {
        List<NornelinValueType> list = new ArrayList<>();
        NornelinValueType valueType = new NornelinValueType();
        valueType.setType(NornelinTypes.BYTE.name());
        // Only the first argument is sent; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        valueType.setValue(request[0]);
        list.add(valueType);
        return list;
    }

    @Override
    public int nornelinID() {
        return 2602;
    }
}
