/*
 * Syncs the conversation dynamics reporting time period as an integer. Server text is scaled by
 * 1000 before it is written with the time period command, and mapToServerValue divides by 1000 on
 * the way back. For example, "5" is sent as 5000 and 5000 returns as "5". The setting state is the
 * stored value itself.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.ConversationDynamicsReportingTimePeriodCommand;
import com.jalbebex.pdp.protocol.setting.ConversationDynamicsReportingTimePeriodResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import rx.Observable;
import rx.functions.Func1;

public class ConversationDynamicsReportTimePeriod extends BaseSettingController<Integer> {

	@Override
	public int getCommandID() {
		return CommandEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_TIME_PERIOD.title;
	}

	@Override
	protected Command getCommand(Integer value) {
		final ConversationDynamicsReportingTimePeriodCommand command =
				new ConversationDynamicsReportingTimePeriodCommand();
		command.setTimePeriod(value);
		return command;
	}

	@Override
	protected int convertValueToSettingState(Integer value) {
		return value;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for non-numeric text. The multiply is int
	 * arithmetic, so inputs above 2147483 wrap around.
	 */
	@Override
	public Integer parseServerValue(String value) {
		return Integer.parseInt(value) * 1000;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD.getRequestInstance();
	}

	/**
	 * The reply's time period is returned unscaled; any other message type gives 1.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof ConversationDynamicsReportingTimePeriodResponse) {
			return ((ConversationDynamicsReportingTimePeriodResponse) message).getTimePeriod().intValue();
		}
		return 1;
	}

	/**
	 * Integer division drops the remainder, so 5999 maps to "5".
	 */
	@Override
	protected Observable<String> mapToServerValue(Integer integer) {
		return Observable.just(integer).map(new Func1<Integer, String>() {
			@Override
			public String call(Integer value) {
				return String.valueOf(value / 1000);
			}
		});
	}

}
