/*
 * Turns phone call state changes into app broadcasts with the action CALL_STATE_ACTION. Each
 * received broadcast registers a fresh listener and unregisters the previous one, which is held in
 * a static field. The listener sends a broadcast only when the new state differs from the static
 * mCallState. Each broadcast carries one extra named after the state.
 */
package com.jalbebex.miriza.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * This class listens for phone call state changes
 */
public class CallStateReceiver extends BroadcastReceiver 
{
	/**
	 * Static, so it is shared by every receiver instance. It starts as "idle", so an initial IDLE
	 * callback sends nothing.
	 */
	public static String mCallState = "idle";		// IDLE is default
	private static final String CALL_STATE_ACTION = "com.jalbebex.miriza.CALL_STATE_ACTION";
	private static MyPhoneStateListener sPhoneListener;

	Context mContext;
	TelephonyManager mTelephony;

	@Override
	public void onReceive( Context context, Intent intent ) 
	{
		mContext = context;
		MyPhoneStateListener phoneListener = new MyPhoneStateListener();
		mTelephony = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		// Unregisters the previous listener so only one is active; otherwise every state change
		// would be broadcast once per registration.
		if (sPhoneListener != null) {
			mTelephony.listen(sPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
		sPhoneListener = phoneListener;
		mTelephony.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
	}


	/**
	 * Sends through mContext, the context from the most recent onReceive.
	 */
	class MyPhoneStateListener extends PhoneStateListener 
	{
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			Intent intent = new Intent();
			intent.setAction(CALL_STATE_ACTION);

			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				LogUtilities.d(CallStateReceiver.this, "IDLE - No activity.");
				if (!mCallState.equals("idle")) {
					intent.putExtra("idle", "idle");
					mContext.sendBroadcast(intent);
					mCallState = "idle";
				}
				break;				
			case TelephonyManager.CALL_STATE_OFFHOOK:
				LogUtilities.d(CallStateReceiver.this, "OFF-HOOK - At least one call exists that is dialing, active, or on hold.");
				if (!mCallState.equals("offhook")) {
					intent.putExtra("offhook", "offhook");
					mContext.sendBroadcast(intent);
					mCallState = "offhook";
				}
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				LogUtilities.d(CallStateReceiver.this, "CALL STATE: RINGING - A new call arrived and is ringing or waiting.");
				intent.putExtra("ringing", "ringing");
				if (mCallState != "ringing") {
					mContext.sendBroadcast(intent);
					mCallState = "ringing";
				}
				break;
			}
		}
	};
}
