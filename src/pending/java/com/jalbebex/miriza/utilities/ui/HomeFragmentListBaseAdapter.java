/*
 * Supplies rows for a home menu list from paired string-array resources and routes row taps to
 * fragments. The constructor flag picks which text and icon arrays are loaded and also which click
 * table manageClick uses. Subclasses call getView here first and then restyle the returned row.
 * mHeadset is shared with subclasses, and when the flag is false each tap overwrites it with the
 * application's selected headset.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.activities.fragments.ButtonsLightsFragment;
import com.jalbebex.miriza.activities.fragments.HowDoIFragment;
import com.jalbebex.miriza.activities.fragments.SettingsFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;

public abstract class HomeFragmentListBaseAdapter extends BaseAdapter {

	final BaseListFragment mFragment;
	Headset mHeadset;
	
	private final String[] mItemDescriptions;
	private final String[] mItemIcons;
	private boolean mEmptyFragmentAdapter;
	private Item[] mItemArray;

	public HomeFragmentListBaseAdapter(BaseListFragment fragment,
			Headset headset, boolean isEmptyFragmentAdapter) {
		Resources res = fragment.getActivity().getResources();

		mEmptyFragmentAdapter = isEmptyFragmentAdapter;

		mFragment = fragment;
		mHeadset = headset;

		if (mEmptyFragmentAdapter) {

			mItemDescriptions = res.getStringArray(R.array.screen_0_95_home_list_text);
			mItemIcons = res.getStringArray(R.array.screen_0_95_home_list_icons);
		} else {
			mItemDescriptions = res.getStringArray(R.array.screen_1_x_home_list_text);
			mItemIcons = res.getStringArray(R.array.screen_1_x_home_list_icons);
		}
		// Items pair text and icon by index, so the icon array must be at least as long as the
		// text array or this loop throws; extra icons are ignored.
		mItemArray = new Item[mItemDescriptions.length];
		for (int i = 0; i < mItemDescriptions.length; i++) {
			mItemArray[i] = new Item(mItemDescriptions[i], mItemIcons[i]);
		}
	}

	public static class Item {
		public String description;
		public String icon;

		public Item(String description, String icon) {
			this.description = description;
			this.icon = icon;
		}
	}

	@Override
	public int getCount() {
		return mItemArray.length;
	}

	@Override
	public Item getItem(int position) {
		// Out-of-range positions give null rather than throwing; getView dereferences the item
		// unchecked, so it relies on the list asking only for positions below getCount.
		return position >= 0 && position < getCount() ? mItemArray[position]
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Context context = mFragment.getActivity();
		ViewHolder holder;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated and its two TextViews are cached in the tag, while a recycled row
		// reuses the cached views. Inflating with a null parent leaves the row root's layout
		// attributes unapplied.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.list_item, null);
			holder.itemImageCode = (TextView) convertView
					.findViewById(R.id.list_item_image);
			holder.itemText = (TextView) convertView
					.findViewById(R.id.list_item_text);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Item item = getItem(position);
		FontUtilities.setImageFont(context, holder.itemImageCode);
		holder.itemImageCode.setText(item.icon);
		holder.itemText.setText(item.description);

		// A fresh listener is set on each bind, so a recycled row responds for its current
		// position rather than the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				manageClick(mEmptyFragmentAdapter, position);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView itemImageCode;
		TextView itemText;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// A null observer is ignored instead of being passed to the base implementation.
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

	private void manageClick(boolean isNotConnectedListVisible, int position) {
		// With the flag false, row 0 opens SettingsFragment only when the selected headset is
		// connected, row 1 opens HowDoIFragment and row 2 opens ButtonsLightsFragment. With the
		// flag true, rows 0 and 1 open those last two, and other positions do nothing.
		if (!isNotConnectedListVisible) {

			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			switch (position) {
			case 0:
				// if disconnected from headset don't handle the click
				if (mHeadset != null
						&& mHeadset.getRuntimeStateBean().isConnected()) {
					Bundle data = new Bundle();
					// The application's isEstablishedConnectionViaBR result goes under a key read
					// from string resources.
					data.putBoolean(
							mFragment
									.getString(R.string.bundle_key_connectedViaBladeRunenr),
							((ApplicationObject) mFragment.getActivity().getApplicationContext()).isEstablishedConnectionViaBR());

					mFragment.getFragmentsHandler().goToFragment(
							SettingsFragment.class, data);
				}
				break;
			case 1:
				mFragment.getFragmentsHandler().goToFragment(
						HowDoIFragment.class, null);
				break;
			case 2:
				mFragment.getFragmentsHandler().goToFragment(
						ButtonsLightsFragment.class, null);
				break;
			default:
				break;
			}

		} else {
			switch (position) {
			case 0:
				mFragment.getFragmentsHandler().goToFragment(
						HowDoIFragment.class, null);
				break;
			case 1:
				mFragment.getFragmentsHandler().goToFragment(
						ButtonsLightsFragment.class, null);
				break;
			default:
				break;
			}
		}
	}
}
