/*
 * Returns a one-value reply's Integer unchanged; a wrong count and a null value both come back as
 * null.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class GetDeviceTypeRequest extends EmptyRequest<Integer> {
    @Override
    public Integer parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 1) return null;

        return (Integer) settingsTypeMap.get(0).getValue();
    }

    @Override
    public int nornelinID() {
        return 3639;
    }
}
