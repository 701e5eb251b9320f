/*
 * Shows a fixed "About" list built from three parallel string resource arrays of row text, links
 * and icon codes, all read once in the constructor. getView reuses row views through a ViewHolder
 * stored as the row's tag, colors each row by its position and binds the item's icon and text.
 * Tapping a row opens its link in a browser with an Accept-Language header. For every position
 * except 2 it then logs a metrics view_page event that includes whatever is known about the
 * selected headset.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A custom array adapter used by the "About" screen in the application to
 * map data (color-coded icon, text line) from the beans (Item classes)
 * to the UI of the "About" page.
 */
public class AboutFragmentListAdapter extends BaseAdapter {

	/**
	 * Used as the header name inside the bundle passed as Browser.EXTRA_HEADERS, so the browser
	 * sends the device language with its request.
	 */
	private static final String ACCEPT_LANGUAGE = "Accept-Language";

	/**
	 * Holds the row's looked-up child views and is stored as the row's tag, so a recycled row
	 * skips findViewById.
	 */
	private class ViewHolder {
		TextView aboutItemImage;
		TextView aboutItemText;
		BlueTappableLinearLayout blueTappableLinearLayout;
	}

	BaseListFragment mFragment;
	private final String[] mItems;
	private final String[] mLinks;
	private final String[] mIcons;

	/**
	 * Built once in the constructor; getCount and getItem read only this array, not the raw string
	 * arrays.
	 */
	private HomeFragmentListBaseAdapter.Item[] mItemArray;

	public AboutFragmentListAdapter(BaseListFragment fragment) {
		Resources res = fragment.getActivity().getResources();
		mFragment = fragment;
		mItems = res.getStringArray(R.array.screen_7_0_about_list_text);
		mLinks = res.getStringArray(R.array.screen_7_0_about_list_links);
		mIcons = res.getStringArray(R.array.screen_7_0_about_list_icons);
		// The icon array, and the link array read on click, must be at least as long as the text
		// array, or indexing by i or position throws ArrayIndexOutOfBoundsException.
		mItemArray = new HomeFragmentListBaseAdapter.Item[mItems.length];
		for (int i = 0; i < mItems.length; i++) {
			mItemArray[i] = new HomeFragmentListBaseAdapter.Item(mItems[i], mIcons[i]);
		}
	}
	
	public int getCount(){
		return mItemArray.length; 
	}
	  
	public HomeFragmentListBaseAdapter.Item getItem(int position) {
		// Returns null for out-of-range positions, but getView dereferences the result, so getView
		// works only for 0 <= position < getCount().
		return position >= 0 && position < getCount() ? mItemArray[position]: null;
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Context context = mFragment.getActivity();
		
		// Retrieve reference to this item from the custom adapter via this 
		// method (`getView`), and extract/populate the views within
		// the (row) layout XML for the data item.
		LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			view = vi.inflate(R.layout.list_item, null);
			holder = new ViewHolder();
			holder.aboutItemImage = (TextView) view.findViewById(R.id.list_item_image);
			holder.aboutItemText  = (TextView) view.findViewById(R.id.list_item_text);
			holder.blueTappableLinearLayout = (BlueTappableLinearLayout) view.findViewById(R.id.list_item_BlueTappableLinearLayout);
			view.setTag(holder);
		} else {
			// Assumes every convertView was inflated here and tagged with a ViewHolder; any other
			// view would fail the cast or hold null fields.
			holder = (ViewHolder)view.getTag();
		}

		// Sets the background and border shades for this position and installs the touch listener
		// that darkens the row while pressed; it must run on every bind because recycled rows keep
		// their old colors.
		holder.blueTappableLinearLayout.setColorByPosition(position);
		
		// Get reference to the data item for this position.
		HomeFragmentListBaseAdapter.Item item = getItem(position);
 		
		FontUtilities.setImageFont(context, holder.aboutItemImage);
		
		holder.aboutItemImage.setText(item.icon);
		holder.aboutItemText.setText(item.description);
		
		// A new listener is attached on each bind, capturing the current position, so a recycled
		// row opens the link of the item it now shows, not the one it showed before.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// set the Accept-Language header
				Bundle bundle = new Bundle();
				// Only the language code is sent, for example "en", not the full locale with its
				// region.
				bundle.putString(ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());

				// Open Web Browser with the link concerned
				Intent openBrowser = new Intent( Intent.ACTION_VIEW, Uri.parse(mLinks[position]));
				openBrowser.putExtra(Browser.EXTRA_HEADERS, bundle);
			    context.startActivity(openBrowser);
				
			    // Log an event for every link except the third one.
			    if ( position != 2 ) {
					Map<String, String> mEventParams_viewPage = new HashMap<String, String>();
					mEventParams_viewPage.put(
							mFragment.getActivity().getString(R.string.flurry_param_key_link_name),
							mItems[position]);
					mEventParams_viewPage.put(
							mFragment.getActivity().getString(R.string.flurry_param_key_link),
							mLinks[position]);
					

					// Three cases: no selected headset gives "not available" for both name and
					// uid; a headset that is neither connected nor paired adds only its friendly
					// name; otherwise the Bluetooth address is added as the uid.
					final Headset selectedHS = ApplicationObject.getAppInstance().getSelectedHeadset();
					if ( selectedHS != null ) {
						String hsName = selectedHS.getFriendlyName();
						if ( (!selectedHS.getRuntimeStateBean().isConnected()) && (!selectedHS.getRuntimeStateBean().isPaired()) ) {
						    
							mEventParams_viewPage.put(
									mFragment.getActivity().getString(R.string.flurry_param_key_hs_friendly_name),
									hsName);
							LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: "+"Link name: "+mItems[position]+"; Link: "+mLinks[position]+"; Selected HS: "+hsName);
						} else {
						    
							// The device object is read only when the headset is connected or
							// paired.
							String hsAddress = selectedHS.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
							mEventParams_viewPage.put(
									mFragment.getActivity().getString(R.string.flurry_param_key_hs_friendly_name),
									hsName);
							mEventParams_viewPage.put(
									mFragment.getActivity().getString(R.string.flurry_param_key_hs_uid),
									hsAddress);
							LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: "+"Link name: "+mItems[position]+"; Link: "+mLinks[position]+"; Selected HS: "+hsName+" "+hsAddress);
						}
					} else {
					    
						mEventParams_viewPage.put(
								mFragment.getActivity().getString(R.string.flurry_param_key_hs_friendly_name),
								mFragment.getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
						mEventParams_viewPage.put(
								mFragment.getActivity().getString(R.string.flurry_param_key_hs_uid),
								mFragment.getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
						LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: "+"Link name: "+mItems[position]+"; Link: "+mLinks[position]+"; HS info is not available");
					}
					// Runs after startActivity, so if launching the browser throws, this event is
					// not logged.
					Metrics.getMetrics().logEvent(
							mFragment.getActivity().getString(R.string.flurry_event_name_viewPage),
							mEventParams_viewPage);
			    }
		    
			}
		});
		
		return view;		
	}


}
