/*
 * Presents the mobile and VOIP ringtone modes as one row and drives two mode controllers in step.
 * Reads zip one value from each controller. When the values agree, the row state follows the
 * mobile value; when they differ, both are set active on the headset and the read outcome comes
 * from that write. Writes send the same Boolean to both controllers and mark the row active unless
 * both results are false. The command id comes from the mobile controller, PEM locking consults
 * both controllers, and readAndParseToServerValue emits the mobile server pair and then the VOIP
 * one.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.PDPException;

import java.util.HashSet;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Controller that switches the ringtone mode of both mobile and VOIP devices together
 */
public class RingtoneSpeakerDeviceSettingController extends SingleValueSettingController {

    /**
     * Both mode controllers are built once in the constructor and called directly, with no display
     * controller in between.
     */
    private MobileRingtoneModeSettingController mobileRingtoneSettingController;
    private VoipRingtoneModeSettingController voipRingtoneSettingController;

    /**
     * Unlike RingtoneSettingController, which passes 0 and 3 to its superclass, this constructor
     * relies on the implicit no-argument superclass constructor.
     */
    public RingtoneSpeakerDeviceSettingController() {
        mobileRingtoneSettingController = new MobileRingtoneModeSettingController();
        voipRingtoneSettingController = new VoipRingtoneModeSettingController();
    }

    @Override
    public void getSettingValue(final SettingsRow row, final SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        // zip pairs the first value from each read; an error from either read goes to onError and
        // onNext never runs.
        Observable<Pair<Integer, Integer>> rxValuesObservable = Observable.zip(mobileRingtoneSettingController.readAsObservable(row),
                voipRingtoneSettingController.readAsObservable(row),
                new Func2<Integer, Integer, Pair<Integer, Integer>>() {
                    @Override
                    public Pair<Integer, Integer> call(Integer mobileRingtoneValue, Integer voipRingtoneValue) {
                        return new Pair<Integer, Integer>(mobileRingtoneValue, voipRingtoneValue);
                    }
                });

        rxValuesObservable.subscribe(new Subscriber<Pair<Integer, Integer>>() {
            @Override
            public void onCompleted() {
                // Success is reported from onNext, once the row state is set or both modes are synced.
            }

            @Override
            public void onError(Throwable e) {
                // The failure carries the row and the PDPException unwrapped from the
                // ThrowablePDPException.
                settingsReadingCallback.onSettingReadFailure(row, ((ThrowablePDPException)e).getException());
            }

            @Override
            public void onNext(Pair<Integer, Integer> valuesPair) {
                // onNext logs the pair of values, then sets the row state or syncs differing modes.
                logReadSuccess("mobileRingtone: " + valuesPair.first + " voipRingtone: " + valuesPair.second);
                // The boxed values are compared with equals. For example, the pair (1, 2) differs
                // and both modes are set active, while (2, 2) takes the else branch.
                if (!valuesPair.first.equals(valuesPair.second)) {
                    // The read callback is not called directly here; the adapter in setNewValue
                    // reports success or failure once the write ends.
                    setNewValue(row, true, settingsReadingCallback);
                } else {
                    // The two values are equal, so the mobile value alone decides between
                    // activeValue and inactiveValue.
                    row.setState(mobileRingtoneSettingController.isValueActive(valuesPair.first) ? activeValue : inactiveValue);
                    settingsReadingCallback.onSettingReadSuccess(row);
                }
            }
        });
    }

    /**
     * Adapts a SettingExecutorCallback to a SettingsReadingCallback: a change success or failure
     * becomes a read success or failure, and every other event is ignored.
     */
    private void setNewValue(final SettingsRow row, final boolean newValue, final SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        setSettingValue(row, newValue, new SettingExecutorCallback() {
            @Override
            public void onNewSettingExecutionStarted(SettingsRow rowGettingChanged) {}

            @Override
            public void onSettingChangeSuccess(SettingsRow settingsRowChanged) {
                settingsReadingCallback.onSettingReadSuccess(settingsRowChanged);
            }

            @Override
            public void onSettingChangeFailure(SettingsRow settingsRowChanged, PDPException exception) {
                settingsReadingCallback.onSettingReadFailure(settingsRowChanged, exception);
            }

            @Override
            public void onExecutionDismissed() {}

            @Override
            public void onPermissionsRequired(SettingsRow requestingRow, String[] permissions) {}

            @Override
            public void reloadSettings() {}
        });
    }

    @Override
    public Observable<Boolean> executeAsObservable(final Boolean newSettingValue) {
        // combineLatest emits once both mode writes have emitted and again on each later value.
        // Only the mobile result is forwarded; for example, mobile false with VOIP true emits
        // false.
        return Observable.combineLatest(mobileRingtoneSettingController.executeAsObservable(newSettingValue), voipRingtoneSettingController.executeAsObservable(newSettingValue), new Func2<Boolean, Boolean, Pair<Boolean, Boolean>>() {
            @Override
            public Pair<Boolean, Boolean> call(Boolean mobileRingtoneValue, Boolean voipRingtoneValue) {
                return new Pair<Boolean, Boolean>(mobileRingtoneValue, voipRingtoneValue);
            }
        }).flatMap(new Func1<Pair<Boolean, Boolean>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Pair<Boolean, Boolean> settingsPair) {
                return Observable.just(settingsPair.first);
            }
        });
    }

    @Override
    public void setSettingValue(final SettingsRow settingsRow, Boolean newValue, final SettingExecutorCallback settingExecutorCallback) {
        // zip pairs the first result of each write, so onNext runs once per matched pair.
        Observable<Pair<Boolean, Boolean>> rxValuesObservable = Observable.zip(mobileRingtoneSettingController.executeAsObservable(newValue),
                voipRingtoneSettingController.executeAsObservable(newValue),
                new Func2<Boolean, Boolean, Pair<Boolean, Boolean>>() {
                    @Override
                    public Pair<Boolean, Boolean> call(Boolean mobileRingtoneValue, Boolean voipRingtoneValue) {
                        return new Pair<Boolean, Boolean>(mobileRingtoneValue, voipRingtoneValue);
                    }
                });

        rxValuesObservable.subscribe(new Subscriber<Pair<Boolean, Boolean>>() {
            @Override
            public void onCompleted() {
                // onCompleted follows onNext, so success is reported after the row state has been
                // set.
                settingExecutorCallback.onSettingChangeSuccess(settingsRow);
            }

            @Override
            public void onError(Throwable e) {
                settingExecutorCallback.onSettingChangeFailure(settingsRow, ((ThrowablePDPException)e).getException());
            }

            @Override
            public void onNext(Pair<Boolean, Boolean> valuesPair) {
                // The row is inactive only when both results are false; for example, (true, false)
                // gives activeValue.
                int settingState = (!valuesPair.first && !valuesPair.second) ? inactiveValue : activeValue;
                settingsRow.setState(settingState);
            }
        });
    }

    @Override
    public int getCommandID() {
        // Only the mobile mode controller's command id represents this combined row.
        return mobileRingtoneSettingController.getCommandID();
    }

    @Override
    public boolean enablePEMLocking(HashSet<Integer> pemControlSet) {
        // Because of the short-circuit, the VOIP check is not called when the mobile controller
        // already returns true.
        return (mobileRingtoneSettingController.enablePEMLocking(pemControlSet) || voipRingtoneSettingController.enablePEMLocking(pemControlSet));
    }

    @Override
    public Observable<Integer> readAsObservable(final SettingsRow settingsRow) {
        return mobileRingtoneSettingController.readAsObservable(settingsRow)
                .zipWith(voipRingtoneSettingController.readAsObservable(settingsRow), new Func2<Integer, Integer, Pair<Integer, Integer>>() {
                    @Override
                    public Pair<Integer, Integer> call(Integer mobileRingtone, Integer voipRingtone) {
                        return new Pair<Integer, Integer>(mobileRingtone, voipRingtone);
                    }
                })
                .flatMap(new Func1<Pair<Integer, Integer>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final Pair<Integer, Integer> ringtonePair) {
                        // The boxed Integers are compared with equals, so matching mode values
                        // take the branch below.
                        if (!ringtonePair.first.equals(ringtonePair.second)){
                            //values differ: set both ringtone modes active on the headset first, then emit the mobile value.
                            return executeAsObservable(true).flatMap(new Func1<Boolean, Observable<Integer>>() {
                                @Override
                                public Observable<Integer> call(Boolean aBoolean) {
                                    // After both modes are set active, the mobile mode is read
                                    // again, so the emitted value reflects the state after the
                                    // write.
                                    return mobileRingtoneSettingController.readAsObservable(settingsRow);
                                }
                            });
                        }
                        // When both modes match, the mobile value is emitted unchanged; for
                        // example, the pair (2, 2) emits 2.
                        return Observable.just(mobileRingtoneSettingController.isValueActive(ringtonePair.first)).flatMap(new Func1<Boolean, Observable<Integer>>() {
                            @Override
                            public Observable<Integer> call(Boolean aBoolean) {
                                return Observable.just(ringtonePair.first);
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Pair<String, String>> readAndParseToServerValue() {
        return mobileRingtoneSettingController.readAsObservable(null)
                .zipWith(voipRingtoneSettingController.readAsObservable(null), new Func2<Integer, Integer, Pair<Integer, Integer>>() {
                    @Override
                    public Pair<Integer, Integer> call(Integer mobile, Integer voip) {
                        return new Pair<Integer, Integer>(mobile, voip);
                    }
                })
                .flatMap(new Func1<Pair<Integer, Integer>, Observable<Pair<String, String>>>() {
                    @Override
                    public Observable<Pair<String, String>> call(Pair<Integer, Integer> ringtonePair) {
                        // concatWith subscribes to the VOIP mapping only after the mobile mapping
                        // completes, so the mobile pair is emitted first.
                        return mobileRingtoneSettingController.mapToServerValue(ringtonePair.first)
                                .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                    @Override
                                    public Observable<Pair<String, String>> call(String mobileServerVal) {
                                        // Each pair holds the sub-controller's initial server name
                                        // and its mapped server value.
                                        return Observable.just(new Pair<String, String>(mobileRingtoneSettingController.getInitialServerName(), mobileServerVal));
                                    }
                                })
                                .concatWith(voipRingtoneSettingController.mapToServerValue(ringtonePair.second)
                                        .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                                            @Override
                                            public Observable<Pair<String, String>> call(String voipServerVal) {
                                                return Observable.just(new Pair<String, String>(voipRingtoneSettingController.getInitialServerName(), voipServerVal));
                                            }
                                        }));
                    }
                });
    }
}
