/*
 * Controls the mute reminder interval setting without a dialog of its own. Setting a value
 * switches the mute alert mode to time-interval reminder through a companion controller and then
 * sends the interval in seconds, skipping both commands when the value is unchanged. It also maps
 * server strings to second values and updates the row from device events. init must run first to
 * build the values list and the companion controller.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteReminderTimingEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MuteReminderTimingInterval extends MultipleValuesSettingController {

    /**
     * Companion controller for the mute alert mode; it is created in init and used before every
     * interval change.
     */
    private MuteAlertReminderModeController controller;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    public Observable<Pair<String, String>> readAndParseToServerValue (){
        // Delegates unchanged to the base implementation.
        return super.readAndParseToServerValue();
    }

    @Override
    public void setSettingValue(final SettingsRow settingsRow, final Integer newValue, final SettingExecutorCallback settingExecutorCallback) {
        // If a callback is present and the new value already equals the row state, success is
        // reported at once and nothing is sent. With a null callback, the commands are sent even
        // for an unchanged value.
        if (newValue == settingsRow.getState() && settingExecutorCallback != null){
            settingExecutorCallback.onSettingChangeSuccess(settingsRow);
            return;
        }

        // The mode change comes first; flatMap sends the interval command only after the mode
        // command emits a value, and a failure in the first step skips the second.
        controller.executeAsObservable(MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue())
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        return MuteReminderTimingInterval.this.executeAsObservable(newValue);
                    }
                }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                int settingState = MuteReminderTimingInterval.this.convertValueToSettingState(newValue);
                settingsRow.setState(settingState);
                // The callback may be null on this path, so it is checked before every use.
                if (settingExecutorCallback != null) {
                    settingExecutorCallback.onSettingChangeSuccess(settingsRow);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ThrowablePDPException) {
                    logExecutionFailure(((ThrowablePDPException) e).getException());
                    if (settingExecutorCallback != null) {
                        settingExecutorCallback.onSettingChangeFailure(settingsRow, ((ThrowablePDPException) e).getException());
                    }
                }
            }

            @Override
            public void onNext(Integer integer) {
                logExecutionSuccess(integer);
            }
        });
    }

    /**
     * Interval choices of 60 to 900 seconds in one-minute steps, where the index is the selection
     * position.
     */
    protected ArrayList<Integer> values;

    @Override
    protected void init() {
        values = new ArrayList<Integer>();
        // intervals of 1 to 15 minutes, in seconds
        for (int i = 1; i < 16; i++) {
            values.add(i * 60);
        }
        controller = new MuteAlertReminderModeController();
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_interval_values;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteReminderTimingCommand command = new MuteReminderTimingCommand();
        command.setSeconds(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        return (message instanceof MuteReminderTimingResponse) ? ((MuteReminderTimingResponse) message).getSeconds() : -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_REMINDER_TIMING.id;
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        return value;
    }

    @Override
    public int getValueForSelection(int selection) {
        return (selection >= 0 && selection < values.size()) ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int value) {
        // Linear search that returns the index of the first matching entry. For example, 180 gives
        // 2, and a value not in the list gives -1.
        for (Integer tempVal: values){
            if (tempVal == value) return values.indexOf(tempVal);
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        // also maps the server's Off value
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_OFF.value, MuteAlertReminderModeController.MODE_DISABLED);
        for (int i = 1; i < 16; i++) {
            serverValuesMap.put(String.valueOf(i), i * 60);
        }
    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow, SettingsReader.SettingsReadingCallback callback) {
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERT_MODE.id) {
            // Any mode event clears the check mark without reading the mode. A timing event stores
            // its seconds, including 0, and turns the check mark on.
            settingsRow.setDisplayCheckMark(false);
        } else if (event.getPDPMessageId() == EventEnum.MUTE_REMINDER_TIMING.id) {
            MuteReminderTimingEvent muteReminderTimingEvent = (MuteReminderTimingEvent) event;
            settingsRow.setState(muteReminderTimingEvent.getSeconds());
            settingsRow.setDisplayCheckMark(true);
        }
    }
}
