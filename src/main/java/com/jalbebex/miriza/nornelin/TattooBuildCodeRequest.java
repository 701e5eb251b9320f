/*
 * Wraps the byte array of a one-value reply in a TattooBuildCode; any other value count yields
 * null.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class TattooBuildCodeRequest extends EmptyRequest<TattooBuildCode> {
    @Override
    public TattooBuildCode parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 1) return null;

        return new TattooBuildCode((byte[]) settingsTypeMap.get(0).getValue());
    }

    @Override
    public int nornelinID() {
        return 2563;
    }

}
