/*
 * Reads and presents the headset's mute-reminder mode and hands the row off to a child list screen
 * where the user chooses off, voice-activated or timed interval. The initial state fills the row
 * with three child settings, marks the active one from the row's state, and passes the row plus
 * its resource arrays to SettingsListFragment in a Bundle. Reading goes through this controller's
 * own observable and then, depending on the mode, through a MuteReminderTimingInterval instance,
 * so the mode and interval travel together. For server sync, the mode and interval are read in
 * sequence and emitted as one or two name/value pairs.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.util.Pair;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteReminderTimingInterval;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.NextSettingScreenFragmentState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.SettingsListFragment;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Controller for handling Mute Alert Mode setting
 *
 */
public class MuteReminderBaseController extends StateSettingController<Integer>
        implements NextSettingScreenFragmentState {

    /**
     * Companion controller for the interval part of the setting; it is read, executed and mapped
     * alongside the mode in getSettingValue and readAndParseToServerValue.
     */
    private MuteReminderTimingInterval muteReminderTimingInterval = new MuteReminderTimingInterval();
    /**
     * Lookup from raw state to display text, holding both mode values and interval seconds; it
     * stays null until setViewConfigurationOnRow runs, so getDisplayValue relies on that call
     * coming first.
     */
    private HashMap<Integer, String> possibleDisplayValues;

    @Override
    public void setViewConfigurationOnRow(final SettingsRow settingsRow) {
        super.setViewConfigurationOnRow(settingsRow);

        // The map is rebuilt on each call, so later calls pick up current string resources.
        possibleDisplayValues = new HashMap<>();
        possibleDisplayValues.put(MuteAlertModeRequest.Mode.Disabled.getValue(),
                MasterListUtilities.getString(R.string.mute_is_on_alert_disabled));
        possibleDisplayValues.put(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue(),
                MasterListUtilities.getString(R.string.mute_is_on_alert_voice_activated));
        possibleDisplayValues.put(MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue(),
                MasterListUtilities.getString(R.string.mute_is_on_alert_timed_interval));

        // The interval array is read by index from 0 to 14, so it needs at least 15 entries or the
        // loop below throws ArrayIndexOutOfBoundsException.
        final String[] muteAlertSpinnerEntries = MasterListUtilities.getStringArray(R.array.mute_alert_interval_values);
        // Keys are minutes converted to seconds: i runs 1 to 15, giving keys 60 to 900; for
        // example i = 3 stores key 180 with entry index 2.
        for(int i = 1; i < 16; i++){
            possibleDisplayValues.put(i * 60, muteAlertSpinnerEntries[i - 1]);
        }

    }

    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow settingsRow) {
                // The state is reset before the row is rebuilt and bundled.
                resetState();

                SettingRowResourceHolder rowResourceHolder = new SettingRowResourceHolder(
                        R.array.mute_reminder_settings_titles,
                        R.array.mute_reminder_settings_description,
                        R.array.mute_reminder_settings_flurry_items);

                // Children must be added before bundling so the list screen receives a row that
                // already holds its options and active choice.
                prepareChildSettingsForRow(settingsRow);

                Bundle bundle = new Bundle();
                bundle.putSerializable("setting_row", settingsRow);
                bundle.putString("setting_title", settingsRow.getText());
                bundle.putSerializable("setting_resources", rowResourceHolder);

                controllerInterface.onGoToNextFragment(getFragmentClass(), bundle);
            }
        };
    }

    /**
     * Picks the active child from the row state: Disabled gives MUTE_REMINDER_OFF,
     * VoiceDetectReminder gives WHEN_I_SPEAK, and any other value, including unknown ones, falls
     * through to TIMED_INTERVAL.
     */
    private SettingsConstants setupActiveSetting(final SettingsRow settingRow) {
        return (settingRow.getState() == MuteAlertModeRequest.Mode.Disabled.getValue())
                ? SettingsConstants.MUTE_REMINDER_OFF
                : (settingRow.getState() == MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue())
                ? SettingsConstants.WHEN_I_SPEAK
                : SettingsConstants.TIMED_INTERVAL;
    }

    @Override
    public void getSettingValue(final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback) {
        // The mode is read first, and its value decides the second step, so the interval is
        // handled only once the mode is known.
        readAsObservable(settingsRow).flatMap(new Func1<Integer, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(final Integer value) {
                // Timed mode reads the current interval; disabled mode executes the interval
                // controller with 15; any other mode is passed through unchanged.
                return (value == MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue())
                        ? muteReminderTimingInterval.readAsObservable(settingsRow)
                        : (value == MuteAlertModeRequest.Mode.Disabled.getValue())
                        ? muteReminderTimingInterval.executeAsObservable(Integer.valueOf(15))
                        : Observable.just(value);
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Success is reported only on completion, after the whole chain, including any
                // interval read or execute, has finished.
                callback.onSettingReadSuccess(settingsRow);
            }

            @Override
            public void onError(final Throwable e) {
                // A ThrowablePDPException is unwrapped so the callback gets the underlying PDP
                // exception.
                if (e instanceof ThrowablePDPException) {
                    callback.onSettingReadFailure(settingsRow, ((ThrowablePDPException) e).getException());
                }
            }

            @Override
            public void onNext(final Integer state) {
                // Each emitted value is only logged; the row itself is not updated here.
                logReadSuccess(state);
            }
        });
    }

    @Override
    public String getDisplayValue(final int state) {
        // Returns null for any state that has no entry, such as a seconds value outside 60 to 900.
        return possibleDisplayValues.get(state);
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERT_MODE.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERT_MODE.id;
    }

    @Override
    protected int getValueFromMessage(final IncomingMessage responseMessage) {
        // Any message that is not a MuteAlertModeResponse gives -1.
        return (responseMessage instanceof MuteAlertModeResponse)
                ? ((MuteAlertModeResponse) responseMessage).getMode().intValue()
                : -1;
    }

    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return SettingsListFragment.class;
    }


    @Override
    public void prepareChildSettingsForRow(final SettingsRow parentRow) {
        parentRow.addChildSetting(SettingsConstants.MUTE_REMINDER_OFF);
        parentRow.addChildSetting(SettingsConstants.WHEN_I_SPEAK);
        parentRow.addChildSetting(SettingsConstants.TIMED_INTERVAL);

        final SettingsConstants activeValue = setupActiveSetting(parentRow);
        parentRow.setActiveChild(activeValue);
    }

    @Override
    public HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap() {
        // This controller uses no dependency map, and its initial state puts none in the bundle.
        return null;
    }

    @Override
    protected int convertValueToSettingState(final Integer value) {
        // The raw mode value is used directly as the row state, which is what setupActiveSetting
        // and getDisplayValue compare against.
        return value;
    }

    @Override
    public void removeFwUnsupportedSettings(final PDPDevice device, final List<SettingsRow> settings) {
        //nothing to do
    }

    /***
     * this will emit an event corresponding to the server config
     */
    @Override
    public Observable<Pair<String, String>> readAndParseToServerValue() {
        // The null row means both reads run without a settings row; the mode is read first and the
        // interval second, and both are joined into one pair.
        return readAsObservable(null)
                .flatMap(new Func1<Integer, Observable<Pair<Integer, Integer>>>() {
                    @Override
                    public Observable<Pair<Integer, Integer>> call(final Integer firstValue) {
                        return muteReminderTimingInterval.readAsObservable(null)
                                .flatMap(new Func1<Integer, Observable<Pair<Integer, Integer>>>() {
                                    @Override
                                    public Observable<Pair<Integer, Integer>> call(final Integer secondValue) {
                                        return Observable.just(new Pair<>(firstValue, secondValue));
                                    }
                                });
                    }
                }).flatMap(new Func1<Pair<Integer, Integer>, Observable<Pair<String, String>>>() {
                    @Override
                    public Observable<Pair<String, String>> call(final Pair<Integer, Integer> onOffAndInterval) {
                        // The mode is turned into its server string and paired with
                        // serverSettingName.
                        return mapToServerValue(onOffAndInterval.first)
                                .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                    @Override
                                    public Observable<Pair<String, String>> call(final String mappedValue) {
                                        return Observable.just(new Pair<>(serverSettingName, mappedValue));
                                    }
                                })
                                .flatMap(new Func1<Pair<String, String>, Observable<Pair<String, String>>>() {
                                    @Override
                                    public Observable<Pair<String, String>> call(final Pair<String, String> timedMuteConfiguration) {
                                        // When the mode maps to a non-empty server value, the
                                        // interval pair is appended after the mode pair; otherwise
                                        // only the mode pair is emitted. Because fillServerHashMap
                                        // adds no entry for VoiceDetectReminder, that mode maps to
                                        // an empty string and yields a single pair with an empty
                                        // value.
                                        return (!timedMuteConfiguration.second.isEmpty())
                                                ? Observable.just(timedMuteConfiguration)
                                                        .concatWith(muteReminderTimingInterval.mapToServerValue(onOffAndInterval.second)
                                                                .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                                                    @Override
                                                                    public Observable<Pair<String, String>> call(final String timingInterval) {
                                                                        return Observable.just(new Pair<>(
                                                                                muteReminderTimingInterval.getInitialServerName(),
                                                                                timingInterval));
                                                                    }
                                                                }))
                                                : Observable.just(timedMuteConfiguration);
                                    }
                                });
                    }
                });
    }

    @Override
    protected void fillServerHashMap() {
        // Only off and timed modes get server keys; mapToServerValue searches this map in reverse,
        // from mode value to key.
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_OFF.value, MuteAlertModeRequest.Mode.Disabled.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_TIMED.value, MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue());
    }

    @Override
    public Observable<String> mapToServerValue(final Integer displayValue) {
        // Reverse lookup over the map: it returns the first key whose value equals the given mode,
        // compared with equals on the boxed Integer, and returns an empty string when none
        // matches, which readAndParseToServerValue treats as no interval to send.
        for (String serverValueKey : serverValuesMap.keySet()) {
            if (serverValuesMap.get(serverValueKey).equals(displayValue)) {
                return Observable.just(serverValueKey);
            }
        }
        return Observable.just("");
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title;
    }

}
