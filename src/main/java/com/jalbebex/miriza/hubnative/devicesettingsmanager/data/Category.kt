/*
 * Holds a category of settings as plain mutable data: each Category has a list of Settings, and
 * each Setting can name child ids and Parent entries that pair a parent id with required values
 * and a hide or disable action.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

import com.google.gson.annotations.SerializedName

data class Category(
    var category: String,
    var title: String,
    var icon: Int = 0,
    var settings: List<Setting>,
    var badgeIcon: Int? = null,
    val hasCustomScreen: Boolean = false
) {
    /**
     * possibleValues is a LinkedHashMap, so its entries keep the order they were inserted in.
     */
    data class Setting(
        val id: String,
        val type: String,
        var title: String,
        var possibleValues: LinkedHashMap<String, String> = linkedMapOf(),
        var value: String?,
        var displayValue: String? = null,
        var description: String?,
        var disabledByPolicy: Boolean = false,
        var valueRules: HashMap<String, String>? = null,
        val children: List<String>? = null,
        val parents: List<Parent>? = null
    ) {
        data class Parent(
            val id: String,
            val requiredValues: List<String>,
            val onDisableAction: OnDisableAction,
            var enableChild: Boolean = true
        ) {
            /**
             * With Gson, the JSON strings "hide" and "disable" map to these constants through
             * SerializedName.
             */
            enum class OnDisableAction {
                @SerializedName("hide")
                HIDE,

                @SerializedName("disable")
                DISABLE
            }
        }
    }
}
