/*
 * Controls the mute reminder as one combined choice that covers both the alert mode and the timing
 * interval. Its values list is the parent's list with MODE_VOICE_DETECT inserted second, and
 * setSettingValue treats values of 60 or more as seconds and the others as modes. This instance's
 * request and command target MUTE_ALERT_MODE, while a separate MuteReminderBaseController instance
 * handles MUTE_REMINDER_TIMING. Reading fetches the mode first and reads the timing only for a
 * mode other than disabled or voice-detect. Writing sends a timing command, a mode command, or a
 * mode command followed by a timing command, depending on the old and new values.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteAlertModeCommand;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MuteReminderModeBaseController extends MuteReminderBaseController {

  public static final int MODE_DISABLED = MuteAlertModeRequest.Mode.Disabled.getValue();
  public static final int MODE_TIME_INTERVAL = MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue();
  public static final int MODE_VOICE_DETECT = MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue();

  /**
   * Sent as the command parameter whenever voice-detect mode is set; every other mode sends 0.
   */
  private static final int AUDIBLE_ONLY_MUTE_ALERT = MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue();

  /**
   * A plain MuteReminderBaseController whose request and command use MUTE_REMINDER_TIMING, letting
   * this class read and write the interval alongside its own mode setting.
   */
  private MuteReminderBaseController muteReminderBaseController;


  @Override
  protected void init() {
    super.init();
    // Inserting at index 1 in both lists keeps labels aligned with values: MODE_DISABLED,
    // MODE_VOICE_DETECT, then 60 up to 900.
    values.add(1, MODE_VOICE_DETECT);
    possibleValues.add(1, MasterListUtilities.getString(R.string.mute_is_on_alert_voice_activated));
    muteReminderBaseController = new MuteReminderBaseController();
  }

  @Override
  public void getSettingValue(final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback) {
    // Reads the mode first; disabled and voice-detect are final values, while any other mode means
    // the interval must be read too, so the timing read replaces the mode in the stream.
    readAsObservable(settingsRow).flatMap(new Func1<Integer, Observable<Integer>>() {
      @Override
      public Observable<Integer> call(Integer muteAlertModeReadValue) {
        final Observable<Integer> returnObservable;
        if (muteAlertModeReadValue == MODE_DISABLED || muteAlertModeReadValue == MODE_VOICE_DETECT) {
          returnObservable = Observable.just(muteAlertModeReadValue);
        } else {
          returnObservable = muteReminderBaseController.readAsObservable(settingsRow);
        }
        return returnObservable;
      }
    }).subscribe(new Subscriber<Integer>() {
      @Override
      public void onCompleted() {
        callback.onSettingReadSuccess(settingsRow);
      }

      @Override
      public void onError(Throwable e) {
        // Only ThrowablePDPException errors are passed to the callback, with the exception they
        // wrap.
        if (e instanceof ThrowablePDPException) {
          callback.onSettingReadFailure(settingsRow, ((ThrowablePDPException) e).getException());
        }
      }

      @Override
      public void onNext(Integer finalReadVal) {
        logReadSuccess(finalReadVal);

      }
    });
  }

  @Override
  public void setSettingValue(final SettingsRow settingsRow, final Integer newValue, final SettingExecutorCallback settingExecutorCallback) {
    // Same shortcut as the parent: an unchanged value with a callback succeeds without any
    // command.
    if (newValue == settingsRow.getState() && settingExecutorCallback != null) {
      settingExecutorCallback.onSettingChangeSuccess(settingsRow);
    } else {
      // Interval to interval, for example 120 to 300, needs only the timing command because the
      // mode stays time-interval.
      final boolean onlyCallMuteController = settingsRow.getState() >= 60 && newValue >= 60;
      if (onlyCallMuteController) {
        //Set only the MuteReminderBase
        muteReminderBaseController.setSettingValue(settingsRow, newValue, settingExecutorCallback);
      } else {
        //First set again mode as Mode TimeInterval and then MuteReminderTiming
        final boolean oldValueNotTimerBased = settingsRow.getState() == MODE_DISABLED || settingsRow.getState() == MODE_VOICE_DETECT;
        final boolean newValueTimerBased = newValue >= 60;
        // From disabled or voice-detect to an interval, for example MODE_DISABLED to 180, the mode
        // is first switched to MODE_TIME_INTERVAL; once that emits, the timing command sends 180,
        // and the row becomes 180 only when the whole chain completes.
        if (oldValueNotTimerBased && newValueTimerBased) {
          executeAsObservable(MODE_TIME_INTERVAL).flatMap(new Func1<Integer, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Integer integer) {
              return muteReminderBaseController.executeAsObservable(newValue);
            }
          }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
              int newState = convertValueToSettingState(newValue);
              settingsRow.setState(newState);
              if (settingExecutorCallback != null) {
                settingExecutorCallback.onSettingChangeSuccess(settingsRow);
              }
            }

            @Override
            public void onError(Throwable e) {
              // A failure in either command of the chain arrives here; this subscriber updates the
              // row only in onCompleted.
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
        } else {
          // Every other change sends only the mode command with newValue, for example 120 to
          // MODE_VOICE_DETECT, 300 to MODE_DISABLED, or MODE_DISABLED to MODE_VOICE_DETECT.
          executeAsObservable(newValue).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
              int newState = convertValueToSettingState(newValue);
              settingsRow.setState(newState);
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
      }
    }
  }

  @Override
  protected int getValueFromMessage(IncomingMessage message) {
    final int value;
    if (message instanceof MuteAlertModeResponse) {
      MuteAlertModeResponse muteAlertModeResponse = (MuteAlertModeResponse) message;
      // A response parameter of 1 is reported as MODE_DISABLED whatever its mode field holds;
      // otherwise the mode field is returned as it is.
      if (((MuteAlertModeResponse) message).getParameter() == 1) {
        value = MODE_DISABLED;
      } else {
        value = muteAlertModeResponse.getMode();
      }
    } else {
      value = -1;
    }
    return value;
  }

  @Override
  public int getCommandID() {
    return CommandEnum.MUTE_REMINDER_TIMING.id;
  }

  @Override
  protected SettingsRequest getRequest() {
    // Overrides the parent so that reads through this instance fetch the alert mode rather than
    // the timing.
    return SettingEnum.MUTE_ALERT_MODE.getRequestInstance();
  }

  @Override
  protected Command getCommand(Integer newState) {
    final MuteAlertModeCommand muteAlertModeCommand = new MuteAlertModeCommand();
    muteAlertModeCommand.setMode(newState);
    // Voice-detect sends AUDIBLE_ONLY_MUTE_ALERT as its parameter; disabled and time-interval send
    // 0.
    int parameter = newState == MODE_VOICE_DETECT ? AUDIBLE_ONLY_MUTE_ALERT : 0;
    muteAlertModeCommand.setParameter(parameter);
    return muteAlertModeCommand;
  }
}
