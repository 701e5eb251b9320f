package app.devicetype;

import com.jalbebex.miriza.lens.model.DeviceType;

import java.util.Iterator;

public final class DeviceTypes {
    // Returns the first device type with the given numeric type, or null if none matches.
    public static DeviceType findByType(int type) {
        Object candidate;
        Iterator<DeviceType> it = DeviceType.getEntries().iterator();
        // Scans every entry in declaration order on each call with no caching. When two entries
        // share a type, the earlier one is returned.
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((DeviceType) candidate).getType() != type) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (DeviceType) candidate;
        }
    }
}
