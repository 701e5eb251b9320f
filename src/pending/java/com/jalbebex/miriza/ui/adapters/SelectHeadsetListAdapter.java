/*
 * Lists headsets in the select-headset dialog, mixing real headsets with separator entries that
 * are recognized by display name and drawn as section headers. HeadsetListSortController orders
 * the list on construction and on each add. Each regular row shows the name, a bricked-firmware
 * badge from the OTA helper, a check mark on the app-wide selected headset, and a connection or
 * unsupported status. Tapping a row records the choice in ApplicationObject, then either switches
 * the home fragment or opens the not-supported dialog, and finally dismisses the select dialog
 * shortly after.
 */
package com.jalbebex.miriza.ui.adapters;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.dialogs.HeadsetNotSupportedDialog;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.ui.fragments.HomeEmptyFragment;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.general.HeadsetListSortController;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.ArrayList;

public class SelectHeadsetListAdapter extends BaseAdapter {

	private static final int TYPE_COUNT = 2;
	/**
	 * These boxed tags are stored on each inflated row to tell header layouts from item layouts
	 * when a view is recycled.
	 */
	private static final Integer LIST_HEADER = 0;
	private static final Integer LIST_ITEM = 1;

	/**
	 * These are the display names that mark separator entries in the headset list; getItemViewType
	 * matches them without case.
	 */
	public static final String PAIRED_HEADSETS_SEPARATOR = "paired_headsets_separator";
	public static final String LEARN_ABOUT_SEPARATOR = "learn_about_separator";

	private final int HEADER_TYPE = 0;
	private final int REGULAR_TYPE = 1;

	private SelectHeadsetDialog mFragment;
	private Context mContext;
	private ArrayList<Headset> mHeadsets;
	private OTA mOta;
	private HeadsetListSortController headsetListSortController;
	/**
	 * The status text colors are captured from the first item row before any override, so
	 * supported rows can restore them after a recycled row was grayed.
	 */
	private ColorStateList mStatusDefaultColors;

	public SelectHeadsetListAdapter(ArrayList<Headset> headsets, SelectHeadsetDialog fragment) {
		mFragment = fragment;
		mHeadsets = headsets;
		// The dialog's activity must be a MainFragmentActivity, because the OTA helper, the
		// fragment manager and the casts in the click listener all rely on it.
		mContext = mFragment.getActivity();
		mOta = ((MainFragmentActivity) mContext).getOTA();
		headsetListSortController = new HeadsetListSortController();
		// The sorter receives the adapter's own list object and its result is not stored, so the
		// display order is whatever it leaves in that list.
		headsetListSortController.sortHeadsetList(mHeadsets);
	}

	public void add(ArrayList<Headset> headsets){
		// Replaces the whole list rather than appending to it, then sorts and redraws.
		this.mHeadsets = headsets;
		headsetListSortController.sortHeadsetList(mHeadsets);
		this.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mHeadsets.size();
	}

	@Override
	public Headset getItem(int position) {
		return mHeadsets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		String headsetDisplayName = mHeadsets.get(position).getDisplayName();
		if (PAIRED_HEADSETS_SEPARATOR.equalsIgnoreCase(headsetDisplayName) || LEARN_ABOUT_SEPARATOR
				.equalsIgnoreCase(headsetDisplayName)) {
			return HEADER_TYPE; //header item view
		}
		return REGULAR_TYPE; //regular view
	}

	@Override
	public int getViewTypeCount() {
		//the view types are HEADER and REGULAR
		return TYPE_COUNT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = convertView;
		final Headset headset = getItem(position);
		int viewType = getItemViewType(position);

		switch (viewType) {
			case HEADER_TYPE:
				// The tag check inflates a new layout when the recycled view is the other kind. ==
				// compares identity, which works because the tag is the very LIST_HEADER or
				// LIST_ITEM object.
				if (rowView == null || rowView.getTag() == LIST_ITEM) {
					rowView = inflater.inflate(R.layout.screen_0_x_select_headset_header, null);
					rowView.setTag(LIST_HEADER);
				}
				TextView headerTitle = (TextView) rowView.findViewById(R.id.screen_0_x_select_headset_headerTitle);

				if (LEARN_ABOUT_SEPARATOR.equals(headset.getDisplayName())) {
					headerTitle.setText(MasterListUtilities.getString(R.string.screen_0_x_select_headset_learn_about));
				}
				else if (PAIRED_HEADSETS_SEPARATOR.equals(headset.getDisplayName())) {
					headerTitle.setText(MasterListUtilities.getString(R.string.screen_0_x_select_headset_paired_headsets));
				}

				break;

			case REGULAR_TYPE:
				if (rowView == null || rowView.getTag() == LIST_HEADER) {
					rowView = inflater.inflate(R.layout.screen_0_x_select_headset_list_item, null);
					rowView.setTag(LIST_ITEM);
				}

				TextView headsetName =
						(TextView) rowView.findViewById(R.id.screen_2_x_select_headset_TextViewHeadsetName);

				TextView connStatus =
						(TextView) rowView.findViewById(R.id.screen_2_x_select_headset_TextViewHeadsetConnectStatus);
				if (mStatusDefaultColors == null) {
					mStatusDefaultColors = connStatus.getTextColors();
				}

				ImageView brickedBadge = (ImageView) rowView.findViewById(R.id.firmware_update_notification_image);

				final TextView checkMark = (TextView)
						rowView.findViewById(R.id.screen_2_x_select_headset_HeadsetCheckmarkIcon);
				FontUtilities.setImageFont(mContext, checkMark);
				checkMark.setText(R.string.icon_checkmark);

				if (mOta.isHeadsetBricked(mContext, headset)) {
					//headset has image notification
					brickedBadge.setVisibility(View.VISIBLE);
				} else {
					//headset is not bricked
					brickedBadge.setVisibility(View.GONE);
				}

				// The selection is matched by display name, so any headset that shares the
				// selected headset's name also shows the check mark.
				if (ApplicationObject.getAppInstance().getSelectedHeadset() != null
						&& headset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset()
																   .getDisplayName())) {
					checkMark.setVisibility(View.VISIBLE);
				}
				else {
					checkMark.setVisibility(View.GONE);
				}

				headsetName.setText(headset.getDisplayName());
				rowView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The else branch shows the not-supported dialog both for unsupported
						// headsets and when the dialog or its fragment handler is missing.
						if (headset.isSupported() && mFragment != null && mFragment.getFragmentsHandler() != null) {
							RuntimeHeadsetStateBean beanTemp = headset.getRuntimeStateBean();
							BluetoothDevice device = beanTemp.getBluetoothDeviceObject();
							// A headset that is neither paired nor connected is only selected, and
							// the empty home screen is shown. A paired or connected headset with a
							// Bluetooth device is also made the connected headset, and the regular
							// home screen is shown. Without a device, only an error is logged.
							if (beanTemp.isPaired() == false && beanTemp.isConnected() == false) {
								ApplicationObject.getAppInstance().setSelectedHeadset(headset);
								mFragment.getFragmentsHandler()
										.switchCurrentFragmentForDifferentOne(HomeEmptyFragment.getFragmentClass(),
												null, false);
							}
							else if (device != null) {
								ApplicationObject.getAppInstance().setSelectedHeadset(headset);
								ApplicationObject.getAppInstance().setConnectedHeadset(headset);
								mFragment.getFragmentsHandler()
										.switchCurrentFragmentForDifferentOne(HomeFragment.getFragmentClass(), null, false);
							}
							else {
								LogUtilities.e(SelectHeadsetListAdapter.this,
										"onClick() : paired bluetoothDevice == null");
							}

							notifyDataSetChanged();
							checkMark.setVisibility(View.VISIBLE);
						}
						else {
							//show the headset not supported dialog
							DialogFragment df = new HeadsetNotSupportedDialog();
							FragmentTransaction ft = ((MainFragmentActivity) mContext).getSupportFragmentManager()
																					  .beginTransaction();


							ft.add(df, HeadsetNotSupportedDialog.class.getSimpleName());
							ft.commitAllowingStateLoss();
						}

						//dismiss the select headset dialog on item click
						final DialogFragment df = (DialogFragment) ((MainFragmentActivity) mContext)
								.getSupportFragmentManager()
								.findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
						// The dialog is found by its class-name tag and dismissed 200 ms later
						// through a Handler on the clicking thread's looper.
						// dismissAllowingStateLoss does not throw if the activity's state has
						// already been saved.
						if (df != null && df.isVisible()) {
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									df.dismissAllowingStateLoss();
								}
							}, 200L);
						}
					}
				});


				// Connected headsets show the paired-and-connected status; others hide it, unless
				// the unsupported check below shows its own text.
				if (headset.getRuntimeStateBean().isConnected()) {
					LogUtilities.i(this, "Headset: " + headset.getDisplayName() + " Is connected: " + headset
							.getRuntimeStateBean().isConnected());
					connStatus.setText(MasterListUtilities.getString(R.string.screen_0_x_select_headset_PairedAndConnnected));
					connStatus.setVisibility(View.VISIBLE);
				}
				else {
					connStatus.setVisibility(View.GONE);
				}


				// This runs after the connection check, so for an unsupported headset the gray
				// "not yet" text replaces any connected status and stays visible.
				if (!headset.isSupported()) {
					connStatus.setText(MasterListUtilities.getString(R.string.screen_0_x_select_headset_NotYet));
					int color = parent.getResources().getColor(R.color.text_color_gray_unsupported_headset);
					connStatus.setTextColor(color);
					headsetName.setTextColor(color);
					connStatus.setVisibility(View.VISIBLE);
				}
				else {
					int color = parent.getResources().getColor(R.color.text_color_black);
					headsetName.setTextColor(color);
					// Restores the default status colors, because a recycled row may still carry
					// the gray of an unsupported headset.
					connStatus.setTextColor(mStatusDefaultColors);
				}


				break;
		}


		return rowView;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// A null observer is ignored instead of being passed on, because the framework's
		// observable throws IllegalArgumentException for null.
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

}
