/*
 * Keeps a pair of acoustic incident thresholds, gain first and time second, in step between the
 * server and the device. Server text "gain,time" is parsed into a pair with the gain scaled up by
 * 256, then written through the thresholds command. A device reply is read back with the gain
 * divided by 256, and readAndParseToServerValue formats that pair again as "gain,time" under the
 * server setting name.
 */
package com.jalbebex.miriza.pdp.aers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AALAcousticIncidentReportingThresholdsCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AALAcousticIncidentReportingThresholdsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import rx.Observable;
import rx.functions.Func1;

public class AcousticIncidentReportThresholds extends
		BaseSettingController<Pair<Integer, Integer>> {

	@Override
	public int getCommandID() {
		return CommandEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_THRESHOLDS.title;
	}

	/**
	 * value.first goes to the gain field and value.second to the time field, so callers must keep
	 * that order; no scaling happens here.
	 */
	@Override
	protected Command getCommand(Pair<Integer, Integer> value) {
		final AALAcousticIncidentReportingThresholdsCommand command =
				new AALAcousticIncidentReportingThresholdsCommand();
		command.setGainThreshold(value.first);
		command.setTimeThreshold(value.second);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS.getRequestInstance();
	}

	@Override
	protected Pair<Integer, Integer> getValueFromMessageGeneric(final IncomingMessage message) {
		// Integer division truncates the device gain: 768 becomes 3, and 800 also becomes 3.
		// Messages of any other type return null.
		if (message instanceof AALAcousticIncidentReportingThresholdsResponse) {
			final AALAcousticIncidentReportingThresholdsResponse settings =
					(AALAcousticIncidentReportingThresholdsResponse) message;

			//the gain threshold from the device is divided by 256
			return new Pair<>(settings.getGainThreshold().intValue() / 256, settings.getTimeThreshold());
		}
		return null;
	}

	/**
	 * Always reports state 0, whatever pair is passed.
	 */
	@Override
	protected int convertValueToSettingState(Pair<Integer, Integer> value) {
		return 0;
	}


	@Override
	public Pair<Integer, Integer> parseServerValue(String value) {
		// Text without a comma gives null. With a comma, only the first two fields are read, so
		// "3,10" becomes (768, 10).
		if (value.contains(",")) {

			String[] values = value.split(",");

			//server value is "gain,time"; the protocol needs the gain multiplied by 256
			return new Pair<>(Integer.parseInt(values[0]) * 256, Integer.parseInt(values[1]));
		}
		return null;
	}

	/**
	 * A device pair of (3, 10), already scaled down on read, is emitted as the setting name paired
	 * with "3,10".
	 */
	@Override
	public Observable<Pair<String, String>> readAndParseToServerValue() {
		return readAsObservableGeneric()
				.map(new Func1<Pair<Integer, Integer>, Pair<String, String>>() {
					@Override
					public Pair<String, String> call(Pair<Integer, Integer> value) {
						return new Pair<>(serverSettingName,
								new StringBuilder()
										.append(String.valueOf(value.first))
										.append(",")
										.append(String.valueOf(value.second))
										.toString());
					}
				});
	}
}
