/*
 * Lists the share targets and launches a plain-text share to the tapped target's app. Each row
 * shows an icon glyph, taken from the link's image index, a Gmail icon or a default social icon,
 * next to the link's display name. The share message is built once in the constructor from the app
 * name and share URL. A tap starts an intent limited to the link's package and then logs a metrics
 * event. The event records the link name, whether the launch succeeded, and the selected headset's
 * name and address, or a not-available value. sortList puts the five named services first, in a
 * fixed order, then the rest by name.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import androidx.core.app.ShareCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalbebex.appcore.general.StringUtilities;
import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.ShareLink;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ShareScreenListAdapter extends BaseAdapter
{
	/**
	 * Held by reference, so addItem appends to the caller's list.
	 */
	private ArrayList<ShareLink> mShareLinks;
	private Context mContext;
	private String mShareMessage;

	/**
	 * Compared ignoring case against display names, both for the sort priority and for picking the
	 * Gmail icon.
	 */
	public static final String GMAIL = "Gmail";
	public static final String TWITTER = "Twitter";
	public static final String FACEBOOK = "Facebook";
	public static final String LINKEDIN = "LinkedIn";
	public static final String GOOGLE = "Google+";

	public ShareScreenListAdapter(BaseListFragment scrshare, ArrayList<ShareLink> mScreenShareLinks )
	{
		this.mContext = scrshare.getActivity();
		this.mShareLinks = mScreenShareLinks;
		// Formatted once, with the app name and share URL as the two format arguments; every tap
		// shares this same text.
		this.mShareMessage = mContext.getString( R.string.screen_4_0_share_message, mContext.getString( R.string.app_name ), mContext.getString( R.string.share_url ) );

	}

	@Override
	public int getCount()
	{
		return (mShareLinks.size());
	}

	@Override
	public boolean areAllItemsEnabled(){
		return true;
	}

	@Override
	public boolean isEnabled(int position){
		return true;
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the boxed position, not the ShareLink; getView reads mShareLinks directly.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	// Method that adds an item to the List so it can be displayed.
	public void addItem(ShareLink item) {
		mShareLinks.add(item);
		notifyDataSetChanged();
	}

	// Method that sorts the List using the rules in the enum below.
	public void sortList() {
		// The comparators are tried in the order given, so Facebook, Gmail, Google+, LinkedIn and
		// Twitter come first in that order. Any other links fall through to ALL_OTHER, a
		// case-sensitive name compare; for example, "Email" precedes "Slack", and "Zoom" precedes
		// "abc".
		Collections.sort(mShareLinks, ShareComparator.getComparator(ShareComparator.FACEBOOK_, ShareComparator.GMAIL_, ShareComparator.GOOGLE_, ShareComparator.LINKEDIN_, ShareComparator.TWITTER_, ShareComparator.ALL_OTHER));
		notifyDataSetChanged();
	}

	/**
	 * Each named constant puts a link matching its service name ahead of any link that does not
	 * match, and returns 0 when neither side matches, so the next comparator in the chain decides.
	 */
	public enum ShareComparator implements Comparator<ShareLink> {
		ALL_OTHER {
			public int compare(ShareLink o1, ShareLink o2) {
				return  o1.getDisplayName().compareTo(o2.getDisplayName());
			}
		},
		GOOGLE_ {
			public int compare(ShareLink o1, ShareLink o2) {
				return o1.getDisplayName().equalsIgnoreCase(GOOGLE) ? -1 : o2.getDisplayName().equalsIgnoreCase(GOOGLE) ? 1 : 0 ;
			}
		},
		GMAIL_ {
			public int compare(ShareLink o1, ShareLink o2) {
				return o1.getDisplayName().equalsIgnoreCase(GMAIL) ? -1 : o2.getDisplayName().equalsIgnoreCase(GMAIL) ? 1 : 0 ;
			}
		},
		FACEBOOK_ {
			public int compare(ShareLink o1, ShareLink o2) {
				return o1.getDisplayName().equalsIgnoreCase(FACEBOOK) ? -1 : o2.getDisplayName().equalsIgnoreCase(FACEBOOK) ? 1 : 0 ;
			}
		},
		TWITTER_ {
			public int compare(ShareLink o1, ShareLink o2) {
				return o1.getDisplayName().equalsIgnoreCase(TWITTER) ? -1 : o2.getDisplayName().equalsIgnoreCase(TWITTER) ? 1 : 0 ;
			}
		},
		LINKEDIN_ {
			public int compare(ShareLink o1, ShareLink o2) {
				return o1.getDisplayName().equalsIgnoreCase(LINKEDIN) ? -1 : o2.getDisplayName().equalsIgnoreCase(LINKEDIN) ? 1 : 0 ;
			}
		}
		;

		public static Comparator<ShareLink> decending(final Comparator<ShareLink> other) {
			return new Comparator<ShareLink>() {
				public int compare(ShareLink o1, ShareLink o2) {
					return -1 * other.compare(o1, o2);
				}
			};
		}

		/**
		 * Returns a chained comparator: the first option giving a non-zero result decides, and 0
		 * means that every option found the two links equal.
		 */
		public static Comparator<ShareLink> getComparator(final ShareComparator... multipleOptions) {
			return new Comparator<ShareLink>() {
				public int compare(ShareLink o1, ShareLink o2) {
					for (ShareComparator option : multipleOptions) {
						int result = option.compare(o1, o2);
						if (result != 0) {
							return result;
						}
					}
					return 0;
				}
			};
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		final LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = convertView;
		// Views are inflated only when none is recycled; the ViewHolder in the tag saves the two
		// findViewById lookups when a view is reused.
		if (v == null)
		{
			v = mInflater.inflate(R.layout.list_item, parent, false);
			vh = new ViewHolder();
			vh.shareLinksItemImage = (TextView) v.findViewById(R.id.list_item_image);
			vh.shareLinksItemText = (TextView) v.findViewById(R.id.list_item_text);
			v.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) v.getTag();
		}

		// The row background colour is set from the position on every bind, since a recycled view
		// may have been used at another position.
		BlueTappableLinearLayout ll = (BlueTappableLinearLayout)v.findViewById(R.id.list_item_BlueTappableLinearLayout);
		ll.setColorByPosition( position );

		final ShareLink shareLink = mShareLinks.get(position);

		String imageCode;
		// A non-zero image index is converted from a Unicode value into the glyph drawn in the
		// icon font; 0 means no index, so the name-based fallback is used.
		if (shareLink.getImageIndex() != 0) {
			imageCode = StringUtilities.fromUnicodeValueToString(shareLink.getImageIndex());
		} else if (shareLink.getDisplayName().equalsIgnoreCase(GMAIL)) {
			imageCode = mContext.getString(R.string.icon_gmail); // Social icon.
		} else {
			imageCode = mContext.getString(R.string.icon_social_default); // Social icon. //default to social because we are on share screen
		}
		FontUtilities.setImageFont( mContext, vh.shareLinksItemImage );
		vh.shareLinksItemImage.setText(imageCode);
		vh.shareLinksItemText.setText(shareLink.getDisplayName());

		v.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tells whether the share activity started, without throwing, for the
				// app_installed metrics parameter.
				final boolean appExists = socialShare(mShareMessage, shareLink);

				//Metrics logging
				final Map<String, String> metricsParams = new HashMap<String, String>();
				metricsParams.put(mContext.getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(mContext));
				metricsParams.put(mContext.getString(R.string.flurry_param_key_link_name), shareLink.getLinkName());
				metricsParams.put(mContext.getString(R.string.flurry_param_key_app_installed), String.valueOf(appExists));

				final Headset selectedHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
				if (selectedHeadset!=null) {
					final String hsName = selectedHeadset.getFriendlyName();
					metricsParams.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), hsName);
					// The Bluetooth address is read only when the selected headset is connected or
					// paired, and the device object is expected to exist in that state.
					if (selectedHeadset.getRuntimeStateBean().isConnected() || selectedHeadset.getRuntimeStateBean().isPaired()){
						final String hsAddress = selectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
						metricsParams.put(mContext.getString(R.string.flurry_param_key_hs_uid), hsAddress);
						LogUtilities.i(ShareScreenListAdapter.this, "Metrics share event: Link name: " + shareLink.getLinkName() +
								"; App installed: " + String.valueOf(appExists) +
								"; Selected HS: " + hsName + " " + hsAddress);
					} else {
						metricsParams.put(mContext.getString(R.string.flurry_param_key_hs_uid), mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
						LogUtilities.i(ShareScreenListAdapter.this, "Metrics share event: Link name: " + shareLink.getLinkName() +
								"; App installed: " + String.valueOf(appExists) +
								"; Selected HS: " + hsName);
					}
				} else {
					metricsParams.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
					metricsParams.put(mContext.getString(R.string.flurry_param_key_hs_uid), mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
					LogUtilities.i(ShareScreenListAdapter.this, "Metrics share event: Link name: " + shareLink.getLinkName() +
							"; App installed: " + String.valueOf(appExists) +
							"; HS info is not available");
				}
				//End metrics logging
				Metrics.getMetrics().logEvent(mContext.getString(R.string.flurry_event_name_share), metricsParams);
			}
		});

		return v;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.BaseAdapter#unregisterDataSetObserver(android.database.DataSetObserver)
	 */
	@Override
	public void unregisterDataSetObserver( DataSetObserver observer )
	{
		if( observer != null )
		{
			super.unregisterDataSetObserver(observer);
		}
	}

	private class ViewHolder
	{
		TextView shareLinksItemImage;
		TextView shareLinksItemText;
	}

	/**
	 * setPackage limits the intent to the link's package, so an app that is missing makes
	 * startActivity throw. Since any Exception is caught, every launch failure is reported as
	 * false.
	 */
	private boolean socialShare(String shareMessage, ShareLink shareLink){
		boolean appExists = true;
		try {
			Intent shareIntent = ShareCompat.IntentBuilder
					.from((MainFragmentActivity)mContext)
					.setText(shareMessage)
					.setType("text/plain")
					.getIntent()
					.setPackage(shareLink.getPackageName());

			mContext.startActivity(shareIntent);
		} catch (Exception e) {
			appExists = false;
		}
		return appExists;
	}
}
