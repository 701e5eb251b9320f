/*
 * Base for the per-app enabled readers. Each subclass fixes one app type, held in an AppSpot, and
 * supplies its own server title. They all share the app-spot mode request and support check.
 * getValueAsString reports whether that app type's bit is set in the response's enabled-apps mask,
 * but only when the validity mask lists the app type.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpot;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;
import com.jalbebex.pdp.protocol.setting.AppSpotAppModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public abstract class AppEnabledSettings extends SettingsIntepretation implements ValueIntepretation {

    /**
     * Holds the app type passed to the constructor. getValueAsString compares each enum value
     * against it to find the bit to read.
     */
    AppSpot mAppSpot;

    public AppEnabledSettings(AppSpotAppModeCommand.AppValidityMask appType) {
        // Every subclass reads the same setting, so they differ only in the app type they check.
        super(SettingEnum.APP_SPOT_APP_MODE.getRequestInstance());
        mAppSpot = new AppSpot();
        mAppSpot.setValue(appType);
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.APP_SPOT_APP_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Stays empty for a non-matching message, and also when the headset's validity mask does
        // not include this app type.
        String value = "";

        if(msg instanceof AppSpotAppModeResponse) {

            int validAppsMask = ((AppSpotAppModeResponse) msg).getAppValidityMask().intValue();
            int enabledAppsMask = ((AppSpotAppModeResponse) msg).getAppModeMask().intValue();
            // The loop walks every enum constant but acts only on the one equal to this setting's
            // type, so the other constants cannot change the result.
            AppSpotAppModeCommand.AppValidityMask[] types = AppSpotAppModeCommand.AppValidityMask.values();

            for(AppSpotAppModeCommand.AppValidityMask type : types) {

                // only the app type this setting was created for, if the headset reports it as valid
                if(   ((type.getValue() & validAppsMask) != 0)
                   && type.getValue() == mAppSpot.getValue().getValue()) {

                    // Example with made-up values: if this type were 0x04, the validity mask 0x06
                    // and the mode mask 0x04, then 0x04 & 0x06 is non-zero and 0x04 & 0x04 is
                    // non-zero, so enable is true. With a mode mask of 0x02, enable would be
                    // false.
                    boolean enable = ((type.getValue() & enabledAppsMask) != 0);
                    value = convertBoolean2String(enable);
                    break;
                }
            }
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the shared app-spot request given to the constructor.
        return getSettingsRequest();
    }
}
