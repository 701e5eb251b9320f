package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.devicesettings.Setting
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Module responsible for getting/setting/manipulating device settings
 */
interface DeviceSettingsModule {

    /**
     * Method to apply settings
     * @return Single emitting the status of each applied setting
     */
    fun setSettings(uid: String, settings: List<Setting>): Single<List<Setting.Status>>

    /**
     * Flow of changes of device settings. Multiple changes can be included in list
     */
    fun settingChange(uid: String): Observable<List<Setting>>
}
