/*
 * Backs the language update list. setLanguages copies and sorts the available languages, moves the
 * language the headset currently speaks to the top, and inserts a null placeholder at position 1
 * that getView draws as a header. Regular rows show a check image on selectedPosition. Tapping a
 * row moves the check and tells the LanguageUpdateCallback whether an update is possible and which
 * language and ID were chosen. The context must be a MainFragmentActivity, because the OTA helper
 * and the UI thread are reached through it.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.firmwareupdate.LanguageUpdateCallback;
import com.jalbebex.pdp.service.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguageUpdateListAdapter extends ArrayAdapter {

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_REGULAR = 1;
    /**
     * These are the index of the current language once it has been moved to the top, and the index
     * of the header placeholder inserted right after it.
     */
    private static final int FIRST_LANGUAGE_POSITION = 0;
    private static final int LANGUAGE_HEADER_POSITION = 1;
    private static final int TYPE_COUNT_POSITION = 2;

    private final List<LanguageInfo> mLanguages;
    private Context mContext;
    private String currentLanguage;
    private LanguageUpdateCallback mCallback;
    /**
     * A value of -1 means no row is checked; any other value is the list index whose check image
     * is visible.
     */
    private int selectedPosition = -1;

    public LanguageUpdateListAdapter(Context context, int lastHeadsetSelectedID, LanguageUpdateCallback callback) {
        super(context, lastHeadsetSelectedID);
        mContext = context;
        mCallback = callback;
        mLanguages = new ArrayList<LanguageInfo>();
    }

    public void setLanguages(List<LanguageInfo> languageList) {
        mLanguages.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter.
        // Collections.sort uses the natural ordering of LanguageInfo.
        mLanguages.addAll(languageList);
        if (!mLanguages.isEmpty())
            Collections.sort(mLanguages);

        getHeadsetLanguageID();
    }

    @Override
    public int getCount() {
        // The count includes the null header placeholder, so three languages report four rows.
        return mLanguages.size();
    }

    @Override
    public String getItem(int i) {
        return mLanguages.get(i).getLanguageDescription();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the header whether or not a current language was found and moved to
        // position 0.
        if (position == LANGUAGE_HEADER_POSITION) {
            return VIEW_HEADER;
        }
        return VIEW_REGULAR;

    }

    @Override
    public int getViewTypeCount() {
        //header view and regular view
        return TYPE_COUNT_POSITION;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listViewRow = convertView;
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case VIEW_HEADER:
                if (listViewRow == null) {
                    LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    listViewRow = inflater.inflate(R.layout.language_update_header_view, null);
                }
                // Header rows show the label from R.string.other and get no click listener.
                TextView headestLitItemTextView = (TextView) listViewRow.findViewById(R.id.header_list_item);
                headestLitItemTextView.setText(MasterListUtilities.getString(R.string.other));
                listViewRow.setTag(position);
                break;
            case VIEW_REGULAR:
                if (listViewRow == null) {
                    LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    listViewRow = inflater.inflate(R.layout.language_update_item_view, null);
                }
                final TextView textView = (TextView) listViewRow.findViewById(R.id.language_list_item);
                ImageView image = (ImageView) listViewRow.findViewById(R.id.language_list_item_image);
                textView.setText(mLanguages.get(position).getLanguageDescription());
                if (position == selectedPosition) {
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.INVISIBLE);
                }
                listViewRow.setTag(position);
                listViewRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds this row's position, so the tapped row becomes the checked
                        // one.
                        selectedPosition = (Integer) v.getTag();
                        // Picking the language the headset already speaks, compared without case,
                        // turns the update button off. Any other choice turns it on and passes the
                        // description together with the ID looked up by that description.
                        if (!String.valueOf(textView.getText()).equalsIgnoreCase(currentLanguage)) {
                            mCallback.setUpdateButtonStatus(true);
                            mCallback.setCurrentLanguage(getItem(position), ((MainFragmentActivity) mContext).getOTA().getLanguageIDFromDescription(getItem(position)));
                        } else {
                            mCallback.setUpdateButtonStatus(false);
                        }
                        Log.d("LANGUAGES", "lang selected is " + getItem(position));
                        // Redraws all rows so the check image leaves the old row and appears on
                        // this one.
                        notifyDataSetChanged();
                    }
                });
                break;
        }

        return listViewRow;
    }


    /*
    Reports the headset's current and available languages to the callback and moves the current language to the top
     */
    private void getHeadsetLanguageID() {
        LanguageInfo info = ((MainFragmentActivity) mContext).getOTA().getCurrentLanguage();
        if (info != null) {
            currentLanguage = info.getLanguageDescription();
            // When the OTA helper reports no current language, currentLanguage keeps its earlier
            // value and the callback is not told.
            mCallback.tellSpokenAndAvailableLanguagesForHeadset(currentLanguage, mLanguages);
        }
        mCallback.setUpdateButtonStatus(false);
        selectedPosition = -1;
        // A null currentLanguage matches nothing, because equalsIgnoreCase returns false for null,
        // so no row is checked and nothing is moved.
        for (LanguageInfo language : mLanguages) {
            if (language.getLanguageDescription().equalsIgnoreCase(currentLanguage)) {
                selectedPosition = mLanguages.indexOf(language);
            }
        }
        //move the current language to the first item in the list
        if (selectedPosition >= 0) {
            // Example: the sorted list [English, French, German] with French current gives
            // selectedPosition 1, which becomes [French, English, German]. The null inserted next
            // then gives [French, null, English, German].
            mLanguages.add(0, mLanguages.remove(selectedPosition));
            selectedPosition = FIRST_LANGUAGE_POSITION;
        }
        //placeholder for the header row after the current language
        if (!mLanguages.isEmpty()) {
            // This step is skipped for an empty list, so no header is added and getCount returns
            // 0.
            mLanguages.add(1, null);
        }
        ((MainFragmentActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }
}
