/*
 * Backs the About list. The constructor builds display items from label and icon string arrays,
 * along with a separate link list and a list of metrics names, and getView binds each row and
 * gives it a click handler. In enterprise mode the first row opens the enterprise service
 * fragment, and every other row is shifted down by one when indexing links and metrics names,
 * because the link list holds no enterprise entry. The remaining rows open their link in a browser
 * with an Accept-Language header, and those before the last two rows also log a page view event to
 * analytics.
 */
package com.jalbebex.miriza.ui.adapters;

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

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.analytics.MobileInfo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.ViewPage;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.custom_controls.BlueTappableLinearLayout;
import com.jalbebex.miriza.ui.fragments.BaseListFragment;
import com.jalbebex.miriza.ui.fragments.EnterpriseServiceFragment;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AboutFragmentListAdapter extends BaseAdapter {

    private HomeFragmentListBaseAdapter.Item[] mItemArray;
    private final ArrayList<String> mItems;
    private final List<String> mLinks;
    private final List<String> mIcons;
    private final List<String> mItemsForMetrics;
    private static final String ACCEPT_LANGUAGE = "Accept-Language";
    BaseListFragment mFragment;
    /**
     * Set once in the constructor and used both to drop the first row there and to shift click
     * positions, so the two stay consistent.
     */
    private boolean isEnterpriseMode;

    public AboutFragmentListAdapter( BaseListFragment baseListFragment ) {
        final Resources res = baseListFragment.getActivity().getResources();
        isEnterpriseMode = AuthPersistence.isEnterpriseAvailable();
        mFragment = baseListFragment;

        mItems = new ArrayList<>();
        mLinks = new ArrayList<>();
        mIcons = new ArrayList<>();

        mItems.addAll(Arrays.asList(MasterListUtilities.getStringArray(R.array.screen_7_0_about_list_text)));
        mIcons.addAll(Arrays.asList(res.getStringArray(R.array.screen_7_0_about_list_icons)));

        // Entry 0 of the text and icon arrays is the enterprise entry, so it is dropped from both
        // when enterprise is not available, which keeps the two lists aligned.
        if (!isEnterpriseMode) {
            // If enterprise and regular mode -> show enterprise info
            // If enterprise mode only -> show enterprise info
            // If regular mode only -> don't show enterprise info
            mItems.remove(0);
            mIcons.remove(0);
        }
        mLinks.addAll(Arrays.asList(MasterListUtilities.getStringArray(R.array.screen_7_0_about_list_links)));
        // The license link is appended after the resource links, so it is always the last link.
        mLinks.add(BaseUrl.getBaseUrl() + MasterList.getInstance(baseListFragment.getActivity()).getLicenseDoc());
        mItemsForMetrics = Arrays.asList(baseListFragment.getActivity().getResources().getStringArray(R.array.flurry_about_items));

        // One item per remaining label; the icon list must be at least as long, or building items
        // fails.
        mItemArray = new HomeFragmentListBaseAdapter.Item[mItems.size()];

        for ( int i = 0; i < mItems.size(); i++ ) {
            mItemArray[i] = new HomeFragmentListBaseAdapter.Item( mItems.get(i), mIcons.get(i));
        }
    }


    @Override
    public int getCount() {
        return mItemArray.length;
    }

    @Override
    public HomeFragmentListBaseAdapter.Item getItem( int position ) {
        // Out-of-range positions give null instead of throwing.
        return (position >= 0 && position < getCount()) ? mItemArray[position] : null;
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        final Context context = mFragment.getActivity();
        final LayoutInflater vi = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE );

        // Holder pattern, used to reference List view items for performance so we don't have to call findViewById more than once
        View view = convertView;

        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so the inflater does not apply layout params from the
            // row's root element.
            view = vi.inflate(R.layout.list_item, null);

            viewHolder = new ViewHolder();

            viewHolder.aboutItemImage = ( TextView ) view.findViewById( R.id.list_item_image );
            viewHolder.aboutItemText = (TextView) view.findViewById( R.id.list_item_text );
            viewHolder.blueTappableLinearLayout = (BlueTappableLinearLayout) view.findViewById( R.id.list_item_BlueTappableLinearLayout );
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Runs on every bind, since a recycled row may have been colored for another position.
        viewHolder.blueTappableLinearLayout.setColorByPosition( position );

        final HomeFragmentListBaseAdapter.Item item = getItem(position);
        // The icon is a string shown as text, so the image TextView gets its font before the text
        // is set.
        FontUtilities.setImageFont(context,viewHolder.aboutItemImage);
        viewHolder.aboutItemImage.setText( item.icon );
        viewHolder.aboutItemText.setText(item.description);

        // Each bind sets a new listener that replaces the old one and captures this row's
        // position.
        view.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Adjust position for enterprise
                int finalPos;
                // finalPos maps a row to its link and metrics indexes. For example, in enterprise
                // mode row 2 uses mLinks[1]; without enterprise, row 2 uses mLinks[2].
                if (isEnterpriseMode) {
                    finalPos = position - 1;
                } else {
                    finalPos = position;
                }

                // Launch Enterprise Service as a Fragment if "Enterprise" is selected as the item
                if (position == 0 && isEnterpriseMode) {
                    // Launch Enterprise Service page as a Fragment
                    mFragment.getFragmentsHandler().goToFragment(EnterpriseServiceFragment.class, mFragment.getArguments());
                } else {
                    // Launch the other pages as browser
                    final Bundle headers = new Bundle();
                    // Sends the default locale's language code, such as "en", as an extra header
                    // for the browser.
                    headers.putString(ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLinks.get(finalPos)));
                    intent.putExtra(Browser.EXTRA_HEADERS, headers);
                    context.startActivity(intent);

                    // This check uses the raw position: with five rows, rows 0 to 2 log a page
                    // view and rows 3 and 4 do not, while metrics names are read at finalPos.
                    if (position < mItems.size() - 2) {
                        final ViewPage viewPage = new ViewPage();
                        final MobileInfo mobileInfo = new MobileInfo();
                        viewPage.setLinkName(mItemsForMetrics.get(finalPos));
                        viewPage.setLink(mItemsForMetrics.get(finalPos));

                        // Only the log line depends on the headset: it names the selected headset
                        // and, when it is connected or paired, adds its Bluetooth address.
                        final Headset selectedHS = ApplicationObject.getAppInstance().getSelectedHeadset();
                        if (null != selectedHS) {
                            final String headsetName = selectedHS.getFriendlyName();
                            if (selectedHS.getRuntimeStateBean().isConnected() || selectedHS.getRuntimeStateBean().isPaired()) {
                                final String macAddr = selectedHS.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                                LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: Link name: " + mItems.get(position)
                                        + "; Link: " + mLinks.get(finalPos) + "; Selected HS: " + headsetName + " " + macAddr);
                            } else {
                                LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: Link name: " + mItems.get(position)
                                        + "; Link: " + mLinks.get(finalPos) + "; Selected HS: " + headsetName);
                            }
                        } else {
                            LogUtilities.i(AboutFragmentListAdapter.this, "Metrics view_page event: Link name: " + mItems.get(position)
                                    + "; Link: " + mLinks.get(finalPos) + "; HS info is not available");
                        }
                        viewPage.setMobileInfo(mobileInfo);
                        // The event is sent whether or not a headset is selected.
                        Analytics.getInstance().logEvent(viewPage);
                    }
                }
            }
        });

        return view;
    }

    private class ViewHolder {
        TextView  aboutItemImage;
        TextView  aboutItemText;
        BlueTappableLinearLayout blueTappableLinearLayout;
    }
}
