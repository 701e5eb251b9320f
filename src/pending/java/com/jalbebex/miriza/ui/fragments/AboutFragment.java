/*
 * Builds the about screen. It formats the package's version name and a build-number resource into
 * a localized version line, fills the fixed labels and installs the list adapter. A burst of taps
 * in a fixed region of the root view reveals a button that opens BaseUrlActivity. If that activity
 * returns RESULT_OK, the current activity is finished and the app starts again from the splash
 * screen. The tap state lives in count and startMillis, and onPause hides the button again.
 */
package com.jalbebex.miriza.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.BaseUrlActivity;
import com.jalbebex.miriza.activities.SplashScreenActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.adapters.AboutFragmentListAdapter;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.service.utility.PDPConfiguration;

/**
 * Fragment which describes the app.
 *
 */
public class AboutFragment extends BaseListFragment implements View.OnTouchListener {

    /**
     * Holds the number of ACTION_DOWN taps in the current burst. It is reset to 1 when a burst
     * starts.
     */
    private int count = 0;
    /**
     * Holds the time of the first tap of the current burst, and is 0 before any tap.
     */
    private long startMillis = 0;
    private final static int TAP_COUNT = 20;

    /**
     * onTouch makes this button visible and onPause sets it back to GONE, so it has to be unlocked
     * again after each pause.
     */
    private Button mBaseUrlButton;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.screen_7_0_about_ActionBarTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the package lookup fails, this stays null and String.format prints it as "null" in
        // the version line.
        String versionName = null;
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtilities.e(this, "Failed to obtain versionName", e);
        }
        final String buildNumber = this.getString(R.string.build_number);

        PDPConfiguration.getPDPVersion();
        String appAppVersionAndBuild = String.format(MasterListUtilities.getString(R.string.screen_7_0_about_AppVersion),
                versionName, buildNumber);

        View v = inflater.inflate(R.layout.screen_7_0_about, null);
        TextView textView = (TextView) v.findViewById(R.id.app_version_and_build);
        textView.setText(appAppVersionAndBuild);

        TextView appName = (TextView) v.findViewById(R.id.screen_7_0_about_app_name);
        appName.setText(String.format(MasterListUtilities.getString(R.string.screen_7_0_about_AppName),
                MasterListUtilities.getString(R.string.app_name)));

        TextView bannerMessage = (TextView) v.findViewById(R.id.screen_7_0_about_banner_text);
        bannerMessage.setText(MasterListUtilities.getString(R.string.screen_7_0_banner_message));

        TextView pltCopyright = (TextView) v.findViewById(R.id.screen_7_0_about_plt_copyright_text);
        pltCopyright.setText(MasterListUtilities.getString(R.string.screen_7_0_about_JalbebexCopyrightText));

        TextView headerTitle = (TextView) v.findViewById(R.id.screen_7_0_about_headerTitle);
        headerTitle.setText(MasterListUtilities.getString(R.string.screen_7_0_about_learnMore));

        mBaseUrlButton = (Button) v.findViewById(R.id.base_url_button);
        mBaseUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),BaseUrlActivity.class);
                // The request code is 0; onActivityResult looks only at the result code.
                startActivityForResult(i, 0);
            }
        });
        setListAdapter(new AboutFragmentListAdapter(this));
        // Touches on the root view are routed to onTouch, where the taps are counted.
        v.setOnTouchListener(this);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves this screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(ApplicationObject.getAppInstance(), SplashScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Finishing before the restart keeps the user from returning to this screen, and the
            // app starts over at the splash screen.
            getActivity().finish();
            startActivity(intent);
        }
    }

    @Override
    public void onPIDDetailsRead() {
        //Nothing to do here
    }

    @Override
    public void onResume() {
        super.onResume();
        final Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();

        if (headset != null) {
            MetricsUtilities.sendViewPageEvent(this);
        } else {
            MetricsUtilities.sendViewPageEvent(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseUrlButton.setVisibility(View.GONE);
    }

    // TAP_COUNT taps inside the hidden region within 4 seconds of the first one reveal the base URL button
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are in pixels relative to this view, so the 300x300 region covers a
        // different physical area on screens of different density.
        int X = (int) event.getX();
        int Y = (int) event.getY();
        if (X >= 50 && X <= 350 && Y >= 200 && Y <= 500) {

            int eventaction = event.getAction();

            switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                long time = System.currentTimeMillis();

                // Example: a first tap at t=10000 sets startMillis=10000 and count=1. Taps up to
                // t=14000 add to count, because startMillis is not moved. A tap at t=14001 starts
                // a new burst with count=1.
                if (startMillis == 0 || (time - startMillis) > 4000) {
                    startMillis = time;
                    count = 1;
                } else {
                    count++;
                }

                // The equality check fires only on the twentieth tap. Later taps keep raising
                // count with no effect until a new burst resets it.
                if (count == TAP_COUNT) {
                    mBaseUrlButton.setVisibility(View.VISIBLE);
                }
                // Only ACTION_DOWN inside the region is consumed. Other actions and touches
                // outside the region return false.
                return true;
            }

        }
        return false;
    }
}
