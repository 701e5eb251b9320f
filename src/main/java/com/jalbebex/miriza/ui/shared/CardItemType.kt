/*
 * Maps card item kinds to string keys; getValueFor needs an exact, case-sensitive match and falls
 * back to NO_ACTION.
 */
package com.jalbebex.miriza.ui.shared

enum class CardItemType(val type: String) {
    TOGGLE_BUTTON("radio"), BUTTON("button"),  DROPDOWN("dropdown"), NO_ACTION("noAction"), CUSTOM("custom");

    companion object {
        fun getValueFor(type: String): CardItemType {
            return values().firstOrNull { t -> t.type == type } ?: NO_ACTION
        }
    }
}
