/*
 * Base for controllers that read and write one device setting over the PDP communicator and mirror
 * the result into a SettingsRow state. Subclasses supply the request, the command, and the
 * conversions between messages, values and row states. When a subclass supplies no request or
 * command, reads and writes complete locally without contacting the device. Each operation has a
 * callback form and an RxJava form that sends its request only on subscription, and values can be
 * paired with a server-side name for reporting.
 */
package com.jalbebex.miriza.settings.controllers;

import androidx.core.util.Pair;
import android.util.Log;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class BaseSettingController<T> extends SettingControllerLogger implements Serializable {

    /**
     * Name under which this setting is reported to the server; it defaults to the concrete class's
     * simple name.
     */
    protected String serverSettingName;
    /**
     * Holds the server-value mapping that fillServerHashMap fills in, keyed by string with integer
     * values, in insertion order.
     */
    protected LinkedHashMap<String, Integer> serverValuesMap;

    public String getInitialServerName() {
        return this.getClass().getSimpleName();
    }

    public BaseSettingController() {
        super();
        this.serverSettingName = getInitialServerName();
        this.serverValuesMap = new LinkedHashMap<>();
        // fillServerHashMap runs from this constructor. An override therefore executes before the
        // subclass's own field initializers and constructor body, and may rely only on the map
        // created just above.
        fillServerHashMap();
    }

    /**
     * Looks up the communicator for the application context on every call rather than caching it.
     */
    protected PDPCommunicator getPDPCommunicator() {
        return PDPCommunicator.getInstance(ApplicationObject.getAppInstance().getApplicationContext());
    }

    /**
     * -1 stands for no command ID, and enablePEMLocking compares this value with the locked set.
     */
    public int getCommandID() {
        return -1;
    }

    public void updateSettingOnEvent(SettingsRow settingRowToUpdate, T stateValue) {
        // TODO: check if this method is not duplicate of reactOnEvent()
    }

    /**
     * Reads the setting from the device and stores it on the row. Without a request, no message is
     * sent and the read counts as a success with a null message, so the default
     * getValueFromMessage yields state 0.
     */
    public void getSettingValue(final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        SettingsRequest settingsRequest = getRequest();
        if (settingsRequest != null) {
            getPDPCommunicator().execute(settingsRequest, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    onSettingReadSuccess(message, settingsRow, settingsReadingCallback);
                }

                @Override
                public void onFailure(PDPException exception) {
                    onSettingReadFailure(settingsRow, settingsReadingCallback, exception);
                }
            });
        } else {
            onSettingReadSuccess(null, settingsRow, settingsReadingCallback);
        }
    }

    /**
     * Writes a new value. The row and callback are updated only when the device answers with a
     * CommandSuccessResult, and other replies leave both untouched. Without a command, the value
     * is applied locally as if the device had accepted it.
     */
    public void setSettingValue(final SettingsRow settingsRow, final T newValue, final SettingExecutorCallback settingExecutorCallback) {
        Command command = getCommand(newValue);
        if (command != null) {
            getPDPCommunicator().execute(command, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    if (message instanceof CommandSuccessResult) {
                        onCommandExecutionSuccess(settingsRow, settingExecutorCallback, newValue);
                    }
                }

                @Override
                public void onFailure(PDPException e) {
                    onExecutionFailure(settingExecutorCallback, settingsRow, e, newValue);
                }
            });
        } else {
            onCommandExecutionSuccess(settingsRow, settingExecutorCallback, newValue);
        }
    }

    /*
    * Controllers can override this to execute a special action when called from the view */
    public void performActionFromView(SettingsRow settingsRow, ItemSelectedCallback itemSelectedCallback, int newState) {
        if (itemSelectedCallback != null) itemSelectedCallback.onItemSelected(settingsRow, newState);
    }

    public void performActionFromView(SettingsRow settingsRow, ItemSelectedCallback itemSelectedCallback, boolean newState) {
        if (itemSelectedCallback != null) itemSelectedCallback.onItemSelected(settingsRow, newState);
    }

    /**
     * A decoded state of -1 counts as a failed read: the row keeps its old state, and if a
     * callback exists the failure path reports a NullRequestException. Any other value, such as 2,
     * is stored on the row before the callback is told.
     */
    protected void onSettingReadSuccess(IncomingMessage message, SettingsRow settingsRow, SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        int readState = getValueFromMessage(message);
        if (readState == -1) {
            logReadingFailure(new NullRequestException(-1));
            if (settingsReadingCallback != null) {
                onSettingReadFailure(settingsRow, settingsReadingCallback, new NullRequestException(-1));
            }
            return;
        }
        logReadSuccess(readState);
        settingsRow.setState(readState);
        if (settingsReadingCallback != null) {
            settingsReadingCallback.onSettingReadSuccess(settingsRow);
        }
    }

    /**
     * The default decodes every message, including null, to 0; subclasses override it to extract
     * the state from their response type.
     */
    protected int getValueFromMessage(IncomingMessage message) {
        return 0;
    }

    public boolean shouldResetDependantSettingsRowState() {
        return false;
    }

    /**
     * Converts a written value into the integer state stored on the row after a successful write.
     */
    protected abstract int convertValueToSettingState(T newValue);

    /**
     * The failure is always logged, but it is reported only when both the callback and the row are
     * non-null.
     */
    protected void onSettingReadFailure(SettingsRow settingsRow, SettingsReader.SettingsReadingCallback settingsReadingCallback, PDPException pdpException) {
        logReadingFailure(pdpException);
        if (settingsReadingCallback != null && settingsRow != null) {
            settingsReadingCallback.onSettingReadFailure(settingsRow, pdpException);
        }
    }

    protected void onExecutionFailure(SettingExecutorCallback settingExecutorCallback, SettingsRow settingsRow, PDPException exception, T newValue) {
        logExecutionFailure(exception);
        if (settingExecutorCallback != null) {
            LogUtilities.d(tag(), "Notify execution callback");
            settingExecutorCallback.onSettingChangeFailure(settingsRow, exception);
        }
    }

    /**
     * A null row skips the state update, but the callback is still notified, receiving that null
     * row.
     */
    protected void onCommandExecutionSuccess(SettingsRow settingsRow, SettingExecutorCallback settingExecutorCallback, T newValue) {
        int convertedValue = convertValueToSettingState(newValue);
        logExecutionSuccess(newValue);
        if (settingsRow != null) {
            settingsRow.setState(convertedValue);
        }

        if (settingExecutorCallback != null) {
            settingExecutorCallback.onSettingChangeSuccess(settingsRow);
        }
    }

    protected Command getCommand(T newValue) {
        return null;
    }

    protected SettingsRequest getRequest() {
        return null;
    }


    /**
     * Any non-zero state, positive or negative, counts as active.
     */
    public boolean isSettingActive(SettingsRow setting) {
        return setting.getState() != 0;
    }


    /**
     * Inactive rows are emitted unchanged without a device read. Active rows are read first, which
     * stores the fresh state on the row, and then the same row is emitted. A read error reaches
     * the subscriber as an error.
     */
    public Observable<SettingsRow> updateRow(final SettingsRow setting, boolean isActive) {
        if (!isActive) {
            return Observable.just(setting);
        } else {
            return this.readAsObservable(setting).flatMap(new Func1<Integer, Observable<SettingsRow>>() {
                @Override public Observable<SettingsRow> call(Integer integer) {
                    return Observable.just(setting);
                }
            });
        }
    }


    public void removeFwUnsupportedSettings(PDPDevice device, List<SettingsRow> rows) {

    }


    /**
     * Each subscription sends a new request. The row may be null, in which case only the value is
     * emitted. Without a request, Integer.MAX_VALUE is emitted and the row is untouched. Unlike
     * getSettingValue, a decoded -1 is stored and emitted rather than treated as a failure.
     */
    public Observable<Integer> readAsObservable(final SettingsRow settingsRow) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override public void call(final Subscriber<? super Integer> subscriber) {
                SettingsRequest settingsRequest = getRequest();
                if (settingsRequest != null) {
                    getPDPCommunicator().execute(settingsRequest, new MessageCallback() {
                        @Override public void onSuccess(IncomingMessage message) {
                            int readState = getValueFromMessage(message);

                            if (settingsRow != null)
                                settingsRow.setState(readState);

                            subscriber.onNext(readState);
                            subscriber.onCompleted();
                        }

                        @Override public void onFailure(PDPException exception) {
                            logExecutionFailure(exception);
                            subscriber.onError(new ThrowablePDPException(exception));
                        }
                    });
                } else {
                    subscriber.onNext(Integer.MAX_VALUE);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Follows the same flow as readAsObservable, but decodes through getValueFromMessageGeneric
     * and touches no row. Without a request it emits null, and the default decoder also gives
     * null.
     */
    public Observable<T> readAsObservableGeneric() {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override public void call(final Subscriber<? super T> subscriber) {
                SettingsRequest settingsRequest = getRequest();
                if (settingsRequest != null) {
                    getPDPCommunicator().execute(settingsRequest, new MessageCallback() {
                        @Override public void onSuccess(IncomingMessage message) {
                            T readVal = getValueFromMessageGeneric(message);

                            subscriber.onNext(readVal);
                            subscriber.onCompleted();
                        }

                        @Override public void onFailure(PDPException exception) {
                            logExecutionFailure(exception);
                            subscriber.onError(new ThrowablePDPException(exception));
                        }
                    });
                } else {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }

    protected T getValueFromMessageGeneric(IncomingMessage message) {
        return null;
    }

    /**
     * Each subscription sends the command anew. The value is emitted and the stream completed only
     * on a CommandSuccessResult reply; any other reply type produces no event. Without a command,
     * the value is emitted straight away.
     */
    public Observable<T> executeAsObservable(final T newValue) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override public void call(final Subscriber<? super T> subscriber) {
                Command command = getCommand(newValue);
                if (command != null) {
                    LogUtilities.d(BaseSettingController.class, "Sending to execution: " + newValue + ", class: " + BaseSettingController.this.getClass().getSimpleName());
                    getPDPCommunicator().execute(getCommand(newValue), new MessageCallback() {
                        @Override public void onSuccess(IncomingMessage message) {
                            if (message instanceof CommandSuccessResult) {
                                LogUtilities.d(BaseSettingController.this, "Execution success: " + newValue + ", class: " + BaseSettingController.this.getClass().getSimpleName());
                                subscriber.onNext(newValue);
                                subscriber.onCompleted();
                            }
                        }

                        @Override public void onFailure(PDPException e) {
                            LogUtilities.e(BaseSettingController.this, "Execution failed: " + newValue + ", class: " + BaseSettingController.this.getClass().getSimpleName() + "error:" + e.toString());
                            subscriber.onError(new ThrowablePDPException(e));
                        }
                    });
                } else {
                    subscriber.onNext(newValue);
                    subscriber.onCompleted();
                }
            }
        });
    }

    public void setViewConfigurationOnRow(SettingsRow row) {
        row.setViewConfiguration(getViewConfiguration());
    }

    // implemented on controllers that needs special view configurations
    protected ViewConfiguration getViewConfiguration() {
        return null;
    }

    /**
     * The default shows the raw state as text, so 3 becomes "3".
     */
    public String getDisplayValue(int currentValue) {
        return String.valueOf(currentValue);
    }

    /**
     * True when this controller's command ID is in the locked set; with the default ID of -1, that
     * holds only if the set contains -1.
     */
    public boolean enablePEMLocking(HashSet<Integer> pemLockedSet) {
        return pemLockedSet.contains(getCommandID());
    }

    public T parseServerValue(String key) {
        return null;
    }

    protected void fillServerHashMap() {
        // will be filled on controllers that need mapping of PDP values to server values
    }

    /**
     * Reads the current value without a row, maps it to its server value, and pairs it with
     * serverSettingName. With the default name and mapping, a class named, for example,
     * FooController emits the pair ("FooController", "").
     */
    public Observable<Pair<String, String>> readAndParseToServerValue() {
        return readAsObservable(null)
                .flatMap(new Func1<Integer, Observable<String>>() {
                    @Override public Observable<String> call(Integer integer) {
                        return mapToServerValue(integer);
                    }
                })
                .flatMap(new Func1<String, Observable<Pair<String, String>>>() {
                    @Override public Observable<Pair<String, String>> call(String s) {
                        // Key: server name, Value: server chosen value of local ID
                        return Observable.just(new Pair<>(serverSettingName, s));
                    }
                });
    }

    /**
     * The default emits an empty string and logs that no mapping exists for this class; subclasses
     * override it to translate the PDP value.
     */
    protected Observable<String> mapToServerValue(Integer integer) {
        return Observable.just("")
                .doOnNext(new Action1<String>() {
                    @Override public void call(String s) {
                        Log.d("read_settings_item", "not implemented, " + BaseSettingController.this.getClass().getSimpleName());
                    }
                }); // by default is not implemented at all
    }

    /**
     * Re-reads the row only when the event carries the row's PDP ID. The read goes through the
     * row's own controller, which need not be this one, and reports to the given callback.
     */
    public void reactOnEvent(Event event, SettingsRow settingsRow, SettingsReader.SettingsReadingCallback unlockSettingsReadingCallback) {
        if (settingsRow.getPdpId() == event.getPDPMessageId()) {
            settingsRow.getSettingController().getSettingValue(settingsRow, unlockSettingsReadingCallback);
        }
    }

    public boolean shouldUseCheckMark(){
        return false;
    }

}
