/*
 * Builds one page of the update walkthrough from its arguments: text, an optional accessibility
 * suffix, an image and a title taken from the params' update_title. The page's content description
 * joins the text and the suffix. Closing the page reads the params stored in its arguments and
 * goes back to either the language list or the update-available screen, clearing the back stack.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.ui.fragments.BaseFragment;

/**
 * Represents the "update flow step" a device is taken through when performing an over-the-air firmware
 * update to a headset
 */

public class FirmwareUpdateFlowPageFragment extends BaseFragment {
    private static final String BUNDLE_ARGS_KEY = "update_details";
    private static final String BUNDLE_ACCESSIBILITY_KEY = "accessibility_description";
    private static final String FRAGMENT_TITLE = "fragment_title";
    private static final String BUNDLE_ARGS_IMAGE = "img_resource";
    /**
     * Key under which the caller's params are stored in the page's own arguments;
     * onCloseButtonClicked reads them back.
     */
    private static final String BUNDLE_ARGS_PARAMS = "frag_params";
    /**
     * Filled in onCreateView and returned as the action bar heading; it is null until the view has
     * been created.
     */
    private String title;
    /**
     * Static, so all pages share the Bundle from the most recent getInstance call. The close
     * button navigates with the page's own copy kept in its arguments.
     */
    private static Bundle params;

    /**
     * fragParams must be non-null because its update_title is read at once; a missing key gives a
     * null title.
     */
    public static FirmwareUpdateFlowPageFragment getInstance(String updateDetails,
                                                             String accessibilityDescription,
                                                             Bundle fragParams,
                                                             int imgResource) {
        params = fragParams;
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARGS_KEY, updateDetails);
        bundle.putString(BUNDLE_ACCESSIBILITY_KEY, accessibilityDescription);
        bundle.putString(FRAGMENT_TITLE, params.getString("update_title"));
        bundle.putInt(BUNDLE_ARGS_IMAGE, imgResource);
        bundle.putBundle(BUNDLE_ARGS_PARAMS, fragParams);
        FirmwareUpdateFlowPageFragment frag = new FirmwareUpdateFlowPageFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public String getActionBarHeading() {
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.firmware_update_flow_page, null);

        Bundle args = getArguments();
        title = args.getString(FRAGMENT_TITLE);

        final TextView infoText = (TextView) v.findViewById(R.id.firmware_update_flow_text);
        String text = args.getString(BUNDLE_ARGS_KEY);

        infoText.setText(text);

        String description = args.getString(BUNDLE_ACCESSIBILITY_KEY);
        v.requestFocus();
        if (description != null) {
            // Text and suffix are joined directly with no separator; without a suffix, the text
            // alone becomes the description.
            v.setContentDescription(infoText.getText() + description);
        } else {
            v.setContentDescription(String.valueOf(infoText.getText()));
        }

        // getInstance always puts this key, so every page built there sets its image resource.
        if (args.containsKey(BUNDLE_ARGS_IMAGE)) {
            ImageView firmwareUpgradeImage = (ImageView) v.findViewById(R.id.firmware_update_image);
            firmwareUpgradeImage.setImageResource(args.getInt(BUNDLE_ARGS_IMAGE));
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page extends BaseFragment rather than FirmwareUpdateFragment, so it removes the
        // home button itself.
        getFragmentsHandler().removeHomeButton();
    }

    @Override
    public void onCloseButtonClicked() {
        super.onCloseButtonClicked();

        // Uses the per-page copy from the arguments rather than the static field; update_type must
        // be present, since equals is called on it.
        Bundle params = getArguments().getBundle(BUNDLE_ARGS_PARAMS);
        if (params.getString("update_type").equals("language_update")) {
            ((MainFragmentActivity) getActivity())
                    .removeFragmentsFromBackStackAndGoToFragment(LanguageUpdateListFragment.class, params);
        } else {
            ((MainFragmentActivity) getActivity())
                    .removeFragmentsFromBackStackAndGoToFragment(FirmwareUpdateAvailableFragment.class, params);
        }
    }
}
