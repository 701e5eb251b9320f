/*
 * Reads a four-value reply into a SetID, passing each value through BcdVersionConverter.decode in
 * the order major, minor, revision, build; other counts give null.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.nornelin.version.BcdVersionConverter;

import java.util.List;

public class SetIDRequest extends EmptyRequest<SetID> {
    @Override
    public SetID parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 4)
            return null;

        BcdVersionConverter bcdVersionConverter = BcdVersionConverter.INSTANCE;

        SetID setID = new SetID();

        // The order matches SetIDCommand.prepareRequest, which encodes the same four fields with
        // BcdVersionConverter.encode.
        setID.setMajor(bcdVersionConverter.decode((Integer) settingsTypeMap.get(0).getValue()));
        setID.setMinor(bcdVersionConverter.decode((Integer) settingsTypeMap.get(1).getValue()));
        setID.setRevision(bcdVersionConverter.decode((Integer) settingsTypeMap.get(2).getValue()));
        setID.setBuild(bcdVersionConverter.decode((Integer) settingsTypeMap.get(3).getValue()));

        return setID;
    }

    @Override
    public int nornelinID() {
        return 2589;
    }

}
