/*
 * Shows the About screen with the app name, a version line built from the version name, build
 * number and SDK version, and a list filled by AboutFragmentListAdapter. A hidden button opens
 * BaseUrlActivity. It becomes visible only after the accelerometer listener detects a shake; that
 * listener is registered in onResume and removed in onPause, which also hides the button again.
 * When BaseUrlActivity returns RESULT_OK, the app is relaunched from the splash screen.
 */
package com.jalbebex.miriza.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.BaseUrlActivity;
import com.jalbebex.miriza.activities.SplashScreenActivity;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.AboutFragmentListAdapter;
import com.jalbebex.pdp.service.utility.PDPConfiguration;

/**
 * @Description Class for displaying About page with application version
 *              information.
 */
public class AboutFragment extends BaseListFragment {

	/**
	 * Last accepted accelerometer reading. Because each axis starts at -1, the first sample's
	 * movement is measured against a sum of -3.
	 */
	private float mLastX = -1.0f, mLastY = -1.0f, mLastZ = -1.0f;
	/**
	 * Times in milliseconds of the last sample used, the last sample over the force threshold and
	 * the last accepted shake. All start at 0.
	 */
	private long mLastTime;
	private long mLastForce;
	private long mLastShake;
	private SensorManager mSensorManager;
	private Button mBaseUrlButton;

	/**
	 * FORCE_THRESHOLD is the scaled speed a sample must exceed. TIME_THRESHOLD is the least gap
	 * between samples used, and SHAKE_TIMEOUT is the longest gap between forceful samples before
	 * the count resets. SHAKE_DURATION is the least gap between two accepted shakes.
	 */
	private static final int FORCE_THRESHOLD = 1350;
	private static final int TIME_THRESHOLD = 100;
	private static final int SHAKE_TIMEOUT = 500;
	private static final int SHAKE_DURATION = 1000;
	private static final int SHAKE_COUNT = 3;

	private int mShakeCount = 0;

	@Override
	public String getActionBarHeading() {
		return getString(R.string.screen_7_0_about_ActionBarTitle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// If the package lookup fails, appAppVersion stays null and is passed to the version
		// format as null.
		String appAppVersion = null;
		try {
			appAppVersion = getActivity()
					.getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LogUtilities.e(this, "Failed to obtain versionName", e);
		}

		String appAppBuild = getString(R.string.build_number);
		int brSDKVersion = PDPConfiguration.getPDPVersion();

		String appAppVersionAndBuild = getString(
				R.string.screen_7_0_about_AppVersion, appAppVersion,
				appAppBuild, brSDKVersion);

		View v = inflater.inflate(R.layout.screen_7_0_about, null);

		TextView AppVersionTextView = (TextView) v.findViewById(R.id.app_version_and_build);
		AppVersionTextView.setText(appAppVersionAndBuild);

		TextView AppNameTextView = (TextView) v.findViewById(R.id.screen_7_0_about_app_name);
		AppNameTextView.setText(getString(R.string.screen_7_0_about_AppName,
				getString(R.string.app_name)));
		mBaseUrlButton = (Button) v.findViewById(R.id.base_url_button);
		mBaseUrlButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), BaseUrlActivity.class);
				// Request code 0 is the only one started here, so onActivityResult checks only the
				// result code.
				startActivityForResult(i, 0);
			}
		});
		setListAdapter(new AboutFragmentListAdapter(this));
		return v;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK restarts at the splash screen, and this activity is finished so it is not left
		// behind it.
		if (resultCode == Activity.RESULT_OK) {
			final Intent intent = new Intent(ApplicationObject.getAppInstance(),
					SplashScreenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().finish();
			startActivity(intent);

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
		if (headset != null)
			MetricsUtilities.sendViewPageEvent(getActivity(), this,
					headset);
		else
			MetricsUtilities.sendViewPageEvent(getActivity(), this, null);
		// Registering on every resume, matched by unregistering in onPause, keeps the listener
		// active only while the screen is in front.
		initSensor();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(mSensorListener);
		}
		mBaseUrlButton.setVisibility(View.GONE);
	}

	// Shaking the device reveals the base URL button
	private void initSensor() {
		mSensorManager = (SensorManager) getActivity().getSystemService(
				Context.SENSOR_SERVICE);

		mSensorManager.registerListener(mSensorListener,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	private final SensorEventListener mSensorListener = new SensorEventListener() {

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			float[] values = event.values;
			float x = values[0];
			float y = values[1];
			float z = values[2];
			// Movement is the change in the sum of the three axes, not a vector distance, so
			// opposite changes on two axes can cancel out.
			float totalMovement = Math.abs(x + y + z - mLastX - mLastY
					- mLastZ);
			long currentTime = System.currentTimeMillis();

			// More than 500 ms since the last forceful sample restarts the count, so the needed
			// forceful samples must come close together.
			if (currentTime - mLastForce > SHAKE_TIMEOUT) {
				mShakeCount = 0;
			}

			// Samples within 100 ms of the last used one are dropped entirely and do not update
			// the stored values.
			if (currentTime - mLastTime > TIME_THRESHOLD) {
				long diff = currentTime - mLastTime;
				// diff is at least 101 ms here. For example, 30 units of movement over 200 ms
				// gives 30 / 200 * 10000 = 1500, above 1350. The first event, with mLastTime at 0,
				// has a huge diff and a speed near zero.
				float speed = totalMovement / diff * 10000;
				if (speed > FORCE_THRESHOLD) {
					// The third forceful sample reveals the button only if more than 1000 ms have
					// passed since the last accepted shake. When that happens the count resets to
					// 0.
					if ((++mShakeCount >= SHAKE_COUNT)
							&& (currentTime - mLastShake > SHAKE_DURATION)) {
						mLastShake = currentTime;
						mShakeCount = 0;
						mBaseUrlButton.setVisibility(View.VISIBLE);
					}
					mLastForce = currentTime;
				}
				mLastTime = currentTime;
				mLastX = x;
				mLastY = y;
				mLastZ = z;
			}

		}
	};

}
