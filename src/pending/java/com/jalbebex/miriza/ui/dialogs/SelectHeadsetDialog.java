/*
 * Shows the headsets held by the application object for the user to choose from, in a window sized
 * as a percentage of the screen. onCreate takes the list from ApplicationObject. onCreateView
 * gives it to SelectHeadsetListAdapter along with this fragment, or calls restartApp when it is
 * null, leaving mList and mListAdapter unset. onResume sends a page-view metric and, 1.5 seconds
 * later, adds the current list to the adapter again. refreshUi does the same on the UI thread. The
 * other listener callbacks do nothing.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.ui.fragments.IFragmentBase;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.adapters.SelectHeadsetListAdapter;

import java.util.ArrayList;

/**
 * Dialog Screen 0.0
 */
public class SelectHeadsetDialog extends RoundedDialogFragment implements IFragmentBase, IActivityFragmentListener {

    private ListView mList;
    private ArrayList<Headset> mHeadsetList;
    private SelectHeadsetListAdapter mListAdapter;
    private TextView mTitle;

    @Override
    public void onStart()
    {
        super.onStart();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // These are the display size in pixels, read each time the dialog starts.
        int h = display.getHeight();
        int w = display.getWidth();

        // safety check
        if (getDialog() != null) {
            // The percentage comes from an integer resource and is multiplied before dividing, so
            // integer math keeps precision. For example, 90 on a 1080-pixel width gives 90 * 1080
            // / 100 = 972, whereas dividing 90 / 100 first would give 0.
            int dialogWidth = getActivity().getResources().getInteger(R.integer.select_headset_dialog_width_percentage) * w / 100;
            int dialogHeight = getActivity().getResources().getInteger(R.integer.select_headset_dialog_height_percentage) * h / 100;

            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is read only once here; the delayed task and refreshUi read it again from
        // ApplicationObject.
        mHeadsetList = ApplicationObject.getAppInstance().getHeadsetList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, so the root's layout parameters are dropped and the
        // size set in onStart decides the window size.
        View v = inflater.inflate(R.layout.screen_0_x_select_headset, null);

        if (mHeadsetList == null) {
            // On this path mList stays null, which the delayed task and refreshUi check before
            // they touch the adapter.
            restartApp();
        } else {
            // The adapter is also given this fragment as well as the headset list.
            mListAdapter = new SelectHeadsetListAdapter(mHeadsetList, this);
            mList = (ListView) v.findViewById(R.id.select_headset_list);
            mList.setAdapter(mListAdapter);

            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mTitle = (TextView) v.findViewById(R.id.select_headset_title);
            mTitle.setText(getActionBarHeading());
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Send the page view event
        Headset selHs =((ApplicationObject) getActivity().getApplicationContext()).getSelectedHeadset();
        if (selHs != null) {
            MetricsUtilities.sendViewPageEvent(this);
        } else {
            MetricsUtilities.sendViewPageEvent(this);
        }

        /*
         *  Re-add all headsets after 1.5 sec
         */

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Reads the list again so headsets found after onCreate are added. A null or empty
                // list leaves the adapter unchanged. The Handler is created here on the main
                // thread, so this code runs on the UI thread.
                ArrayList<Headset> headsetList = ApplicationObject.getAppInstance().getHeadsetList();
                if (mList != null && headsetList != null && !headsetList.isEmpty()) {
                    mListAdapter.add(headsetList);
                }
            }
        }, 1500);
    }

    @Override
    public void refreshUi() {
        // Reads the list on the calling thread but changes the adapter inside runOnUiThread,
        // because a list view's adapter has to be updated on the UI thread.
        final ArrayList<Headset> headsetList = ApplicationObject.getAppInstance().getHeadsetList();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mList != null && headsetList != null && !headsetList.isEmpty()) {
                    mListAdapter.add(headsetList);
                }
            }
        });
    }

    @Override
    public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
        // Nothing to do here...
    }

    @Override
    public void onPIDDetailsRead() {

    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent(boolean isChecked){
    }

    @Override
    public void onConnectionError() {

    }

    @Override
    public void onSetIDEventReceived() {

    }

    @Override
    public void onFirmwareDetailsRead() {

    }

    @Override
    public IFragmentsHandler getFragmentsHandler() {
        // Assumes the host activity is a MainFragmentActivity; any other host throws
        // ClassCastException.
        return (MainFragmentActivity)getActivity();
    }

    @Override
    public String getActionBarHeading() {
        // The same heading is used as the dialog title in onCreateView.
        return MasterListUtilities.getString(R.string.screen_0_x_select_headset_SelectHeadset);
    }
}
