/*
 * Wraps the single Integer of a one-value reply in a PIDVersion; any other count gives null.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class PIDVersionRequest extends EmptyRequest<PIDVersion> {
    @Override
    public PIDVersion parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 1) return null;
        return new PIDVersion((Integer) settingsTypeMap.get(0).getValue());
    }

    @Override
    public int nornelinID() {
        return 2562;
    }

}
