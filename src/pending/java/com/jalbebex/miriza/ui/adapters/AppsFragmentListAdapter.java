/*
 * Backs a flat Android list of apps, in which some entries act as section headers and are
 * recognised only by their display name. getView picks a header layout or an app row layout per
 * position, reusing the recycled view only when its tag shows it was built for the same kind of
 * entry. Each app row gets a click listener: it launches the app when it is installed, or
 * otherwise opens its store page, and in both cases it logs an analytics event. The list is shared
 * with the caller, so additions made through the adapter change the caller's list as well.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbebex.appcore.general.StringUtilities;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.App;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.ui.ColorsShades;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

import java.util.ArrayList;
import java.util.List;

public class AppsFragmentListAdapter extends BaseAdapter
{
   /**
    * View tags that mark which layout a recycled view holds; getView compares them by reference
    * against these same boxed constants.
    */
   private static final Integer                    LIST_HEADER = 0;
   private static final Integer                    LIST_ITEM   = 1;
   // Apps and section headers shown in the list
   private List<JalbebexApp>         mAppList;
   private Context                                 mContext;

   // Constructor method
   public AppsFragmentListAdapter(Context context, ArrayList<JalbebexApp> headsetList) {
      // The list is stored as given, not copied, so the caller and this adapter see the same
      // entries.
      mAppList = headsetList;
      mContext = context;
   }

   // Add separator item in the adapter at the given position
   public void addSeparatorItem(int position, JalbebexApp item) {
      // Inserts before the element at position, shifting later items down, so positions and ids of
      // later items change.
      mAppList.add(position, item);
      notifyDataSetChanged();
   }

   // Add list item in adapter
   public void addItem(JalbebexApp item) {
      mAppList.add(item);
      notifyDataSetChanged();
   }

   // Retrieves the number of items in the adapter
   @Override
   public int getCount() {
      return mAppList.size();
   }

   // Get the item at a specific position
   @Override
   public JalbebexApp getItem(int position) {
      return mAppList.get(position);
   }

   // Retrieves the id of the item
   @Override
   public long getItemId(int position) {
      // The id is just the position, so it follows the entry only until items are inserted before
      // it.
      return position;
   }

   // return the View for item
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final Context context = mContext;
      View view = convertView;

      // Get Inflater for view
      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Header entries are plain JalbebexApp objects whose display name equals one of the two
      // header strings, compared without regard to case.
      final JalbebexApp appItem = getItem(position);

      // Header entries are recognised by their display name
      if (appItem.getDisplayName().equalsIgnoreCase(HubConfiguration.getAppStore().getAppStoreHeader(mContext))
            || appItem.getDisplayName().equalsIgnoreCase(
                  MasterListUtilities.getString(R.string.screen_4_1_apps_onMyPhoneHeader))) {
         // SEPARATOR MODE
         if (view == null || view.getTag() == LIST_ITEM) {
            // Inflated without a parent, and tagged so a later call can tell this view is a header
            // and reuse it only for headers.
            view = mInflater.inflate(R.layout.screen_2_4_settings_list_header, null);
            view.setTag(LIST_HEADER);
         }
         TextView headerTitle = (TextView) view.findViewById(R.id.screen_2_4_settings_headerTitle);
         headerTitle.setText(appItem.getDisplayName());
      }
      else {
         // NORMAL MODE
         if (view == null || view.getTag() == LIST_HEADER) {
            // A recycled header view, or no view at all, leads to a fresh row layout; a recycled
            // row is reused and fully rebound below.
            view = mInflater.inflate(R.layout.screen_5_1_jalbebex_apps, null);
            view.setTag(LIST_ITEM);
         }
         TextView itemImageCode = (TextView) view.findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetImage);
         TextView itemText = (TextView) view.findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetName);
         TextView appDescription = (TextView) view
               .findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetConnectStatus);

         View topBorder = view.findViewById(R.id.screen_5_1_jalbebex_apps_list_item_topBorder);
         View bottomBorder = view.findViewById(R.id.screen_5_1_jalbebex_apps_list_item_bottomBorder);
         // Border and background shades are looked up by position, so rows are coloured by index
         // rather than by app.
         topBorder.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(position)));
         bottomBorder.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(position)));
         view.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(position)));

         FontUtilities.setImageFont(context, itemImageCode);
         // The image index is turned into a string and drawn in the image font set just above, so
         // the glyph comes from that font.
         itemImageCode.setText(StringUtilities.fromUnicodeValueToString(appItem.getImageIndex()));

         itemText.setText(appItem.getDisplayName());
         appDescription.setText(appItem.getTagline());

         // The listener is replaced on every bind and captures the final appItem, so a recycled
         // row always acts on the app it currently shows.
         view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               if (mContext != null) {
                  if (appItem.isInstalled()) {
                     PackageManager packageManager = mContext.getPackageManager();
                     // No launch intent for the package means nothing is started, but the event
                     // below is still logged.
                     Intent intent = packageManager.getLaunchIntentForPackage(appItem.getPackageName());
                     if (intent != null) {
                        mContext.startActivity(intent);
                     }

                  }
                  else {
                     // Apps that are not installed open their store link in whatever activity
                     // handles ACTION_VIEW.
                     String appUrl = HubConfiguration.getAppStore().generateStoreLink(appItem);
                     try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
                     }
                     catch (ActivityNotFoundException anfe) {
                        // With no handler for the link, the store's error message is shown as a
                        // long toast placed near the top of the screen.
                        String message = HubConfiguration.getAppStore().generateStoreErrorMessage(mContext);
                        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP, 0, 50);
                        toast.show();
                     }
                  }

                  // Log Event
                  App appInstall = new App();
                  // The event is logged whether or not an activity was started, carrying the
                  // installed flag as the string "true" or "false".
                  appInstall.setLinkName(appItem.getDisplayName());
                  appInstall.setAppInstalled(String.valueOf(appItem.isInstalled()));
                  Analytics.getInstance().logEvent(appInstall);
               }
            }
         });

      }
      
      return view;
   }

   /**
    * Null observers are ignored rather than passed on to BaseAdapter.
    */
   public void unregisterDataSetObserver(DataSetObserver observer) {
      if (observer != null) {
         super.unregisterDataSetObserver(observer);
      }
   }
}
