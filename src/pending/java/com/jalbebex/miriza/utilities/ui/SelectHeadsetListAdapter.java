/*
 * Shows the headsets in a selection dialog as one list, with two header rows mixed in: entries
 * whose display name is "separator" or "separator2". The constructor and add() sort the list with
 * MyComparator so that each header lands above its section. getView inflates either a header
 * layout or an item layout and reuses a recycled view only when its tag marks the same kind.
 * Tapping a supported headset stores it as the application's selected headset and switches to the
 * home screen or the empty home screen, depending on its pairing state. Tapping an unsupported one
 * shows HeadsetNotSupportedDialog; either way the selection dialog is then dismissed.
 */
package com.jalbebex.miriza.utilities.ui;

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
import android.widget.TextView;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.fragments.HomeEmptyFragment;
import com.jalbebex.miriza.activities.fragments.HomeFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.dialogs.HeadsetNotSupportedDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.SelectHeadsetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectHeadsetListAdapter extends BaseAdapter {

    /**
     * Fields
     */
    private ArrayList<Headset> mHeadsets;
    /**
     * The dialog's activity at construction time; the click handler casts it to
     * MainFragmentActivity, so the dialog must be attached to that activity when the adapter is
     * built.
     */
    private Context mContext;
    /**
     * Stored as view tags so that a recycled view of the wrong kind (header versus item) is
     * inflated again instead of being reused.
     */
    private static final Integer LIST_HEADER = 0;
    private static final Integer LIST_ITEM = 1;
    IActivityFragmentListener mCommunicationListener;
    private SelectHeadsetDialog mFragment;
    /**
     * Status colours captured from the first bound item before any greying, then used to restore
     * supported rows that reuse a view greyed for an unsupported headset.
     */
    private ColorStateList mStatusDefaultColors;

    /**
     * The caller's list is sorted in place, not copied, and the fragment must already have an
     * activity, or mContext is null.
     */
    public SelectHeadsetListAdapter(ArrayList<Headset> headsets, SelectHeadsetDialog fragment) {
        mFragment = fragment;
        this.mHeadsets = headsets;
        this.mContext = this.mFragment.getActivity();
        Collections.sort(this.mHeadsets, new MyComparator());
    }

    /**
     * Swaps in the new list by reference, sorts it in place, and then notifies so that the visible
     * rows rebind in the new order.
     */
    public void add(ArrayList<Headset> headsets) {
        this.mHeadsets = headsets;
        Collections.sort(this.mHeadsets, new MyComparator());
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#notifyDataSetChanged()
     */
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
        // The position doubles as the id, so ids follow sort order and change whenever the list is
        // resorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Headset headset = getItem(position);

        // separator entries are shown as section headers
        if (!"separator".equals(headset.getDisplayName()) && !"separator2".equals(headset.getDisplayName())) {
            // Tags are compared by reference; this holds because only these two constant objects
            // are ever stored as tags.
            if (convertView == null || convertView.getTag() == LIST_HEADER) {
                convertView = layoutInflater.inflate(R.layout.screen_0_x_select_headset_list_item, null);
                convertView.setTag(LIST_ITEM);
            }
        } else {
            if (convertView == null || convertView.getTag() == LIST_ITEM) {
                convertView = layoutInflater.inflate(R.layout.screen_0_x_select_headset_header, null);
                convertView.setTag(LIST_HEADER);
            }
            // The header text is chosen by which separator this is: "separator2" gets the
            // learn-about title and "separator" gets the paired-headsets title.
            final TextView headerTitle = (TextView) convertView.findViewById(R.id.screen_0_x_select_headset_headerTitle);
            if ("separator2".equals(headset.getDisplayName())) {
                headerTitle.setText(R.string.screen_0_x_select_headset_learn_about);
            } else if ("separator".equals(headset.getDisplayName())) {
                headerTitle.setText(R.string.screen_0_x_select_headset_paired_headsets);
            }
            return convertView;
        }


        final TextView headsetName = ((TextView) convertView
                .findViewById(R.id.screen_2_x_select_headset_TextViewHeadsetName));
        final TextView headsetStatus = ((TextView) convertView.findViewById(R.id.screen_2_x_select_headset_TextViewHeadsetConnectStatus));
        // Captured only once, so later rebinds cannot overwrite it with the grey colour set below.
        if (mStatusDefaultColors == null) {
            mStatusDefaultColors = headsetStatus.getTextColors();
        }
        final TextView headsetCheckmarkIcon = ((TextView) convertView.findViewById(R.id.screen_2_x_select_headset_HeadsetCheckmarkIcon));
        FontUtilities.setImageFont(mContext, headsetCheckmarkIcon);
        headsetCheckmarkIcon.setText(R.string.icon_checkmark);
        // The checkmark is matched against the application's selected headset by display name, not
        // by object identity, so it survives list reloads that create new Headset objects.
        if (ApplicationObject.getAppInstance().getSelectedHeadset() != null &&
               headset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName())) {
            headsetCheckmarkIcon.setVisibility(View.VISIBLE);
        } else {
            headsetCheckmarkIcon.setVisibility(View.GONE);
        }

        // set the various values
        headsetName.setText(headset.getDisplayName());

        // A new listener is set on every bind, capturing this position's headset and checkmark
        // view, so a recycled row never acts for its previous headset.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if the headset is supported switch to the normal connect screens.
                if (headset.isSupported() &&
                        mFragment != null && mFragment.getFragmentsHandler() != null) {
                    RuntimeHeadsetStateBean rhsb = headset.getRuntimeStateBean();
                    BluetoothDevice bluetoothDevice = rhsb.getBluetoothDeviceObject();
                    // if headset is not yet connected or paired, go to the empty home screen
                    if(!rhsb.isPaired() && !rhsb.isConnected()) {
                        ApplicationObject.getAppInstance().setSelectedHeadset(headset);
                        mFragment.getFragmentsHandler().switchCurrentFragmentForDifferentOne(
                                HomeEmptyFragment.getFragmentClass(),
                                null,
                                false);
                    } else {
                        // bluetoothDevice can be null
                        if (bluetoothDevice != null){
                            ApplicationObject.getAppInstance().setSelectedHeadset(headset);
                            mFragment.getFragmentsHandler().switchCurrentFragmentForDifferentOne(
                                    HomeFragment.getFragmentClass(),
                                    null,
                                    false);
                        } else {
                            LogUtilities.e(SelectHeadsetListAdapter.this, "onClick() : paired bluetoothDevice == null");
                        }
                    }
                    // Rebinding all rows hides the checkmark on the previously selected row, and
                    // the tapped row's checkmark is shown at once without waiting for the rebind.
                    notifyDataSetChanged();
                    headsetCheckmarkIcon.setVisibility(View.VISIBLE);
                } else {
                    // popup a message letting the user know they are unable to select it
                    // because it is not supported by this device
                    DialogFragment df = new HeadsetNotSupportedDialog();
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state.
                    FragmentTransaction ft = ((MainFragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    ft.add(df, HeadsetNotSupportedDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }

                // Find the dialog frame and dismiss it now that it has an option selected
                final DialogFragment df = (DialogFragment) ((MainFragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());

                if (df != null && df.isVisible()) {
                    Handler handler = new Handler();
                    // The dismissal runs 200 ms later on a Handler for the current thread's
                    // looper, which is the main thread during a click.
                    handler.postDelayed(new Runnable() {@Override public void run() {df.dismissAllowingStateLoss();}}, 200);
                }

            }
        });

        // The connected text is set first; the unsupported branch below then overwrites it, so an
        // unsupported headset always shows the not-yet text.
        if (headset.getRuntimeStateBean().isConnected()) {
            LogUtilities.i(this, "Headset: " + headset.getDisplayName() + " Is connected: " + headset.getRuntimeStateBean().isConnected());
            headsetStatus.setText(R.string.screen_0_x_select_headset_PairedAndConnnected);
            headsetStatus.setVisibility(View.VISIBLE);
        } else {
            headsetStatus.setVisibility(View.GONE);
        }

        // Unsupported rows grey both the name and the status. Supported rows reset both colours,
        // because the recycled view may still carry the grey.
        if (!headset.isSupported()) {
            headsetStatus.setText(R.string.screen_0_x_select_headset_NotYet);
            final int textColorGreyUnsupported = parent.getResources().getColor(R.color.text_color_gray_unsupported_headset);
            headsetStatus.setTextColor(textColorGreyUnsupported);
            headsetName.setTextColor(textColorGreyUnsupported);
            headsetStatus.setVisibility(View.VISIBLE);
        } else {
            final int textColorBlack = parent.getResources().getColor(R.color.text_color_black);
            headsetName.setTextColor(textColorBlack);
            headsetStatus.setTextColor(mStatusDefaultColors);
        }

        return convertView;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#unregisterDataSetObserver(android.database.DataSetObserver)
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored rather than passed to the base class.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    /**
     * Orders paired headsets before unpaired ones, each group by name ignoring case. The
     * "separator" entry sorts ahead of every other entry. Every entry must have a non-null display name and paired flag, since
     * both are dereferenced.
     */
    private class MyComparator implements Comparator<Headset> {

        // Sort the list alphabetically except for the separator.
        // Sort paired headsets alphabetically and show up in the same section.
        // Sort unpaired headsets alphabetically.
        @Override
        public int compare(Headset lhs, Headset rhs) {
            // Example with two plain headsets: lhs paired and rhs unpaired gives
            // false.compareTo(true) = -1, so lhs goes first. If both have the same flag, "alpha"
            // versus "Beta" compares by name ignoring case and gives a negative result.
            int result = 0;
            if (!lhs.getDisplayName().equalsIgnoreCase("separator") && !rhs.getDisplayName().equalsIgnoreCase("separator") && !lhs.getDisplayName().equalsIgnoreCase("separator2") && !rhs.getDisplayName().equalsIgnoreCase("separator2")) {
                result = rhs.getRuntimeStateBean().getIsPairedObject().compareTo(lhs.getRuntimeStateBean().getIsPairedObject());
                if (result == 0) {
                    result = lhs.getDisplayName().compareToIgnoreCase(rhs.getDisplayName());
                    return result;
                }
            } else {
                // When either side is a header, the paired check is skipped and the header rules
                // below decide the order.
                result = 0;
            }
            if (result == 0) {
                if (!lhs.getDisplayName().equalsIgnoreCase("separator") && !rhs.getDisplayName().equalsIgnoreCase("separator")) {
                    if ("separator2".equalsIgnoreCase(rhs.getDisplayName())) {
                        result = rhs.getRuntimeStateBean().getIsPairedObject().compareTo(lhs.getRuntimeStateBean().getIsPairedObject());
                        // When the paired flags match, lhs gets 1 so that it goes after
                        // "separator2". When they differ, the flags decide, so the header ends up
                        // leading the group that shares its paired flag.
                        if (result == 0) { result = 1; }
                    }
                    if ("separator2".equalsIgnoreCase(lhs.getDisplayName())) {
                        // Mirrors the case above, so the header goes ahead of headsets sharing
                        // its paired flag.
                        result = rhs.getRuntimeStateBean().getIsPairedObject().compareTo(lhs.getRuntimeStateBean().getIsPairedObject());
                        if (result == 0 && !"separator2".equalsIgnoreCase(rhs.getDisplayName())) { result = -1; }
                    }
                } else {
                    // If lhs is "separator" and rhs is not, false.compareTo(true) gives -1. If
                    // both are "separator", the result is 0.
                    result = Boolean.valueOf(rhs.getDisplayName().equalsIgnoreCase("separator")).compareTo(lhs.getDisplayName().equalsIgnoreCase("separator"));
                }
            }
            return result;
        }
    }
}
