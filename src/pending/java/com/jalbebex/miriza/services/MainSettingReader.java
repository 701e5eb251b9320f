/*
 * Reads the current value of every server-tracked setting that the connected headset supports, and
 * gathers the results into a title-to-value map. readAndParseSettingDirectly first gets the
 * headset through getConnectedHeadsetWithRetry, which fails with NoSettingsOnHeadset when the
 * device lists no supported settings and retries that check with growing delays. It then resolves
 * the PDP device and builds one SettingsReader per server title. Unsupported readers are dropped,
 * the rest are read, and pairs with an empty title or value are discarded. The list is folded into
 * one map, with the mute reminder frequency rewritten when the mode is voice-audible.
 */
package com.jalbebex.miriza.services;

import android.util.Pair;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.implementations.settingsreader.NoSettingsOnHeadset;
import com.jalbebex.miriza.settings.implementations.settingsreader.ServerSettingReaderMap;
import com.jalbebex.miriza.settings.implementations.settingsreader.SettingsReader;
import com.jalbebex.miriza.settings.implementations.settingsreader.ValueIntepretation;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Purpose: This class reads the settings (enumerates settings) and returns a list of settings that
 * are read back from the headphone which helps the app conform with the settings from the server.
 *
 */
public class MainSettingReader {

    /**
     * Retries after the first failed headset check; the retry range bound NUMBER_OF_RETRIES + 1 is
     * derived from it.
     */
    private int NUMBER_OF_RETRIES = 3;

    /**
     * Entry point to read all supported settings and have them parsed to a hash map which has the
     * string of the server and the current value as read back from the headset.
     */
    public Observable<HashMap<String, String>> readAndParseSettingDirectly() {
        // Fetched once per call and shared by every SettingsReader built below.
        final PDPCommunicator pdpCommunicator = PDPCommunicator.getInstance(ApplicationObject.getAppInstance().getApplicationContext());
        return getConnectedHeadsetWithRetry()
                .map(new Func1<Headset, PDPDevice>() {
                         @Override
                         public PDPDevice call(Headset connectedHeadset) {
                             // Resolves the device from the headset's runtime Bluetooth device
                             // object.
                             return PDPDeviceManager.getInstance().getPDPDevice(connectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
                         }
                     }
                )
                .flatMap(new Func1<PDPDevice, Observable<HashMap<String, String>>>() {
                    @Override
                    public Observable<HashMap<String, String>> call(final PDPDevice device) {
                        return ServerSettingReaderMap.listOfSettingsToBeReadByServer()
                                .map(new Func1<String, SettingsReader>() {
                                    @Override
                                    public SettingsReader call(String title) {
                                        // Looks the title up in the server setting map and casts
                                        // the entry to ValueIntepretation; the reader combines it
                                        // with the communicator and this device.
                                        return new SettingsReader(pdpCommunicator, (ValueIntepretation) ServerSettingReaderMap.getSettingMapByServer().get(title), device);
                                    }
                                })
                                .filter(new Func1<SettingsReader, Boolean>() {
                                    @Override
                                    public Boolean call(SettingsReader settingsReader) {
                                        return settingsReader.isSupported();
                                    }
                                })
                                .flatMap(new Func1<SettingsReader, Observable<Pair<String,String>>>() {
                                    @Override
                                    public Observable<Pair<String,String>> call(SettingsReader settingsReader) {
                                        // Each reader's pairs are merged into one stream; an error
                                        // from any reader ends the whole stream with that error.
                                        return settingsReader.readSettingValue();
                                    }
                                })
                                .filter(new Func1<Pair<String, String>, Boolean>() {
                                    @Override
                                    public Boolean call(Pair<String, String> titleValuePair) {
                                        // Keeps only pairs whose title and value are both
                                        // non-empty, so a setting that reads back blank never
                                        // reaches the map.
                                        return !titleValuePair.first.isEmpty() && !titleValuePair.second.isEmpty();
                                    }
                                })
                                .toList()
                                .flatMap(new Func1<List<Pair<String, String>>, Observable<HashMap<String, String>>>() {
                                    @Override
                                    public Observable<HashMap<String, String>> call(List<Pair<String, String>> settingsMatrix) {
                                        //TODO: Remove Mute Timing hack
                                        HashMap<String, String> everySettingOnDeviceWithValue = new HashMap<>();
                                        // A later pair with the same title overwrites an earlier
                                        // one in the map.
                                        for (Pair<String, String> settingPair : settingsMatrix) {
                                            // When the list holds MUTE_REMINDER_MODE =
                                            // MUTE_ALERT_VOICE_AUDIBLE, any
                                            // MUTE_REMINDER_FREQUENCY pair is stored as
                                            // MUTE_ALERT_OFF instead of its read value. Every
                                            // other pair, including the mode pair, is stored as
                                            // read. The whole list is scanned again for each pair.
                                            if (checkIfMuteTimingIfVoiceAudible(settingsMatrix) && checkIfMuteTiming(settingPair))
                                            {
                                                everySettingOnDeviceWithValue.put(ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title, ServerSettingsConstants.Values.MUTE_ALERT_OFF.value);
                                            } else
                                            {
                                                everySettingOnDeviceWithValue.put(settingPair.first, settingPair.second);
                                            }
                                        }
                                        // Emits one map once every supported reader has completed;
                                        // the map is empty when every pair was filtered out.
                                        return Observable.just(everySettingOnDeviceWithValue);
                                    }
                                });
                    }
                });
    }

    /**
     * Abstract away the getting of the connected headset with the retry mechanism in order to not
     * pollute the reading of the settings.
     */
    private Observable<Headset> getConnectedHeadsetWithRetry() {
        // The headset is captured once when this method runs, so each retry re-runs the
        // supported-settings check on that same Headset rather than fetching the connected headset
        // again.
        return getConnectedHeadset()
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> inputObservable) {
                        // Pairs each failure with an attempt number from 1 to NUMBER_OF_RETRIES +
                        // 1, which is 1 to 4 with the default of 3.
                        return inputObservable.zipWith(Observable.range(1, NUMBER_OF_RETRIES + 1),
                                new Func2<Throwable, Integer, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Throwable throwable, Integer attempts) {
                                        // Attempts 1, 2 and 3 wait 1, 2 and 3 seconds and then
                                        // resubscribe. The fourth failure is re-emitted as an
                                        // error, so there are at most four checks and about 6
                                        // seconds of waiting.
                                        return (attempts < NUMBER_OF_RETRIES + 1) ? Observable.timer(attempts, TimeUnit.SECONDS) : Observable.error(throwable);
                                    }
                                })
                                .flatMap(new Func1<Observable<?>, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Observable<?> retrySignal) {
                                        // Flattens the timer or error so that retryWhen treats a
                                        // timer tick as a resubscribe and an error as the final
                                        // failure.
                                        return retrySignal;
                                    }
                                });

                    }
                });
    }

    /**
     * This method checks if a headset has any settings to read back. If the headset doesn't then
     * this
     * stream is ended as there is nothing to update.
     */
    private boolean checkIfDeviceHaveAnySettings(Headset connectedHeadset) {
        PDPDevice device = PDPDeviceManager.getInstance().getPDPDevice(connectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
        // True when the device lists at least one supported setting; an empty list ends the stream
        // through the NoSettingsOnHeadset error.
        boolean supportedSettings = device.getSupportedSettings().size() > 0;
        return supportedSettings;
    }

    /**
     * Retrieve the connected headset from the application object.
     */
    private Observable<Headset> getConnectedHeadset() {
        // Read from the application object at call time. A null headset makes the check below
        // throw inside flatMap, which surfaces as an error and is retried like any other failure.
        Headset connectedHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        return Observable.just(connectedHeadset)
                .flatMap(new Func1<Headset, Observable<Headset>>() {
                    @Override
                    public Observable<Headset> call(Headset headset) {
                        return checkIfDeviceHaveAnySettings(headset) ? Observable.just(headset) : Observable.<Headset>error(new NoSettingsOnHeadset(headset));
                    }
                });
    }

    private boolean checkIfMuteTimingIfVoiceAudible(List<Pair<String, String>> settingsMatrix) {
        // Relies on Pair.equals comparing both members, so the list must hold exactly this title
        // paired with exactly this value.
        Pair<String,String> voiceAudible = new Pair<>(ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title, ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value);
        return settingsMatrix.contains(voiceAudible);
    }

    private boolean checkIfMuteTiming(Pair<String, String> settingPair) {
        // Matches on the title only; the frequency pair's read value is ignored.
        return settingPair.first.contentEquals(ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title);
    }


}
