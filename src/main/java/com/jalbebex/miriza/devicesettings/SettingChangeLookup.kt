/*
 * Looks up the settings list stored under the constructor's uid, returning null when the uid is
 * absent.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.devicesettings.Setting

internal class SettingChangeLookup(val uid: String): (HashMap<String, List<Setting>>) -> List<Setting>? {
    override fun invoke(it: HashMap<String, List<Setting>>): List<Setting>? {
        return it[uid]
    }

}
