/*
 * Translates the volume minimum/maximum alert type, tone or voice, between selection indexes,
 * protocol type values and server value keys. It follows the same read request, response parsing
 * and command building steps as the other controllers here, and it returns the inherited
 * possibleValues list unchanged. In selection order, tone comes first and voice second.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VolumeMinMaxAlertsCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VolumeMinMaxAlertsRequest;
import com.jalbebex.pdp.protocol.setting.VolumeMinMaxAlertsResponse;

import java.util.ArrayList;

public class VolumeMinMaxAlertsController extends MultipleValuesSettingController {

	/**
	 * These type values are read once at class load from the request enum.
	 */
	public static final int MODE_VOICE = VolumeMinMaxAlertsRequest.Type.voice.getValue();
	public static final int MODE_TONE = VolumeMinMaxAlertsRequest.Type.tone.getValue();

	/**
	 * Index 0 is tone and index 1 is voice, so reordering the list changes every selection
	 * mapping.
	 */
	private ArrayList<Integer> values;

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.VOLUME_MIN_MAX_ALERTS.title;
	}

	@Override
	protected void init() {
		values = new ArrayList<Integer>();
		values.add(MODE_TONE);
		values.add(MODE_VOICE);
	}

	@Override
	public int possibleValuesResourceID() {
		return R.array.volume_min_max_alerts_modes;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.VOLUME_MIN_MAX_ALERTS.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message) {
		// Any non-matching message reads as -1, the same no-match value as getSelectionForValue.
		return (message instanceof VolumeMinMaxAlertsResponse) ?
				((VolumeMinMaxAlertsResponse) message).getType() : -1;
	}

	@Override
	public int getCommandID() {
		return CommandEnum.VOLUME_MIN_MAX_ALERTS.id;
	}

	@Override
	protected Command getCommand(Integer value) {
		VolumeMinMaxAlertsCommand command = new VolumeMinMaxAlertsCommand();
		// The command carries the raw value it is given, with no check against the two types.
		command.setValue(value);
		return command;
	}

	@Override
	public ArrayList<String> getPossibleValues() {
		return possibleValues;
	}

	@Override
	public int getValueForSelection(int selection) {
		// Selections outside 0..1 give -1.
		if (selection >= 0 && selection < values.size()) {
			return values.get(selection);
		}

		return -1;
	}

	@Override
	public int getSelectionForValue(int value) {
		for (Integer tempVal : values) {
			// This is an unboxed numeric comparison; for example, a response type equal to
			// MODE_VOICE returns 1.
			if (tempVal == value) {
				return values.indexOf(tempVal);
			}
		}

		return -1;
	}

	@Override
	protected void fillServerHashMap() {
		serverValuesMap.put(ServerSettingsConstants.Values.VOLUME_MIN_MAX_ALERTS_VOICE.value, MODE_VOICE);
        serverValuesMap.put(ServerSettingsConstants.Values.VOLUME_MIN_MAX_ALERTS_TONE.value, MODE_TONE);
	}
}
