/*
 * Lets the user choose the server base URL: production, staging or a typed custom URL. The screen
 * also shows the master list version and the client and device analytics policies as indented
 * JSON. onCreateView inflates the views and wires the listeners. onActivityCreated then loads the
 * default shared preferences into mPreferences and restores the saved choice. OK wipes cached data
 * and the stored preferences, stores the new choice, applies it through BaseUrl and finishes with
 * RESULT_OK. Cancel finishes without changing anything.
 */
package com.jalbebex.miriza.ui.fragments;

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

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareCache;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BaseUrlFragment extends Fragment
{
    /**
     * Looked up at the end of onCreateView and read in onActivityCreated and by the OK handler.
     */
    RadioGroup mRadioGroup;
    TextView mProdBaseUrlTextView;
    TextView mStageBaseUrlTextView;
    RadioButton mCustomRadioButton;
    EditText mCustomEditText;
    Button mOkButton;
    Button mCancelButton;

    private TextView mClientPolicy;
    private TextView mDevicePolicy;
    private TextView mMasterlistVersion;

    /**
     * Assigned in onActivityCreated, so the OK handler depends on that callback having run.
     */
    SharedPreferences mPreferences;

    /**
     * Stored choice: 0 production, 1 staging, 2 custom, or -1 when nothing is stored.
     */
    int mSelectedItem;
    String mCustomUrl;

    /**
     * Keys in the default shared preferences, which clearCache wipes before they are rewritten.
     */
    public static String PREF_SELECTED_ITEM = "selectedItem";
    public static String PREF_CUSTOM_URL = "customUrl";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout and fill in the known base URLs.
        View view = inflater.inflate(R.layout.fragment_base_url, container, false);

        mProdBaseUrlTextView = (TextView) view.findViewById(R.id.prod_url);
        mProdBaseUrlTextView.setText(BaseUrl.getProductionBaseUrl());

        mStageBaseUrlTextView = (TextView) view.findViewById(R.id.stage_url);
        mStageBaseUrlTextView.setText(BaseUrl.getStagingBaseUrl());

        mCustomRadioButton = (RadioButton) view.findViewById(R.id.select_custom_base_url);
        mCustomEditText = (EditText) view.findViewById(R.id.edit_custom_base_url);

        // The custom URL field is editable only while the custom option is checked.
        mCustomRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                mCustomEditText.setEnabled(checked);
            }
        });

        mClientPolicy = (TextView) view.findViewById(R.id.client_policy);
        mDevicePolicy = (TextView) view.findViewById(R.id.device_policy);
        mMasterlistVersion = (TextView) view.findViewById(R.id.masterlist_version);
        // The version is read synchronously from the MasterList singleton while the view is built.
        mMasterlistVersion.setText(String.valueOf(MasterList.getInstance(view.getContext()).getMasterlistVersion()));

        // Fills the two policy views asynchronously; the rest of the layout does not wait for
        // them.
        getAndSetDeviceClientPolicies();

        // Set up an OnClickListener for the ok button. Saves the preferences.
        mOkButton = (Button) view.findViewById(R.id.button_ok);
        mOkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clear cached data before switching the base URL
                clearCache();

                int selected = mRadioGroup.getCheckedRadioButtonId();
                // An unknown ID or no selection (-1) maps to 0, so OK then applies the production
                // URL.
                int index = getIndexOfSelectedRadioButton(selected);

                // 1) Save the element selected - use an index instead of an ID so we don't have to
                // keep IDs around
                mPreferences.edit().putInt(PREF_SELECTED_ITEM, index).commit();

                // Only need to add it to the preference if it is selected
                if (selected == R.id.select_custom_base_url)
                {
                    mPreferences.edit().putString(PREF_CUSTOM_URL, mCustomEditText.getText().toString()).commit();
                }

                // 2) Set the selected base URL as the "selected" base URL
                switch(index)
                {
                    case 0:
                        BaseUrl.setBaseUrl(BaseUrl.getProductionBaseUrl());
                        break;
                    case 1:
                        BaseUrl.setBaseUrl(BaseUrl.getStagingBaseUrl());
                        break;
                    case 2:
                        BaseUrl.setBaseUrl(mCustomEditText.getText().toString());
                        break;
                }

                // RESULT_OK tells the launching activity that a new URL was applied. Cancel sets
                // no result, so the caller receives RESULT_CANCELED.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        // Set up an OnClickListener for the cancel button. Discards any changes.
        mCancelButton = (Button) view.findViewById(R.id.button_cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // If they cancel, don't apply any of the changes they may have made
                getActivity().finish();
            }
        });

        mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);

        return view;
    }

    private void getAndSetDeviceClientPolicies() {
        // The client policy is delivered on the main thread so the TextView can be updated. A null
        // policy leaves the text unchanged, and a serialization failure is only printed.
        Analytics.getInstance()
                .getClientPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EventPolicy>() {
                    @Override
                    public void call(EventPolicy eventPolicy) {
                        // INDENT_OUTPUT makes the policy multi-line, readable JSON.
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.enable(SerializationFeature.INDENT_OUTPUT);
                        if( eventPolicy != null ) {
                            try {
                                String prettyClientPolicy = mapper.writeValueAsString(eventPolicy);
                                mClientPolicy.setText(prettyClientPolicy);
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        // The device policy is keyed by the Bluetooth address of the selected headset. Each link
        // in the chain is null-checked, and if any is missing a message is shown instead.
        if( headset != null && headset.getRuntimeStateBean() != null && headset.getRuntimeStateBean().getBluetoothDeviceObject() != null ) {
            String address = headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
            // Fetched on the io scheduler and delivered on the main thread.
            Analytics.getInstance()
                    .getDevicePolicy(address)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<EventPolicy>() {
                    @Override
                    public void call(EventPolicy eventPolicy) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.enable(SerializationFeature.INDENT_OUTPUT);
                        if( eventPolicy != null ) {
                            try {
                                String prettyDevicePolicy = mapper.writeValueAsString(eventPolicy);
                                mDevicePolicy.setText(prettyDevicePolicy);
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        } else {
            mDevicePolicy.setText("Headset is not set. Check if Headset if selected and connected");
        }
    }

    /**
     * Turns a radio button ID into the stored index. For example, R.id.select_stage_base_url gives
     * 1, and any other ID gives 0.
     */
    private int getIndexOfSelectedRadioButton(int id)
    {
        int selected = 0;
        if (id == R.id.select_prod_base_url)
        {
            selected = 0;
        }
        else if (id == R.id.select_stage_base_url)
        {
            selected = 1;
        }
        else if (id == R.id.select_custom_base_url)
        {
            selected = 2;
        }
        return selected;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mRadioGroup and mCustomEditText are already set.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // -1 default means no selection has been stored yet.
        mSelectedItem = mPreferences.getInt(PREF_SELECTED_ITEM, -1);
        // When no custom URL is stored, the field is prefilled with the production URL.
        mCustomUrl = mPreferences.getString(PREF_CUSTOM_URL, BaseUrl.getProductionBaseUrl());

        // We have a preference value, so set the radio button or the custom URL
        if (mSelectedItem == 0)
        {
            mRadioGroup.check(R.id.select_prod_base_url);
        }
        else if (mSelectedItem == 1)
        {
            mRadioGroup.check(R.id.select_stage_base_url);
        }
        else if (mSelectedItem == 2)
        {
            mRadioGroup.check(R.id.select_custom_base_url);
            mCustomEditText.setEnabled(true);
        }
        else if (mSelectedItem == -1)
        {
            // No stored preference, so pick production or staging based on the HubConfiguration.
            if (HubConfiguration.isProduction())
            {
                mRadioGroup.check(R.id.select_prod_base_url);
            }
            else
            {
                mRadioGroup.check(R.id.select_stage_base_url);
            }
        }

        // The text is set whatever option is selected; whether the field is editable is handled
        // separately.
        mCustomEditText.setText(mCustomUrl);
    }

    // Removes cached master list, cache dir, auth data, preferences and firmware cache.
    private void clearCache()
    {
        // Removes the master list file, its last-modified record, the app cache directory, the
        // auth data, all default preferences and the firmware cache.
        ApplicationObject app = ApplicationObject.getAppInstance();

        // Remove file
        File file = new File(app.getFilesDir() + File.separator + "masterlist.json");
        // masterlist.json is a plain file, so deleteDir skips the recursion and simply deletes it.
        BaseUrlFragment.deleteDir(file);

        MasterListUtilities.clearLastModifiedStorage(getActivity());
        BaseUrlFragment.deleteCache(app);

        // Clear auth info from local DB
        AuthPersistence.deleteAllData();

        // Clear all stored preferences as well to reset to default
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().clear().apply();

        FirmwareCache.clearFirmwareCache(getActivity());
    }

    /**
     * Exceptions here are printed and swallowed, so a failed cache wipe does not stop the URL
     * switch.
     */
    private static void deleteCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory())
            {
                // The cache directory itself is deleted too, not only its contents.
                BaseUrlFragment.deleteDir(dir);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and returns false at the first failure, which can leave a tree partly
     * deleted. For example, cache/a/b.txt is removed as b.txt, then a, then cache. A non-directory
     * skips the loop and is deleted directly.
     */
    private static boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (String aChildren : children)
            {
                boolean success = BaseUrlFragment.deleteDir(new File(dir, aChildren));
                if (!success)
                {
                    return false;
                }
            }
        }

        return dir.delete();
    }
}
