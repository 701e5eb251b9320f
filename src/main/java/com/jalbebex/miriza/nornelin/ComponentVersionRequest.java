/*
 * Reads a three-part component version from a reply, and sends one BYTE argument taken from the
 * first request value.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.nornelin.ComponentVersion;

import java.util.ArrayList;
import java.util.List;

public class ComponentVersionRequest extends EmptyRequest<ComponentVersion> {

    @Override
    public ComponentVersion parse(List<NornelinValueType> list) {
        if (list.size() != 3) {
            return null;
        }
        // Each value's hex digits are read as decimal, so 0x12 becomes "12" and then 12. A value
        // with hex letters, such as 0x1A, throws NumberFormatException.
        int major = Integer.parseInt(Integer.toHexString((int)list.get(0).getValue()));
        int minor = Integer.parseInt(Integer.toHexString((int)list.get(1).getValue()));
        int build = Integer.parseInt(Integer.toHexString((int)list.get(2).getValue()));

        // Only major, minor and build come from the reply; the three other slots get -1.
        return new ComponentVersion(major, -1, -1, -1, minor, build);
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... request) {
        List<NornelinValueType> list = new ArrayList<>();
        NornelinValueType valueType = new NornelinValueType();
        valueType.setType(NornelinTypes.BYTE.name());
        // Needs at least one argument, otherwise ArrayIndexOutOfBoundsException is thrown.
        valueType.setValue(request[0]);
        list.add(valueType);
        return list;
    }

    @Override
    public int nornelinID() {
        return 2599;
    }
}
