/*
 * Keeps the paused state of SettingItemMapper.mapSetting between suspensions. It holds the setting
 * DTO, lists, a string, the DeviceInfo, a PolyDeviceSetting and a SettingTranslation, so work on
 * one setting can continue after resuming.
 */
package app.screens;

import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting;
import com.jalbebex.miriza.ui.screens.settings.data.SettingTranslation;
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto$SettingsUiSettingDto;

import java.util.List;

public final class SettingTranslationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public SettingsUiCategoryDto$SettingsUiSettingDto L$0;
    public List L$1;
    public String L$2;
    public DeviceInfo L$3;
    public List L$4;
    public PolyDeviceSetting L$5;
    public SettingTranslation L$6;
    public final devicesettings.mapping.SettingItemMapper owner;
    public Object result;
    public int label;

    public SettingTranslationContinuation(devicesettings.mapping.SettingItemMapper settingItemMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering mapSetting. Every other argument is null
        // or false, so the resumed call takes all of its inputs from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapSetting(null, null, null, null, false, null, this);
    }
}
