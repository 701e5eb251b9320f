package app.custombutton

/**
 * Represents a custom button option.
 *
 * @property value The value of the custom button option.
 * @property displayValue The display value of the custom button option.
 */
data class CustomButtonOption(val displayValue: String, val value: Int)
