/*
 * Translates the volume tone behavior setting, tones at every level or at minimum and maximum
 * only, between selection indexes, protocol configuration values and server value keys. init lists
 * the two configuration values in selection order. getRequest and getValueFromMessage read the
 * device's configuration, and getCommand builds the command that sets a new one. fillServerHashMap
 * maps the server keys to the same two values. getPossibleValues returns the inherited
 * possibleValues list as it is.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VolumeToneBehaviorCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VolumeToneBehaviorRequest;
import com.jalbebex.pdp.protocol.setting.VolumeToneBehaviorResponse;

import java.util.ArrayList;

public class VolumeLevelToneSettingController extends MultipleValuesSettingController {

	/**
	 * These protocol configuration values are read once at class load from the request enum.
	 */
	public static final int AT_EVERY_LEVEL_VALUE = VolumeToneBehaviorRequest.Configuration.volumeToneIncremental.getValue();
	public static final int MIN_MAX_ONLY_VALUE = VolumeToneBehaviorRequest.Configuration.volumeToneMinMaxOnly.getValue();

	/**
	 * Index 0 is every level and index 1 is min/max only; reordering the list changes every
	 * selection mapping.
	 */
	private ArrayList<Integer> values;

	@Override
	protected void init() {
		values = new ArrayList<Integer>();
		values.add(AT_EVERY_LEVEL_VALUE);
		values.add(MIN_MAX_ONLY_VALUE);
	}

	@Override
	public int possibleValuesResourceID() {
		return R.array.volume_level_tones_modes;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.VOLUME_TONE_BEHAVIOR.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message) {
		// Other message types read as -1, which getSelectionForValue also returns for no match.
		return (message instanceof VolumeToneBehaviorResponse) ?
				((VolumeToneBehaviorResponse) message).getConfiguration() : -1;
	}

	@Override
	public ArrayList<String> getPossibleValues() {
		return possibleValues;
	}

	@Override
	public int getValueForSelection(int selection) {
		// With two entries, only selections 0 and 1 map to values; anything else gives -1.
		if (selection >= 0 && selection < values.size()) {
			return values.get(selection);
		}

		return -1;
	}

	@Override
	public int getSelectionForValue(int value) {
		for (Integer tempVal : values) {
			// tempVal is unboxed for the comparison, so it matches by number rather than by
			// reference. indexOf then returns the position of the first equal entry.
			if (tempVal == value) {
				return values.indexOf(tempVal);
			}
		}

		return -1;
	}

	@Override
	protected void fillServerHashMap() {
        serverValuesMap.put(ServerSettingsConstants.Values.VOLUME_LEVEL_TONE_EVERY_LEVEL.value, AT_EVERY_LEVEL_VALUE);
        serverValuesMap.put(ServerSettingsConstants.Values.VOLUME_LEVEL_MIN_MAX.value, MIN_MAX_ONLY_VALUE);
	}

	@Override
	protected Command getCommand(Integer value) {
		VolumeToneBehaviorCommand command = new VolumeToneBehaviorCommand();
		command.setConfiguration(value);
		return command;
	}

	@Override
	public int getCommandID() {
		return CommandEnum.VOLUME_TONE_BEHAVIOR.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.VOLUME_LEVEL_TONE.title;
	}
}
