/*
 * Follows a phone call through telephony broadcasts and collects the numbers involved until the
 * call can be written to the diary. onCallReceived maps phone-state and outgoing-call intents onto
 * a CallState machine; the current state's getNextStateOn… methods pick each next state. Ringing
 * and outgoing events also record a PhoneCallBean. The bean set is filtered per direction, so a
 * bean with a number replaces one without. getPhoneCallBeansReadyForInsertion hands over and
 * clears the beans only once the current state reports isNotedInDiary. All of this lives in the
 * instance, so the same CallDiary has to receive every broadcast of a call.
 */
package com.jalbebex.fmhs.location.diary;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.jalbebex.fmhs.location.diary.state.CallState;
import com.jalbebex.fmhs.location.diary.state.Calling;
import com.jalbebex.fmhs.location.diary.state.Ringing;
import com.jalbebex.fmhs.utilities.LogUtilities;

import java.util.HashSet;
import java.util.Set;

public class CallDiary {

  /**
   * Null until the first RINGING or NEW_OUTGOING_CALL event. OFF-HOOK and IDLE events that arrive
   * while it is null only log a warning.
   */
  private CallState mCallState;
  /**
   * add keeps one best bean per direction when numbers clash. Example with outgoing beans: the set
   * holds one with an empty number, and adding "123" removes it and adds "123". Adding an empty
   * number next is rejected, and adding "123" again is rejected. A different number such as "456"
   * passes every check and is added beside "123".
   */
  private HashSet<PhoneCallBean> mPhoneCallBeans = new HashSet<PhoneCallBean>(4) {
    @Override
    public boolean add(PhoneCallBean object) {
      return removeWorseIfExists(object) ? super.add(object) : false;
    }
    private boolean removeWorseIfExists(PhoneCallBean object) {
      // Iterates a snapshot so that remove() on the live set cannot disturb the loop.
      HashSet<PhoneCallBean> helper = new HashSet<>(this);
      for (PhoneCallBean element : helper) {
        if (element.isOutgoing() != object.isOutgoing()) {
          continue;
        }
        // at this point we have a pair of similar call beans
        if (element.getPhoneNumber() == null || element.getPhoneNumber().isEmpty()) {
          LogUtilities.e(this, "Telephony call state: REMOVE");
          remove(element);
          return true; // the existing bean without a number is replaced by the new one
        }
        if (object.getPhoneNumber() == null || object.getPhoneNumber().isEmpty()) {
          LogUtilities.e(this, "Telephony call state: NOT ADD");
          return false; // not add the new one since we assume the existing number is better information
        }
        // This comparison ignores case, while PhoneCallBean.equals does not.
        if (element.getPhoneNumber().toLowerCase().equals(object.getPhoneNumber().toLowerCase())) {
          LogUtilities.e(this, "Telephony call state: NOT ADD - ALREADY HAD NUMBER");
          return false; // not add the new one since we already have one with the same info
        }
      }
      // Reached when no same-direction bean blocked the new one, including when the set is empty.
      LogUtilities.e(this, "Telephony call state: REMOVE NOT AND ADD");
      return true;
    }
  };

  public void onCallReceived(Context context, Intent intent) {
    LogUtilities.v(this, "New Call intent! Action: " + intent.getAction());
    String intentAction = intent.getAction();

    // A null or blank action is ignored.
    if (intentAction == null || (intentAction.trim().length() == 0)) {
      return;
    }

    if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intentAction)) {
      TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // The new state is read from TelephonyManager, not from the intent's extras.
      int telephonyNewCallState = telephony.getCallState();
      if (telephonyNewCallState == TelephonyManager.CALL_STATE_RINGING) {
        LogUtilities.v(this, "Telephony call state: RINGING");
        addPhoneCallBean(intent, false);
        // The first event sets the starting state directly, because doStateTransition does nothing
        // while mCallState is null.
        if (mCallState == null) {
          mCallState = Ringing.get();
        } else {
          CallState tempCallState = mCallState.getNextStateOnNewIncoming();
          doStateTransition(tempCallState);
        }
      } else if (telephonyNewCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
        LogUtilities.v(this, "Telephony call state: OFF-HOOK");
        if (mCallState == null) {
          LogUtilities.w(this, "Invalid attempt to enter starting state upon event CALL_STATE_OFFHOOK");
        } else {
          CallState tempCallState = mCallState.getNextStateOnOffHook();
          doStateTransition(tempCallState);
        }
      } else if (telephonyNewCallState == TelephonyManager.CALL_STATE_IDLE) {
        LogUtilities.v(this, "Telephony call state: IDLE");
        if (mCallState == null) {
          LogUtilities.w(this, "Invalid attempt to enter starting state upon event CALL_STATE_IDLE");
        } else {
          CallState tempCallState = mCallState.getNextStateOnCallEnded();
          doStateTransition(tempCallState);
        }
      }
    } else if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intentAction)) {
      LogUtilities.v(this, "Telephony call state: NEW_OUTGOING_CALL");
      addPhoneCallBean(intent, true);
      if (mCallState == null) {
        mCallState = Calling.get();
      } else {
        CallState tempCallState = mCallState.getNextStateOnNewOutgoing();
        doStateTransition(tempCallState);
      }
    }
  }

  public Set<PhoneCallBean> getPhoneCallBeansReadyForInsertion() {
    // Returns null, not an empty set, when there are no beans or the state is not yet noted in the
    // diary, so callers must check for null. A successful call empties the set, so calling again
    // returns null until new beans arrive.
    boolean readyForInsertion = !mPhoneCallBeans.isEmpty() && (mCallState != null) && mCallState.isNotedInDiary();
    LogUtilities.v(this, "Phone call beans ready to be inserted? " + readyForInsertion);
    Set<PhoneCallBean> result = null;
    if (readyForInsertion) {
      result = new HashSet<>(mPhoneCallBeans);
      mPhoneCallBeans.clear();
    }
    return result;
  }

  /**
   * The number comes from a different extra for each direction. It may be null, and add() then
   * decides whether the bean is kept.
   */
  private void addPhoneCallBean(Intent intent, boolean isOutgoing) {
    PhoneCallBean phoneCallBean = new PhoneCallBean();
    String phoneNumber;
    String logMessage;
    if (isOutgoing) {
      phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
      logMessage = "Outgoing phone call to number: " + phoneNumber;
    } else {
      phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
      logMessage = "Incoming phone call from number: " + phoneNumber;
    }
    phoneCallBean.setOutgoing(isOutgoing);
    phoneCallBean.setPhoneNumber(phoneNumber);
    mPhoneCallBeans.add(phoneCallBean);
    LogUtilities.i(this, logMessage);
  }

  /**
   * A null newState, or one of the same instance or class as the current state, leaves mCallState
   * unchanged.
   */
  private void doStateTransition(CallState newState) {
    if (mCallState == null) {
      LogUtilities.w(this, "mCallState == null inside doStateTransition(). Exiting.");
      return;
    }

    if (newState == null) {
      LogUtilities.w(this,  "Invalid attempt to change state from " + mCallState.getClass().getSimpleName());

    } else if ((mCallState != newState) && !mCallState.getClass().equals(newState.getClass())) {
      // mCallState != newState compares the singleton references; the class check also covers separate instances of the same state
      LogUtilities.w(this, "Making the transition from " + mCallState.getClass().getSimpleName() + " to " + newState.getClass().getSimpleName());
      mCallState = newState;

    } else {
      LogUtilities.w(this,  "Staying in the same state on CALL_STATE_IDLE event. This state is: "+mCallState.getClass().getSimpleName());
    }
  }

}
