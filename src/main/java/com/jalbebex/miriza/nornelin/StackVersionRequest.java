/*
 * Builds a StackVersion from a three-value reply as major, minor and micro; other counts give
 * null, and a null value throws on unboxing.
 */
package com.jalbebex.miriza.nornelin;

import java.util.List;

public class StackVersionRequest extends EmptyRequest<StackVersion> {
    @Override
    public StackVersion parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 3) return null;

        int major = (Integer) settingsTypeMap.get(0).getValue();
        int minor = (Integer) settingsTypeMap.get(1).getValue();
        int micro = (Integer) settingsTypeMap.get(2).getValue();

        return new StackVersion(major, minor, micro);
    }

    @Override
    public int nornelinID() {
        return 2591;
    }

}
