/*
 * Contract that each settings reader meets: a server-side title, a device support check,
 * conversion of a response to text, and the request to send for the setting.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;

public interface ValueIntepretation {

    String getServerName();
    boolean isSupported(PDPDevice device);
    String getValueAsString(IncomingMessage incomingMessage);
    SettingsRequest extractSettingsRequest();
}
