/*
 * Base for the sliding menu list. Subclasses supply the layout ids and fill a MenuAdapter in
 * addMenuItems, which onActivityCreated calls once before attaching the adapter. The adapter draws
 * three kinds of item. HEADER items show only text. BUTTON items stand for another app: a tap
 * opens that app if it is installed, otherwise it opens a store link, and either way the tap is
 * logged to analytics. ROW items navigate to a fragment named by class and then close the menu.
 * The host activity must be a BaseFragmentActivity and a MainFragmentActivity, because getView and
 * the row click listener cast to both.
 */
package com.jalbebex.miriza.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.App;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

/**
 *
 * Presents a sliding menu with menu items.
 */

public abstract class MenuListFragment extends ListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without a parent, so the list's own layout params are not applied
        // here.
        View view = inflater.inflate(getMenuListLayoutResId(), null);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here because it needs the activity as its context.
        MenuAdapter adapter = new MenuAdapter(getActivity());
        addMenuItems(adapter);
        setListAdapter(adapter);
    }

    protected abstract int getMenuListLayoutResId();


    /**
     * This row layout is inflated as the default view and is the only layout that ROW items
     * actually use.
     */
    protected abstract int getRowLayoutResId();


    /**
     * This is the id of the title TextView inside the row layout, which ROW items fill with their
     * tag.
     */
    protected abstract int getRowTitleResId();

    /**
     * Subclasses add items in display order; the list shows them in the order they were added.
     */
    protected abstract void addMenuItems(MenuAdapter adapter);

    public class MenuAdapter extends ArrayAdapter<MenuItem> {

        private final Context mContext;

        public MenuAdapter(Context context) {
            // The resource id is 0 because getView inflates every layout itself and never uses
            // ArrayAdapter's default view.
            super(context, 0);
            mContext = context;
        }

        @Override
        public int getViewTypeCount() {
            // There is one view type per ItemType constant, three in all. This lets ListView hand
            // back a convertView only for an item of the same type; for example, a ROW item at
            // ordinal 2 only reuses ROW views.
            return MenuItem.ItemType.values().length;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).itemType.ordinal();
        }



        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            View result = convertView;
            final IFragmentsHandler fragmentInfo = (BaseFragmentActivity) getActivity();
            final MenuItem menuItem;
            // Only ROW items keep the reused or default row view; HEADER and BUTTON always inflate
            // a fresh layout and replace result.
            if (result == null) {
                result = LayoutInflater.from(getContext()).inflate(getRowLayoutResId(), null);
            }

            menuItem = getItem(position);

            switch (menuItem.itemType) {
                case HEADER:
                    result = LayoutInflater.from(getContext()).inflate(R.layout.menu_item_header, parent, false);
                    TextView tv = (TextView) result.findViewById(R.id.menu_item_header_text);
                    tv.setText(menuItem.tag);
                    break;
                case BUTTON:
                    result = LayoutInflater.from(getContext()).inflate(R.layout.menu_button, parent, false);
                    TextView bv = (TextView) result.findViewById(R.id.row_title);
                    bv.setText(menuItem.tag);
                    // The label shows the "open" text when the app is installed and the "free"
                    // text when it is not.
                    boolean isAppInstalled = menuItem.appItem.isInstalled();

                    TextView openApp = (TextView) result.findViewById(R.id.app_open_button);
                    openApp.setText(isAppInstalled ? MasterListUtilities.getString(R.string.open_jalbebex_app) : MasterListUtilities.getString(R.string.free_jalbebex_app));

                    result.findViewById(R.id.app_open_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mContext != null) {
                                //Check if app is already installed on client device.
                                //If it is installed, open it.
                                if (menuItem.appItem.isInstalled()) {
                                    // When the package has no launcher activity the intent is
                                    // null, and the tap only sends the analytics event.
                                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(menuItem.appItem.getPackageName());
                                    if (intent != null) {
                                        mContext.startActivity(intent);
                                    }
                                }
                                //If it is not installed, then create deep links for download using the toast error message for errors
                                else {
                                    //Check if the particular device has the store installed
                                    String storeURI = HubConfiguration.getAppStore().generateStoreLink(menuItem.appItem);
                                    try {
                                        Uri storeLink = Uri.parse(storeURI);
                                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeLink);
                                        mContext.startActivity(storeIntent);
                                    } catch (ActivityNotFoundException e) {
                                        String storeErrorMessage = HubConfiguration.getAppStore().generateStoreErrorMessage(mContext);
                                        Toast t = Toast.makeText(mContext, storeErrorMessage, Toast.LENGTH_LONG);
                                        t.setGravity(Gravity.TOP, 0, 50);
                                        t.show();
                                    }
                                }
                                // The event is sent on every tap that has a context, whether or
                                // not an activity was started.
                                reportToFlurryAppEvent(position);
                            }
                        }
                    });

                    break;
                case ROW:
                    TextView title = (TextView) result.findViewById(getRowTitleResId());
                    title.setText(menuItem.tag);

                    // The class name must resolve through Class.forName.
                    final String className = menuItem.fragmentClassName;
                    result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the class is not found, the stack trace is printed and no
                            // navigation happens, but the menu is still closed.
                            try {
                                fragmentInfo.goToFragment(Class.forName(className), menuItem.data);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            ((MainFragmentActivity) getActivity()).toggle();  // close menu
                        }
                    });
                    break;
            }
            return result;
        }

        /**
         * Method to send Flurry event when app is clicked from the left menu.
         *
         * @param position position of clicked item
         */
        private void reportToFlurryAppEvent(int position) {
            App app = new App();
            //Set details regarding the app which was clicked - displayName and installed status
            app.setLinkName(getItem(position).appItem.getDisplayName());
            // The installed flag is sent as the string "true" or "false" and is read at report
            // time, after the tap action.
            app.setAppInstalled(String.valueOf(getItem(position).appItem.isInstalled()));

            Analytics.getInstance().logEvent(app);
        }

    }

    /**
     * Plain holder whose fields the adapter reads directly. appItem is used only for BUTTON items,
     * and fragmentClassName and data only for ROW items.
     */
    public static class MenuItem {

        /**
         * Each constant's ordinal is its view type number, so adding a constant also raises
         * getViewTypeCount.
         */
        public enum ItemType {
            HEADER,
            BUTTON,
            ROW;
        }

        private String tag;
        private String fragmentClassName;
        private Bundle data;
        private ItemType itemType;
        private JalbebexApp appItem;

        public MenuItem(@NonNull String tag, @NonNull String fragmentClassName, @Nullable Bundle data, @NonNull ItemType itemType, @NonNull JalbebexApp appItem) {
            this.tag = tag;
            this.fragmentClassName = fragmentClassName;
            this.data = data;
            this.itemType = itemType;
            this.appItem = appItem;
        }

    }

}
