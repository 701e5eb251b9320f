package dropdowns

import app.settings.SettingOptionItem
import app.ui3.RadioButtonData
import settingsitems.Dropdown

/**
 * The options a dropdown offers for choice: every option but "off".
 */
fun Dropdown.selectableOptions(): ArrayList<SettingOptionItem> =
	possibleValues.filterTo(ArrayList()) {
		it.value != "off"
	}

/**
 * The selectable options as radio buttons; the one equal to the device value is selected.
 */
fun Dropdown.toDisplayItems(): ArrayList<RadioButtonData> {
	val options = selectableOptions()
	return ArrayList<RadioButtonData>(options.size).apply {
		options.forEach { option ->
			add(RadioButtonData(option.value, option.title, option.description, selectedValue == option.value))
		}
	}
}
