/*
 * Holds one typed message item and, for integer types, derives parsedValue from the raw value by
 * unwrapping InnerValue and parsing decimal or hex strings.
 */
package app.model

import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.model.devicesettings.InnerValue

data class NornelinItem (
    val type: NornelinTypes,
    val _value: Any,
    val format: String?
){
    // Integer-typed items arrive as decimal or "0X"-prefixed hex strings
    val parsedValue = when(type){
        in integerTypes ->{
            (if(_value is InnerValue) _value.value ?: _value else _value).let {
                // Example: "0x1F" gives 31 and "42" gives 42; a non-numeric string throws
                // NumberFormatException, and non-string values pass through unchanged.
                when(it) {
                    is String -> if(it.startsWith("0X", true)) it.substring(2).toInt(16) else it.toInt()
                    else -> it
                }
            }
        }

        else -> _value
    }

    companion object {
        private val integerTypes = setOf(
            NornelinTypes.UNSIGNED_INT,
            NornelinTypes.UNSIGNED_SHORT,
            NornelinTypes.BYTE,
            NornelinTypes.SHORT,
        )
    }
}
