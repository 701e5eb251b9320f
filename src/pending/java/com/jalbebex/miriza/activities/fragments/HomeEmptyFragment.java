package com.jalbebex.miriza.activities.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;
import com.jalbebex.miriza.utilities.ui.BlueTappableLinearLayout;
import com.jalbebex.miriza.utilities.ui.ColorsShades;
import com.jalbebex.miriza.utilities.ui.FontUtilities;
import com.jalbebex.miriza.utilities.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.utilities.ui.dialogs.SelectHeadsetDialog;

public class HomeEmptyFragment extends BaseFragment implements OnNetworkStatusChangedListener {

    /**
     * Bundle key for the friendly name, which is what the master list lookup takes to restore the
     * headset.
     */
    private static final String SAVED_HEADSET_FRIENDLY_NAME = "friendlyName";

    /**
     * Static, so it outlives any single instance and view; getFragmentClass fills it from the
     * app's selection.
     */
    private static Headset mHeadset = null;

    private String mHowDoIUrl;
    private String mButtonsAndLightsUrlImg;
    private String mButtonsAndLightsUrlList;
    private String mHeadsetName;

    private ImageView headsetImage;
    /**
     * True once the image was requested while online; false tells displayImage to try again.
     */
    private boolean mImageLoaded = false;

    /**
     * These keys are shared with ButtonsLightsFragment, which reads them from its arguments and
     * saved state.
     */
    public static final String BUTTONS_AND_LIGHTS_LIST_URL = "buttonsAndLightsListUrl";
    public static final String BUTTONS_AND_LIGHTS_IMAGE_URL = "buttonsAndLightsImageUrl";
    public static final String HOW_DO_I_URL = "howDoIUrl";

    /**
     * Besides returning the class, this copies the app's current selection into the static headset
     * field.
     */
    public static Class<HomeEmptyFragment> getFragmentClass() {
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        return HomeEmptyFragment.class;
    }


    @Override
    public void onCreate(Bundle bundle) {
        // Retaining the instance keeps this object and fields such as mHeadsetName across
        // configuration changes; only the view is rebuilt.
        setRetainInstance(true);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtilities.d(this, "onCreateView");
        View v = inflater.inflate(R.layout.screen_0_95_home_empty, null);
        LinearLayout selectHeadsetLayout = (LinearLayout) v.findViewById(R.id.screen_0_95_home_empty_selectHeadsetLayout);
        TextView tvTitle = (TextView) v.findViewById(R.id.screen_0_95_home_empty_TextViewHeadsetName);
        TextView selectHeadsetIcon = (TextView) v.findViewById(R.id.screen_0_95_home_empty_TextViewSelectHeadsetIcon);
        headsetImage = (ImageView) v.findViewById(R.id.screen_0_95_home_empty_headsetmage);
        FontUtilities.setImageFont(getActivity(), selectHeadsetIcon);

        selectHeadsetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show the select headset dialog unless it is already shown
                DialogFragment df = (SelectHeadsetDialog) getActivity().getSupportFragmentManager().
                        findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
                if (null == df) {
                    DialogFragment df1 = new SelectHeadsetDialog();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(df1, SelectHeadsetDialog.class.getSimpleName());
                    // commitAllowingStateLoss lets the dialog be added even after the activity's
                    // state has been saved.
                    ft.commitAllowingStateLoss();
                }
            }
        });
        //this touch handler makes the title and the arrow down icon tappable
        tvTitle.setOnTouchListener(new TappableTextViewOnTouchListener(tvTitle));
        selectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(selectHeadsetIcon));

        // The saved name is restored only when the static headset is empty, such as when the
        // static field was cleared.
        if (savedInstanceState != null && mHeadset == null) {
            mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
        }

        /* Get headset that is stored in saved instance and has different name then the previous
        selected headset */
        if (mHeadsetName != null) {
            // If the app already has that headset selected, it is reused. Otherwise the master
            // list is searched by friendly name and the result becomes the app's selection.
            if (ApplicationObject.getAppInstance().getSelectedHeadset() != null
                    && ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName()
                    .equals(mHeadsetName)) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            } else {
                mHeadset = MasterListUtilities.geInfoOnHeadsetByFriendlyName(mHeadsetName,
                        getActivity(), true);
                // If the headset can't be resolved, restart the app
                if (mHeadset == null) {
                    // With no headset found, restartApp runs and the view is returned without
                    // being filled.
                    restartApp();
                    return v;
                } else {
                    ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
                }
            }
        }

        if (mHeadset != null) {
            // The static headset is pushed to the app when the app has none or one with a
            // different friendly name, so both agree before the screen is filled.
            if (ApplicationObject.getAppInstance().getSelectedHeadset() == null
                    || !mHeadset.getFriendlyName().equals(
                    ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName())) {
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        } else {
            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            if (mHeadset == null) {
                // No headset to show; onResume switches to the grey home screen.
                return v;
            }
        }

        // From here on mHeadset is not null.
        tvTitle.setText(mHeadset.getDisplayName());
        selectHeadsetIcon.setText(R.string.icon_arrow_down);

        // How Do I Feature
        BlueTappableLinearLayout howDoI = (BlueTappableLinearLayout) v.findViewById(R.id.screen_0_95_howDoI);
        // Indexes 0 and 1 pick each tile's colour, and the border shades use the same index so
        // that each tile's borders match its fill.
        howDoI.setColorByPosition(0);

        View topBorderHDI = v.findViewById(R.id.screen_0_95_howDoI_topBorder);
        topBorderHDI.setBackgroundColor(Color.
                parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));

        View bottomBorderHDI = v.findViewById(R.id.screen_0_95_howDoI_bottomBorder);
        bottomBorderHDI.setBackgroundColor(Color.
                parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));

        TextView iconTextHDI = (TextView) v.findViewById(R.id.screen_0_95_howDoI_image);
        TextView titleTextHDI = (TextView) v.findViewById(R.id.screen_0_95_howDoI_text);
        FontUtilities.setImageFont(getActivity(), iconTextHDI);
        iconTextHDI.setText(R.string.icon_how);
        titleTextHDI.setText(R.string.item_howDoI);


        // Buttons And Lights Feature
        BlueTappableLinearLayout buttonsAndLights = (BlueTappableLinearLayout) v.findViewById(R.id.screen_0_95_buttonsAndLights);

        View topBorderBL = v.findViewById(R.id.screen_0_95_buttonsAndLights_topBorder);
        topBorderBL.setBackgroundColor(Color.
                parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));

        View bottomBorderBL = v.findViewById(R.id.screen_0_95_buttonsAndLights_bottomBorder);
        bottomBorderBL.setBackgroundColor(Color.
                parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));

        TextView iconTextBL = (TextView) v.findViewById(R.id.screen_0_95_buttonsAndLights_image);
        TextView titleTextBL = (TextView) v.findViewById(R.id.screen_0_95_buttonsAndLights_text);
        FontUtilities.setImageFont(getActivity(), iconTextBL);
        iconTextBL.setText(R.string.icon_buttons);
        titleTextBL.setText(R.string.item_buttonsAndLights);
        buttonsAndLights.setColorByPosition(1);

        //look for the urls for the How Do I and the Buttons and Lights
        mHowDoIUrl = null;
        mButtonsAndLightsUrlImg = null;
        mButtonsAndLightsUrlList = null;
        for (Document d : mHeadset.getDocuments().getDocList()) {
            if (d.getDocType().equals(Document.DocType.HOW_DO_I)) {
                mHowDoIUrl = d.getUrl();
            }
        }
        for (Document d : mHeadset.getDocuments().getDocList()) {
            if (d.getDocType().equals(Document.DocType.CONTROLS_IMAGE)) {
                mButtonsAndLightsUrlImg = d.getUrl();
            }
        }
        for (Document d : mHeadset.getDocuments().getDocList()) {
            if (d.getDocType().equals(Document.DocType.CONTROLS_LIST)) {
                mButtonsAndLightsUrlList = d.getUrl();
            }
        }


        howDoI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so the URLs passed are those found by the
                // latest onCreateView.
                Bundle bundle = new Bundle();
                bundle.putString(HOW_DO_I_URL, mHowDoIUrl);
                getFragmentsHandler().goToFragment(HowDoIFragment.class, bundle);
            }
        });

        buttonsAndLights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(BUTTONS_AND_LIGHTS_LIST_URL, mButtonsAndLightsUrlList);
                bundle.putString(BUTTONS_AND_LIGHTS_IMAGE_URL, mButtonsAndLightsUrlImg);
                getFragmentsHandler().goToFragment(ButtonsLightsFragment.class, bundle);
            }
        });

        // ImageLoader is a process-wide singleton; it is initialised here only if that has not
        // already been done, before displayImage uses it.
        if (!ImageLoader.getInstance().isInited()) {
            imageLoaderInit();
        }
        //Reset status if it was set to loaded because of changing the screen orientation
        mImageLoaded = false;
        displayImage();

        return v;
    }


    @Override
    public String getActionBarHeading() {
        return getString(R.string.app_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtilities.d(this, "onResume");
        // A null headset after onCreateView leads to the grey screen instead of this one being
        // shown.
        if (mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        } else {
            refreshUi();
            getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);
            MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
        }
    }


    @Override
    public void refreshUi() {
        LogUtilities.d(this, "refreshUI");
        //keep the selected headset in sync and switch to the matching home screen
        if (mHeadset != null && (ApplicationObject.getAppInstance().getSelectedHeadset() == null
                || !mHeadset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName()))) {
            ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            LogUtilities.i(this, "refreshUi() if " + mHeadset.getDisplayName() + "Paired: " + mHeadset.getRuntimeStateBean().isPaired());
        } else {
            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            if (mHeadset != null) {
                LogUtilities.i(this, "refreshUi() else " + mHeadset.getDisplayName() + "Paired: " + mHeadset.getRuntimeStateBean().isPaired());
            }
        }

        if (mHeadset != null) {
            if (getActivity() != null) {
                // A paired or connected headset has a different home screen, so this one is
                // replaced; otherwise it stays.
                if (mHeadset.getRuntimeStateBean().isPaired() || mHeadset.getRuntimeStateBean().isConnected()) {
                    getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeFragment.class, null, true);
                }
            }
        } else {
            if (getActivity() != null) {
                getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mHeadset may be null here. The friendly name saved is what onCreateView and
        // onActivityCreated look up after a restart.
        if (mHeadset != null) {
            outState.putString(SAVED_HEADSET_FRIENDLY_NAME, mHeadset.getFriendlyName());
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setRetainInstance(true);

        // Same restore as in onCreateView, but it runs afterwards, so it can replace the headset
        // the view was filled with.
        if (savedInstanceState != null) {
            if (mHeadset == null) {
                mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
            }
        }

        /**
         * Get headset that is stored in saved instance and has different name then the previous
         * selected headset
         */
        if (mHeadsetName != null && ApplicationObject.getAppInstance().getSelectedHeadset() != null) {
            if (ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName()
                    .equals(mHeadsetName)) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            } else {
                mHeadset = MasterListUtilities.geInfoOnHeadsetByFriendlyName(mHeadsetName,
                        getActivity(), true);
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        }
    }


    private void displayImage() {
        if (mHeadset != null) {
            // The master list gives a relative image path; the full URL is BaseUrl.getBaseUrl()
            // followed by this path.
            String image = MasterListUtilities.getHeadsetImageURL(getActivity(), mHeadset);
            // The image is marked as loaded only when the network is available, so an offline
            // attempt is repeated on the next network status change
            if (image != null && !mImageLoaded) {
                if (NetworkUtilities.isNetworkAvailable(getActivity())) {
                    mImageLoaded = true;
                }
                String url = BaseUrl.getBaseUrl() + image;
                ImageLoader.getInstance().displayImage(url, headsetImage, mOptions);
            }
        }
    }

    private void onSelectedHeadsetBeingNullError() {
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, false);
    }


    @Override
    public void onNetworkStatusChanged() {
        // Ignored while detached or without a view; once the network is available it retries the
        // image, which displayImage skips if it was already requested online.
        if (getView() != null && getActivity() != null) {
            if (NetworkUtilities.isNetworkAvailable(getActivity())) {
                displayImage();
            }
        }
    }

}
