package com.jalbebex.miriza.utilities.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.properties.AppStore;
import com.jalbebex.miriza.utilities.properties.AppStoreUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A custom adapter used in the "Apps" screen in the application to map data
 * (color-coded icon, title, description) from the {@link JalbebexApp} objects
 * to the UI of the "Apps" page. Also handles clicks by attaching an
 * {@link View.OnClickListener} to each item of the list.
 */
public class AppsFragmentListAdapter extends BaseAdapter {
	
    // Constants ----------------------------------------------------------------- 
      private static final Integer LIST_HEADER = 0;
      /**
       * These boxed values are stored as row tags and compared with ==, which compares references.
       * This works because rows are only ever tagged with these same two objects.
       */
      private static final Integer LIST_ITEM = 1;

  // Private class members ----------------------------------------------------- 
  /** A reference to the {@link AppStoreUtilities} object that this {@link AppsFragmentListAdapter} is using */
  private AppStoreUtilities mAppStoreUtilities;
  /** A reference to the app context */
  private Context mContext;
  /** A list of {@link JalbebexApp} objects in the page */
  private List<JalbebexApp> mAppList;

 /**
  * Constructor
  * @param context a reference to the context
  * @param appList the items mapped by the adapter
  */
  public AppsFragmentListAdapter(Context context, ArrayList<JalbebexApp> appList) {
    // The caller's list is kept, not copied. addItem and addSeparatorItem change it in place, and
    // changes made through another reference need notifyDataSetChanged() before they show.
    mAppList = appList;
    mContext = context;
    mAppStoreUtilities = new AppStoreUtilities(mContext, AppStore.getAppStore(mContext));
  }
  
  /**
   * index must lie in 0..getCount(), otherwise List.add throws IndexOutOfBoundsException. getView
   * draws the item as a header only if its display name equals one of the two header strings.
   */
  public void addSeparatorItem(int index, JalbebexApp item) {
  	mAppList.add(index,item);
    notifyDataSetChanged();
  }
  
  public void addItem(JalbebexApp item) {
  	mAppList.add(item);
    notifyDataSetChanged();
  }

  /** Number of items  */
  public int getCount() {
    return mAppList.size();
  }

  /** Get the data item associated with the specified position in the data set. */
  public JalbebexApp getItem(int position) {
    // Throws IndexOutOfBoundsException for a position outside the list; there is no null fallback.
    return mAppList.get(position);
  }

  /** Get the row ID for the specified position. */
  public long getItemId(int position) {
    return position;
  }

 /**
  * Called by the rendering engine to display the given position.
  * 
  * For the item of the list (app) described by the "position" parameter,
  * we provide the corresponding {@link android.view.View} object associated
  * to the JalbebexApp object of that position, so it can be displayed on the screen.
  */
  public View getView(final int position, View convertView, ViewGroup parent) {
	  
    final Context context = mContext;
    View row = convertView;
    LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Headers are recognised by display name alone, case-insensitively. An app whose name matches
    // a header string is drawn as a header.
    final JalbebexApp appItem = getItem(position);
    // supply the basic functionality and info needed for each type of list header and list item 
    if (appItem.getDisplayName().equalsIgnoreCase(mAppStoreUtilities.getAppStoreHeader()) || appItem.getDisplayName().equalsIgnoreCase(mContext.getString(R.string.screen_4_1_apps_onMyPhoneHeader))) {
       // The adapter reports a single view type, so the list may hand back a row inflated for the
       // other kind. The tag check re-inflates it instead of reusing the wrong layout.
       if (row == null || row.getTag() == LIST_ITEM) {
         row = mInflater.inflate(R.layout.screen_2_4_settings_list_header, null);
         row.setTag(LIST_HEADER);
       }
       TextView headerTitle = (TextView)row.findViewById(R.id.screen_2_4_settings_headerTitle);
       headerTitle.setText(appItem.getDisplayName());
      } else {
         if (row == null || row.getTag() == LIST_HEADER) {
            row = mInflater.inflate(R.layout.screen_5_1_jalbebex_apps, null);
            row.setTag(LIST_ITEM);
          }
          
          // App item views
          TextView itemImageCode = (TextView) row.findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetImage); 
          TextView itemText = (TextView) row.findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetName);
          TextView appDescription = (TextView) row.findViewById(R.id.screen_5_1_jalbebex_apps_TextViewHeadsetConnectStatus);
          
          // Set top and bottom borders around the list item.
      	  View topBorder = (View) row.findViewById(R.id.screen_5_1_jalbebex_apps_list_item_topBorder);
      	  View bottomBorder = (View) row.findViewById(R.id.screen_5_1_jalbebex_apps_list_item_bottomBorder);
      	  // Shades are picked by adapter position, which also counts header rows, so the shade
      	  // sequence continues across headers.
      	  topBorder.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(position)));
      	  bottomBorder.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(position)));

          row.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(position)));
          
          FontUtilities.setImageFont(context, itemImageCode);
          
          // The image index is turned into a character and shown in the image font applied just
          // above.
          itemImageCode.setText(StringUtilities.fromUnicodeValueToString(appItem.getImageIndex()));
          itemText.setText(appItem.getDisplayName());
          appDescription.setText(appItem.getTagline()); 
          
          //Add Listener onTap
          row.setOnClickListener(new View.OnClickListener() {//app list item
  	        public void onClick(View v) {
  	        	// Nothing is logged or launched if the adapter holds no context.
  	        	if(mContext != null){
  	        		// Associate Metrics (Flurry metrics) parameters to the event to be logged below.
  					Map<String, String> mEventParams_app = new HashMap<String, String>();
  					// Every tap logs the mobile UID, app name and installed flag. With a headset
  					// selected, its friendly name is added. Its hs_uid is the Bluetooth address
  					// when connected or paired, otherwise the not-available string. With no
  					// headset, both keys get that string.
  					mEventParams_app.put(
  							mContext.getString(R.string.flurry_param_key_mobile_uid),
  							MetricsUtilities.getMobileUID(mContext));
  					mEventParams_app.put(
  							mContext.getString(R.string.flurry_param_key_link_name),
  							appItem.getDisplayName());
  					boolean isAppInstalled = appItem.isInstalled();
  					mEventParams_app.put(
  							mContext.getString(R.string.flurry_param_key_app_installed),
  							String.valueOf(isAppInstalled));
  					
  					
  					final Headset selectedHS = ApplicationObject.getAppInstance().getSelectedHeadset();
  					if ( selectedHS != null ) {
  						String hsName = selectedHS.getFriendlyName();
  						mEventParams_app.put(
  								mContext.getString(R.string.flurry_param_key_hs_friendly_name),
  								hsName);
  						if ( (!selectedHS.getRuntimeStateBean().isConnected()) && (!selectedHS.getRuntimeStateBean().isPaired()) ) {
  							mEventParams_app.put(
  									mContext.getString(R.string.flurry_param_key_hs_uid),
  									mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
  							LogUtilities.i(AppsFragmentListAdapter.this, "Metrics app event: "+"App name: "+appItem.getDisplayName()+"; App installed: "+String.valueOf(isAppInstalled)+"; Selected HS: "+hsName);
  						} else {
  							String hsAddress = selectedHS.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
  							mEventParams_app.put(
  									mContext.getString(R.string.flurry_param_key_hs_uid),
  									hsAddress);
  							LogUtilities.i(AppsFragmentListAdapter.this, "Metrics app event: "+"App name: "+appItem.getDisplayName()+"; App installed: "+String.valueOf(isAppInstalled)+"; Selected HS: "+hsName+" "+hsAddress);
  						}
  					} else {
  						
  						mEventParams_app.put(
  								mContext.getString(R.string.flurry_param_key_hs_friendly_name),
  								mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
  						mEventParams_app.put(
  								mContext.getString(R.string.flurry_param_key_hs_uid),
  								mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
  						LogUtilities.i(AppsFragmentListAdapter.this, "Metrics app event: " + "App name: " + appItem.getDisplayName() + "; App installed: " + String.valueOf(isAppInstalled) + "; HS info is not available");
  					}
  					Metrics.getMetrics().logEvent(
  							mContext.getString(R.string.flurry_event_name_app),
  							mEventParams_app);
	  				
  	  	        	// Launch the app if it's installed
  	  		        if (appItem.isInstalled()) {
  	  		          // Installed apps open through their package's launch intent. Others go to
  	  		          // the store link built for the store chosen in the constructor.
  	  		          Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(appItem.getPackageName());
  	  		          if (launchIntent != null) {
  	  		            try {
  	  		              mContext.startActivity(launchIntent);
  	  		            } catch (ActivityNotFoundException e) {
  	  		              LogUtilities.i(AppsFragmentListAdapter.this, "Unable to launch app: " + appItem.getPackageName());
  	  		            }
  	  		          } else {
  	  		            LogUtilities.i(AppsFragmentListAdapter.this, "No launch intent for app: " + appItem.getPackageName());
  	  		          }
  	  		        } else { // Else, bring up the appropriate store page
  	  				
  	  		          String url = mAppStoreUtilities.generateStoreLink(appItem);
  	  		          try {
  	  		            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
  	  		            mContext.startActivity(intent);
  	  		          }
  	  		          catch(ActivityNotFoundException e) {
  	  			        // Shown when no installed app can handle the store URL. It sits at the top
  	  			        // of the screen, offset 50 pixels down.
  	  			        Toast toast= Toast.makeText(mContext, mAppStoreUtilities.generateStoreErrorMessage(), Toast.LENGTH_LONG);
  	  			        toast.setGravity(Gravity.TOP,0,50);
  	  			        toast.show();
  	  		          }
  	  		        } 
  	        	}
  	        }
  	      });
	      return row;
      }
    return row;  
  }
  /**
   * BaseAdapter rejects a null observer with an IllegalArgumentException; here a null is ignored
   * instead. Any other observer goes to the base class unchanged.
   */
  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    // Ignore null observers
    if(observer!=null){
      super.unregisterDataSetObserver(observer);
    }
  }

    /**
     * Description text paired with the character code of its icon. Both fields are public and can
     * be changed after construction.
     */
    public static class Item {
      /** Reference to the text being described by this Item */
      public String description;
      /** Reference to the image (character code) being described by this Item */
      public String icon;

      /**
       * Constructor
       * @param description The text being described by this Item 
       * @param icon The character code for the image being described by this Item 
       */
      public Item (String description, String icon) {
        this.description = description;
        this.icon = icon;
    	}
	}

}
