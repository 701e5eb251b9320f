/*
 * On each broadcast it receives, the receiver replaces its telephony listener with a new one
 * registered for call-state changes. The listener turns each change into a CALL_STATE_ACTION
 * broadcast whose single extra key names the state: idle, offhook or ringing. The static
 * mPreviousState suppresses repeated idle and offhook broadcasts, while ringing is sent on every
 * callback.
 */
package com.jalbebex.miriza.notifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jalbebex.miriza.utilities.log.LogUtilities;

public class CallStateReceiver extends BroadcastReceiver
{
	private static final String CALL_STATE_ACTION = "com.jalbebex.miriza.CALL_STATE_ACTION";

	/**
	 * Static and public, so it is shared across receiver instances; it holds "idle", "offhook" or
	 * "ringing".
	 */
	public static String				mPreviousState	= "idle";
	/**
	 * Static so that a later onReceive can unregister the previous listener before registering a
	 * new one.
	 */
	private static MyPhoneStateListener	mPhoneListener;
	TelephonyManager					mTelephony;
	Context								mContext;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		mContext = context;
		mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		if (mPhoneListener != null)
		{
			// LISTEN_NONE stops the old listener, so only the newest one sends broadcasts.
			mTelephony.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
		mPhoneListener = new MyPhoneStateListener();
		mTelephony.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}


	class MyPhoneStateListener extends PhoneStateListener
	{
		@Override
		public void onCallStateChanged(int state, String incomingNumber)
		{
			Intent intent = new Intent();
			intent.setAction(CALL_STATE_ACTION);

			switch (state)
			{
			case TelephonyManager.CALL_STATE_IDLE:
				LogUtilities.d(CallStateReceiver.this, "IDLE - No activity.");
				// The starting value "idle" means a first idle callback sends nothing.
				if (!mPreviousState.equals("idle"))
				{
					intent.putExtra("idle", "idle");
					mContext.sendBroadcast(intent);
					mPreviousState = "idle";
				}
				break;

			case TelephonyManager.CALL_STATE_OFFHOOK:
				LogUtilities.d(CallStateReceiver.this, "OFF-HOOK - At least one call exists that is dialing, active, or on hold.");
				if (!mPreviousState.equals("offhook"))
				{
					intent.putExtra("offhook", "offhook");
					mContext.sendBroadcast(intent);
					mPreviousState = "offhook";
				}
				break;

			case TelephonyManager.CALL_STATE_RINGING:
				LogUtilities.d(CallStateReceiver.this, "RINGING - A new call arrived and is ringing or waiting.");
				intent.putExtra("ringing", "ringing");
				mContext.sendBroadcast(intent);
				mPreviousState = "ringing";
				break;

			default:
				break;
			}
		}
	}
}
