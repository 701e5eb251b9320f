/*
 * Declares reading and writing settings by uid as Rx Singles, plus an Observable of changes paired
 * with a String.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.devicesettings.Setting
import io.reactivex.Observable
import io.reactivex.Single

interface DeviceSettingsExecutor {

    fun getSettings(uid: String, settingsIds: List<String>): Single<List<Setting>>

    fun setSettings(uid: String, settings: List<Setting>): Single<List<Setting.Status>>

    fun settingChanged(): Observable<Pair<String, Setting>>

}
