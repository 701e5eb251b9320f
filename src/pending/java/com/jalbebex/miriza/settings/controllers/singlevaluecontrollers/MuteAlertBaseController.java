/*
 * Manages the mute alert setting, which has its own screen of two child options, off and on. A tap
 * opens SettingsListFragment with the row, its title and the child resources in a bundle, after
 * marking the active child from the row's state. Reading goes through readAsObservable, and a
 * disabled result also triggers a discreet-mode command on the shared MuteOnOffController. For the
 * server, the value of this controller and that of MuteOnOffController are read one after the
 * other. They are mapped through serverValuesMap, and the second pair is sent only when the first
 * maps to a known key.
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
import com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers.MuteOnOffController;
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
import com.jalbebex.pdp.protocol.setting.MuteAlertsRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Controller manage Mute Alert setting which contain their own setting.
 *
 */
public class MuteAlertBaseController extends StateSettingController<Integer> implements NextSettingScreenFragmentState {

    /**
     * Companion controller used both to send the discreet mode during a read and to supply the
     * second server value; it is created once per instance.
     */
    private MuteOnOffController muteOnOffController = new MuteOnOffController();
    /**
     * Maps a mode value to its display text; it stays null until setViewConfigurationOnRow runs,
     * so getDisplayValue depends on that call coming first.
     */
    private HashMap<Integer, String> possibleDisplayValues;

    @Override
    public void setViewConfigurationOnRow(SettingsRow row) {
        super.setViewConfigurationOnRow(row);
        // The map is rebuilt on every call, so its texts follow the current strings each time the
        // row is configured.
        possibleDisplayValues = new HashMap<>();
        possibleDisplayValues.put(MuteAlertsRequest.Mode.Disabled.getValue(),
                MasterListUtilities.getString(R.string.mute_is_on_alert_disabled));
        possibleDisplayValues.put(MuteAlertsRequest.Mode.Enabled.getValue(),
                MasterListUtilities.getString(R.string.mute_is_on_alert_enabled));
    }

    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine machine, ControllerInterface controller, final SettingsRow row) {
                // State is reset before building the bundle, and the row only navigates; no
                // command is sent from this state.
                resetState();
                // Titles, descriptions and analytics item arrays for the child screen travel with
                // the row in the bundle.
                SettingRowResourceHolder settingResources = new SettingRowResourceHolder(R.array.mute_alert_settings_titles,
                        R.array.mute_alert_settings_description,
                        R.array.mute_alert_settings_flurry_items);

                // Children must be added and the active one set before the row is serialized into
                // the bundle, or the child screen would receive a row without them.
                prepareChildSettingsForRow(row);
                Bundle bundle = new Bundle();
                // These bundle keys must match what the receiving fragment reads.
                bundle.putSerializable("setting_row", row);
                bundle.putString("setting_title", row.getText());
                bundle.putSerializable("setting_resources", settingResources);
                controller.onGoToNextFragment(getFragmentClass(), bundle);
            }
        };
    }

    private SettingsConstants setupActiveSetting(SettingsRow row) {
        // Only the Disabled mode value maps to off; any other state, including -1, counts as on.
        return row.getState() == MuteAlertsRequest.Mode.Disabled.getValue() ? SettingsConstants.MUTE_ALERTS_OFF
                : SettingsConstants.MUTE_ALERTS_ON;
    }

    @Override
    public void getSettingValue(final SettingsRow row, final SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        // Read pipeline: this setting's value is read first, and then either passed on or replaced
        // by the result of a command on the companion controller.
        readAsObservable(row)
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        // A disabled result starts a discreet-mode command on MuteOnOffController,
                        // and the value emitted downstream then comes from that command, not from
                        // the read.
                        return integer == MuteAlertsRequest.Mode.Disabled.getValue()
                                ? muteOnOffController.executeAsObservable(MuteOnOffController.MODE_DISCREET)
                                : Observable.just(integer);
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Success is reported on completion, not in onNext, so the callback fires
                        // once after the whole chain, including any discreet-mode command, has
                        // finished.
                        settingsReadingCallback.onSettingReadSuccess(row);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ThrowablePDPException errors reach the read callback, together with
                        // their wrapped exception; any other error ends the read without calling
                        // it.
                        if (e instanceof ThrowablePDPException) {
                            settingsReadingCallback.onSettingReadFailure(row, ((ThrowablePDPException) e).getException());
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        logReadSuccess(integer);
                    }
                });
    }

    @Override
    public String getDisplayValue(int value) {
        // A value with no entry, such as -1, gives null.
        return possibleDisplayValues.get(value);
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERTS.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERTS.id;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // A matching reply yields 1 when enabled and 0 when disabled; any other message yields -1.
        return message instanceof MuteAlertsResponse
                ? ((MuteAlertsResponse) message).getEnable() ? 1 : 0
                : -1;
    }


    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return SettingsListFragment.class;
    }

    @Override
    public void prepareChildSettingsForRow(SettingsRow parentRow) {
        // Both children are added each time this runs, before the active child is chosen from the
        // row's current state.
        parentRow.addChildSetting(SettingsConstants.MUTE_ALERTS_OFF);
        parentRow.addChildSetting(SettingsConstants.MUTE_ALERTS_ON);
        SettingsConstants activeSetting = setupActiveSetting(parentRow);
        parentRow.setActiveChild(activeSetting);
    }

    @Override
    public HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap() {
        // Returns no dependency map for this setting.
        return null;
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // The integer value is used directly as the row state.
        return value;
    }

    //----------------------------------------------------------------------------------------
    // region CONVERTING SETTINGS INTO MACRO VALUES
    //----------------------------------------------------------------------------------------

    @Override
    public void removeFwUnsupportedSettings(PDPDevice device, List<SettingsRow> parentGroup) {

    }

    @Override
    public Observable<Pair<String, String>> readAndParseToServerValue() {
        // Emits up to two (server name, value) pairs. Example: if this read gives the Disabled
        // value, the map finds the MUTE_ALERT_OFF key, so the pair (serverSettingName, that key)
        // is emitted and then the companion's name with its mapped value. Any other value maps to
        // "", and only (serverSettingName, "") is emitted.
        return readAsObservable(null)
                .flatMap(new Func1<Integer, Observable<Pair<Integer, Integer>>>() {
                    @Override
                    public Observable<Pair<Integer, Integer>> call(final Integer firstValue) {
                        // The companion is read only after this setting's value arrives, so the
                        // two reads run in sequence and are joined into one pair.
                        return muteOnOffController.readAsObservable(null)
                                .flatMap(new Func1<Integer, Observable<Pair<Integer, Integer>>>() {
                                    @Override
                                    public Observable<Pair<Integer, Integer>> call(Integer integer) {
                                        return Observable.just(new Pair<>(firstValue, integer));
                                    }
                                });
                    }
                })
                .flatMap(new Func1<Pair<Integer, Integer>, Observable<Pair<String, String>>>() {
                    @Override
                    public Observable<Pair<String, String>> call(final Pair<Integer, Integer> valuePair) {
                        return mapToServerValue(valuePair.first)
                                .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                    @Override
                                    public Observable<Pair<String, String>> call(String value) {
                                        return Observable.just(new Pair<>(serverSettingName, value));
                                    }
                                })
                                .flatMap(new Func1<Pair<String, String>, Observable<Pair<String, String>>>() {
                                    @Override
                                    public Observable<Pair<String, String>> call(Pair<String, String> pairValue) {
                                        // An empty string means no server key matched the first
                                        // value; then the companion's pair is left out.
                                        return !pairValue.second.isEmpty()
                                                ? Observable.just(pairValue)
                                                .concatWith(muteOnOffController
                                                        .mapToServerValue(valuePair.second)
                                                        .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                                            @Override
                                                            public Observable<Pair<String, String>> call(String value) {
                                                                return Observable.just(new Pair<>(muteOnOffController.getInitialServerName(), value));
                                                            }
                                                        }))
                                                : Observable.just(pairValue);
                                    }
                                });
                    }
                });
    }

    @Override
    protected void fillServerHashMap() {
        // Only the off mode has a server key, so mapToServerValue finds a match only for the
        // Disabled value.
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_OFF.value, MuteAlertsRequest.Mode.Disabled.getValue());
    }

    @Override
    public Observable<String> mapToServerValue(Integer type) {
        // Linear search over the keys that returns the first key whose mapped Integer equals type.
        for (String key : serverValuesMap.keySet()) {
            if (serverValuesMap.get(key).equals(type)) {
                return Observable.just(key);
            }
        }
        // The empty string stands for no match and is checked by readAndParseToServerValue.
        return Observable.just("");
    }

    //endregion

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERT_OFF.title;
    }
}
