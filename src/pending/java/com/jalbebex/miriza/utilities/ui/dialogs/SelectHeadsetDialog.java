/*
 * Shows a list of headsets to pick from, sized as a percentage of the screen. onCreate takes the
 * headset list from the application object. onCreateView then binds it to a
 * SelectHeadsetListAdapter, or calls restartApp when there is no list. On resume it sends a
 * view-page metrics event and, 1.5 seconds later, adds the current headset list to the adapter;
 * refreshUi does the same from any thread by posting to the UI thread. It returns its heading and
 * MainFragmentActivity as its fragments handler, and leaves the battery, connection-error and
 * wearing-sensor hooks empty.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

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
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.ui.SelectHeadsetListAdapter;

import java.util.ArrayList;

/**
 * This Dialog lists the headsets the user can select from.
 */
public class SelectHeadsetDialog extends RoundedDialogFragment implements IFragmentBase, IActivityFragmentListener {

	private TextView mTitle;
	private SelectHeadsetListAdapter mListAdapter;
	private ListView mList;
	/**
	 * A snapshot taken in onCreate; null sends onCreateView down the restartApp path.
	 */
	private ArrayList<Headset> mHeadsetList;

	public SelectHeadsetDialog() {
	}

	/**
	 *  Set the dialog's size
	 */
	@Override
	public void onStart() {
		super.onStart();
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// These are the full display size in pixels, which the percentages below scale.
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		if( getDialog() != null ) {
			// Multiplying before dividing keeps integer precision. A 1080-pixel screen at 90
			// percent gives 1080 * 90 / 100 = 972. Remainders are dropped, so 1085 gives 976.
			final int width = (screenWidth * getActivity().getResources().getInteger( R.integer.select_headset_dialog_width_percentage )) / 100;
			final int height = (screenHeight * getActivity().getResources().getInteger( R.integer.select_headset_dialog_height_percentage )) / 100;
			getDialog().getWindow().setLayout(width, height);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHeadsetList = ApplicationObject.getAppInstance().getHeadsetList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		// Inflate the layout.
		final View v = inflater.inflate(R.layout.screen_0_x_select_headset,
				null);

		// On this path the title, adapter and window style stay unset and mList stays null, which
		// makes both refresh paths skip their update.
		if( mHeadsetList == null ) {
			restartApp();
		} else {
			mListAdapter = new SelectHeadsetListAdapter(mHeadsetList, this);
			mList = (ListView) v.findViewById(R.id.select_headset_list);
			mList.setAdapter(mListAdapter);
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
			getDialog().getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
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
		Headset headset = ((ApplicationObject) getActivity().getApplicationContext()).getSelectedHeadset();

		if(headset != null){
			MetricsUtilities.sendViewPageEvent(getActivity(), this, headset);
		}else{
			MetricsUtilities.sendViewPageEvent(getActivity(), this, null);
		}

		// Refresh the list with the latest headsets after a short delay
		final Handler handler = new Handler();
		// The Handler is created in onResume on the main thread, so the delayed Runnable also runs
		// on the UI thread.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ArrayList<Headset> headsetList = ApplicationObject
						.getAppInstance().getHeadsetList();

				// The update is skipped when the view was never built or the latest list is null
				// or empty, so the adapter keeps its current contents.
				if ((mList != null) && (headsetList != null)
						&& (!headsetList.isEmpty())) {
					mListAdapter.add(headsetList);
				}
			}
		}, 1500);
	}

	@Override
	public void refreshUi() {

        // Fetch the latest headset list before posting to the UI thread
        final ArrayList<Headset> headsetList = ApplicationObject.getAppInstance().getHeadsetList();

		// The list is read on the calling thread, and only the adapter update is posted, because
		// views may only be changed on the UI thread.
		getActivity().runOnUiThread(new Runnable() {

			public void run() {
				if ((mList != null) && (headsetList != null)
						&& (!headsetList.isEmpty())) {
					mListAdapter.add(headsetList);
				}
			}
		});
	}

    /**
     *  This method is not used in this Fragment.
     */
	@Override
	public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
	}

	@Override
	public IFragmentsHandler getFragmentsHandler() {
		// The cast requires this dialog to be hosted by MainFragmentActivity.
		return ((MainFragmentActivity) this.getActivity());
	}

	@Override
	public String getActionBarHeading() {
		return getString(R.string.screen_0_x_select_headset_SelectHeadset);
	}

    /**
     *  This method is not used in this Fragment.
     */
	@Override
	public void onConnectionError() {
	}

    /**
     *  This method is not used in this Fragment.
     */
	@Override
	public void refreshOnConfigureWearingSensorEnabledEvent() {
	}
}
