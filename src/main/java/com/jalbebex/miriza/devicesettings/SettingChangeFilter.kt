/*
 * Tests whether a settings map holds a non-null list under the uid given at construction.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.devicesettings.Setting

internal class SettingChangeFilter(val uid: String): (HashMap<String, List<Setting>>) -> Boolean {
    override fun invoke(it: HashMap<String, List<Setting>>): Boolean {
        return it[uid] != null
    }

}
