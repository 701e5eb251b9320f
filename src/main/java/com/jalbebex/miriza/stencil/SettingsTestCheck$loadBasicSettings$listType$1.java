/*
 * Captures the generic type List<? extends DeviceSetting> as a Gson TypeToken for deserializing
 * lists.
 */
package com.jalbebex.miriza.stencil;

import com.google.gson.reflect.TypeToken;
import com.jalbebex.miriza.model.devicesettings.DeviceSetting;

import java.util.List;

public final class SettingsTestCheck$loadBasicSettings$listType$1 extends TypeToken<List<? extends DeviceSetting>> {
}
