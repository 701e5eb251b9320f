/*
 * Hands the single byte-array value of a one-value reply to GenesSerialVersion's factory; any
 * other value count gives null.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class GenesRequest extends EmptyRequest<GenesSerialVersion> {
    @Override
    public GenesSerialVersion parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 1) return null;
        return GenesSerialVersion.Companion.getGenesSerialVersion((byte[]) settingsTypeMap.get(0).getValue());
    }

    @Override
    public int nornelinID() {
        return 2590;
    }

}
