package com.jalbebex.miriza.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Subclasses must set appLink and playStoreLink before calling the launch methods.
 */
public abstract class AppsBaseFragment extends BaseFragment {
    protected String appLink;
    protected String playStoreLink;

    protected void launchApp(){
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        launchIntent.setData(Uri.parse(appLink));
        // NEW_TASK starts the target app in its own task rather than on top of this one.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (launchIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(launchIntent); //only start if some activity can handle the link
        }

    }

    protected void launchGooglePlay(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the store link; the tap does nothing.
        }
    }
}
