package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.controllers.BaseSettingController;

/**
 * Base controller for integer settings whose row state is the integer value itself, unchanged.
 */
public class AppSettingsController extends BaseSettingController<Integer> {

    @Override
    protected int convertValueToSettingState(Integer setting) {
        return setting;
    }
}
