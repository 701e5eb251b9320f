/*
 * Syncs the TWA reporting time period as a Long. Server text is multiplied by 60000 and sent in
 * the time period command, and mapToServerValue divides by 60 * 1000 when reporting back. For
 * example, "3" goes out as 180000 and 180000 returns as "3". The device reply's period is narrowed
 * to int unscaled, and the setting state is fixed at 0.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AALTWAReportingTimePeriodCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AALTWAReportingTimePeriodResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import rx.Observable;
import rx.functions.Func1;

public class TWAReportingTimePeriod extends BaseSettingController<Long> {

	@Override
	public int getCommandID() {
		return CommandEnum.AAL_TWA_REPORTING_TIME_PERIOD.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.TWA_REPORT_TIME_INTERVAL.title;
	}

	@Override
	protected Command getCommand(Long value) {
		final AALTWAReportingTimePeriodCommand command =
				new AALTWAReportingTimePeriodCommand();
		command.setTimePeriod(value);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.AAL_TWA_REPORTING_TIME_PERIOD.getRequestInstance();
	}

	/**
	 * The reply's period is returned as is; any other message type gives 1.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof AALTWAReportingTimePeriodResponse) {
			return ((AALTWAReportingTimePeriodResponse) message).getTimePeriod().intValue();
		}
		return 1;
	}

	/**
	 * The long literal makes the product computed in long, so it cannot overflow int; non-numeric
	 * text throws NumberFormatException.
	 */
	@Override
	public Long parseServerValue(String value) {
		return Integer.parseInt(value) * 60000L;
	}

	@Override
	protected int convertValueToSettingState(Long value) {
		return 0;
	}

	/**
	 * Integer division truncates, so 190000 maps to "3".
	 */
	@Override
	protected Observable<String> mapToServerValue(Integer integer) {
		return Observable.just(integer).map(new Func1<Integer, String>() {
			@Override
			public String call(Integer value) {
				return String.valueOf(value / (60 * 1000));
			}
		});
	}

}
