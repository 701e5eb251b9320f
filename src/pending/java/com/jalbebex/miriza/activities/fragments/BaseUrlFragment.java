/*
 * Lets the user pick which server the app talks to: production, staging, or a custom address typed
 * into a text field. onActivityCreated restores the last choice from the default shared
 * preferences, stored as an index from 0 to 2 plus the custom text. When nothing was saved, it
 * falls back to production or staging according to Debug.isProduction(). Pressing OK resets the
 * masterlist timestamp, wipes the cache and files directories, saves the choice, applies the URL
 * through BaseUrl.setBaseUrl and finishes the host activity with RESULT_OK. Cancel only finishes
 * the activity.
 */
package com.jalbebex.miriza.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.properties.Debug;

import java.io.File;

public class BaseUrlFragment extends Fragment {

    /**
     * Preference key for the chosen option's index: 0 is production, 1 is staging and 2 is custom.
     * A missing key is read back as -1.
     */
    public static String PREF_SELECTED_ITEM = "selectedItem";
    /**
     * Preference key for the last custom URL text. It is written only when OK is pressed with the
     * custom option checked.
     */
    public static String PREF_CUSTOM_URL = "customUrl";

    TextView mProdBaseUrlTextView;
    TextView mStageBaseUrlTextView;
    RadioButton mCustomRadioButton;
    EditText mCustomEditText;
    Button mOkButton;
    Button mCancelButton;
    RadioGroup mRadioGroup;

    SharedPreferences mPreferences;
    /**
     * Filled in onActivityCreated, used only there to decide which radio button starts checked.
     */
    int mSelectedItem;
    String mCustomUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_url, container, false);

        mProdBaseUrlTextView = (TextView)view.findViewById(R.id.prod_url);
        mProdBaseUrlTextView.setText(BaseUrl.getProductionBaseUrl());
        mStageBaseUrlTextView = (TextView)view.findViewById(R.id.stage_url);
        mStageBaseUrlTextView.setText(BaseUrl.getStagingBaseUrl());

        mCustomRadioButton = (RadioButton)view.findViewById(R.id.select_custom_base_url);
        mCustomEditText = (EditText)view.findViewById(R.id.edit_custom_base_url);
        // The custom text field is editable only while its radio button is checked. Calling
        // check() on the group also fires this listener, so a restored custom choice enables the
        // field too.
        mCustomRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCustomEditText.setEnabled(isChecked);
            }
        });
        mOkButton = (Button)view.findViewById(R.id.button_ok);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear the cache so that data is loaded again from the new server.
                clearCache();

                // The checked view id is turned into a stable 0–2 index. An id that matches none
                // of the three buttons, such as -1 when nothing is checked, maps to 0, so
                // production is stored and applied.
                int selectedItemId = mRadioGroup.getCheckedRadioButtonId();
                int selectedItemIndex = getIndexOfSelectedRadioButton(selectedItemId);

                // commit() writes synchronously, so the value is on disk before the activity
                // finishes a few lines later.
                mPreferences.edit().putInt(PREF_SELECTED_ITEM, selectedItemIndex).commit();

                // only store the custom URL when it's selected so that you don't overwrite it
                if (selectedItemId == R.id.select_custom_base_url) {
                    mPreferences.edit().putString(PREF_CUSTOM_URL, mCustomEditText.getText().toString()).commit();
                }

                // getIndexOfSelectedRadioButton only returns 0, 1 or 2, so one of the three cases
                // always sets a URL.
                switch (selectedItemIndex) {
                    case 0:
                        BaseUrl.setBaseUrl(BaseUrl.getProductionBaseUrl());
                        break;

                    case 1:
                        BaseUrl.setBaseUrl(BaseUrl.getStagingBaseUrl());
                        break;

                    case 2:
                        // The typed text is applied as it is, the same string just saved under
                        // PREF_CUSTOM_URL.
                        BaseUrl.setBaseUrl(mCustomEditText.getText().toString());
                        break;

                    default:
                        break;
                }

                // RESULT_OK tells the caller that the base URL was applied; Cancel finishes
                // without setting this result.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        mCancelButton = (Button)view.findViewById(R.id.button_cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Looked up last, which is fine because both the OK handler and onActivityCreated only use
        // it after onCreateView has returned.
        mRadioGroup = (RadioGroup)view.findViewById(R.id.radio_group);
        return view;
    }

    /**
     * Get the index of the selected radio button so that we can store the current selected item.
     *
     * @param selectedItemId Id of the currently selected radio button.
     * @return Index starting at '0'.
     */
    private int getIndexOfSelectedRadioButton(int selectedItemId) {
        // Starting at 0 makes production the fallback for any unrecognised id.
        int selectedItemIndex = 0;
        if (selectedItemId == R.id.select_prod_base_url) {
            selectedItemIndex = 0;
        }
        else if (selectedItemId == R.id.select_stage_base_url) {
            selectedItemIndex = 1;
        }
        else if (selectedItemId == R.id.select_custom_base_url) {
            selectedItemIndex = 2;
        }
        return selectedItemIndex;
    }

    /**
     * Runs after onCreateView, so every view field is set, and getActivity() is available for the
     * preferences lookup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // -1 marks that no choice has been saved yet.
        mSelectedItem = mPreferences.getInt(PREF_SELECTED_ITEM, -1);
        // With no saved custom URL, the field is pre-filled with the production URL.
        mCustomUrl = mPreferences.getString(PREF_CUSTOM_URL, BaseUrl.getProductionBaseUrl());

        if (mSelectedItem == 0) {
            mRadioGroup.check(R.id.select_prod_base_url);
        }
        else if (mSelectedItem == 1) {
            mRadioGroup.check(R.id.select_stage_base_url);
        }
        else if (mSelectedItem == 2) {
            mRadioGroup.check(R.id.select_custom_base_url);
            mCustomEditText.setEnabled(true);
        }
        else if (mSelectedItem == -1) {
            if (Debug.isProduction()) {
                mRadioGroup.check(R.id.select_prod_base_url);
            } else {
                mRadioGroup.check(R.id.select_stage_base_url);
            }
        }
        // Set whatever option is checked, so the field shows the last custom URL even while it is
        // disabled.
        mCustomEditText.setText(mCustomUrl);
    }

    /**
     * Clear the cache when changing the base URL
     */
    private void clearCache() {
        // All three steps use the application instance rather than the fragment's activity, and
        // they run before the new URL is saved or applied.
        MasterListUtilities.storeMasterlistTimestamp(ApplicationObject.getAppInstance(), 0L);
        deleteCache(ApplicationObject.getAppInstance());
        deleteData(ApplicationObject.getAppInstance());
    }

    /**
     * Delete the app's cache directory.
     *
     * @param context The context to get the path for the cache directory.
     */
    private static void deleteCache(Context context) {
        // Any exception is printed and swallowed, so a failed delete does not stop OK from saving
        // and applying the URL.
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete the app's file directory.
     *
     * @param context The context to get the path for the file directory.
     */
    private static void deleteData(Context context) {
        try {
            File dir = context.getFilesDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete the files in the directory, then the directory itself.
     *
     * @param dir File directory for deleting the contents.
     * @return True if everything was deleted.
     */
    private static boolean deleteDir(File dir) {
        // Deletes depth first: each child is removed recursively before its parent. The first
        // failed delete stops the walk and returns false, leaving the rest in place. A plain file
        // skips this block and is deleted directly. The starting directory itself is deleted too,
        // not only emptied.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }
}
