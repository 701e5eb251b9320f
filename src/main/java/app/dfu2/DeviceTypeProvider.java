/*
 * Abstract source of a DfuDeviceType, which subclasses supply through deviceType.
 */
package app.dfu2;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;

public abstract class DeviceTypeProvider {
    public abstract DfuDeviceType deviceType();
}
