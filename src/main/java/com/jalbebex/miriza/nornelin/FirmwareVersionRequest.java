/*
 * Turns a two-value reply into a FirmwareVersion, taking major from the first value and minor from
 * the second; any other count yields null.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.FirmwareVersion;

import java.util.List;

public class FirmwareVersionRequest extends EmptyRequest<FirmwareVersion> {
    @Override
    public FirmwareVersion parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 2) return null;

        // Kept as Integer rather than int, so a null value reaches FirmwareVersion without an
        // unboxing error.
        Integer major = (Integer) settingsTypeMap.get(0).getValue();
        Integer minor = (Integer) settingsTypeMap.get(1).getValue();

        return new FirmwareVersion(major, minor, null);
    }

    @Override
    public int nornelinID() {
        return 2564;
    }
}
