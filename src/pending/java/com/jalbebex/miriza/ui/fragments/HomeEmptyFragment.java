/*
 * Shows the home screen for a selected headset that is neither paired nor connected, with a
 * headset image, a headset selector and two entries that open the how-do-I and buttons-and-lights
 * screens. The headset is held in a static field shared by every instance. getFragmentClass sets
 * it from the application's selection, and after a state restore onCreateView and
 * onActivityCreated rebuild it from a saved friendly name, then align the application's selection
 * with it. refreshUi, called from onResume, replaces this screen with HomeFragment once the
 * headset is paired or connected, or with HomeGreyFragment when no headset is known. The headset
 * image is requested through the image loader and requested again on network changes until a
 * request has been made while online.
 */
package com.jalbebex.miriza.ui.fragments;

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
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.ColorsShades;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.ui.custom_controls.BlueTappableLinearLayout;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;

public class HomeEmptyFragment extends BaseFragment implements OnNetworkStatusChangedListener {

    private ImageView headsetImage;
    public static final String HOW_DO_I_URL = "howDoIUrl";
    public static final String BUTTONS_AND_LIGHTS_LIST_URL = "buttonsAndLightsListUrl";
    public static final String BUTTONS_AND_LIGHTS_IMAGE_URL = "buttonsAndLightsImageUrl";
    /**
     * Static, so getFragmentClass, onCreateView, onResume and refreshUi of any instance all read
     * and write the same headset, and it outlives a single fragment object.
     */
    private static Headset mHeadset;
    private TextView mMainMenuTextView;
    /**
     * Stays false until displayImage has requested the image while the network was available;
     * onCreateView resets it so each new view gets its image.
     */
    private boolean mImageLoaded = false;
    private String mButtonsAndLightsUrlImg;
    private String mButtonsAndLightsUrlList;
    private String mHowDoIUrl;
    private String mHeadsetName;
    /**
     * Bundle key under which onSaveInstanceState stores the headset's friendly name, read back by
     * onCreateView and onActivityCreated.
     */
    private static final String SAVED_HEADSET_FRIENDLY_NAME = "friendlyName";

    /**
     * Stores the application's current selection in the static field before returning the class,
     * so a fragment created from that class finds the headset already set when onCreateView runs.
     */
    public static Class<HomeEmptyFragment> getFragmentClass() {
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        return HomeEmptyFragment.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this fragment object, and with it the name and URL fields, across activity
        // recreation on configuration change.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtilities.d(this, "onCreateView");
        View v = inflater.inflate(R.layout.screen_0_95_home_empty, null);
        LinearLayout selectHeadsetLayout = (LinearLayout) v.findViewById(R.id.screen_0_95_home_empty_selectHeadsetLayout);
        final TextView tvTitle = (TextView) v.findViewById(R.id.screen_0_95_home_empty_TextViewHeadsetName);
        TextView selectHeadsetIcon = (TextView) v.findViewById(R.id.screen_0_95_home_empty_TextViewSelectHeadsetIcon);
        headsetImage = (ImageView) v.findViewById(R.id.screen_0_95_home_empty_headsetmage);
        mMainMenuTextView = (TextView ) v.findViewById(R.id.screen_0_95_mainMenuTitle);
        mMainMenuTextView.setText(MasterListUtilities.getString(R.string.screen_1_x_home_MainMenu));

        FontUtilities.setImageFont(getActivity(), selectHeadsetIcon);
        selectHeadsetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up a selector dialog by its class-name tag so repeated taps add at most
                // one; commitAllowingStateLoss lets the add go through even after the activity
                // saved its state.
                DialogFragment df = (SelectHeadsetDialog) getActivity().getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
                if (df == null){
                    df = new SelectHeadsetDialog();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(df, SelectHeadsetDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        });



        tvTitle.setOnTouchListener(new TappableTextViewOnTouchListener(tvTitle));
        selectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(selectHeadsetIcon));

        // The saved name is used only when the static field is empty; a headset already in the
        // static field takes precedence.
        if ((savedInstanceState != null) && (mHeadset == null)) {
            mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
        }

        if (mHeadsetName != null) {
            // Reuses the application's selection when its friendly name matches the saved one;
            // otherwise looks the headset up by name and makes it the selection, and if the lookup
            // finds nothing, restarts the app and returns the view without wiring any of it.
            if ((ApplicationObject.getAppInstance().getSelectedHeadset() != null) && (ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName().equals(mHeadsetName))) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            }
            else {
                mHeadset = MasterListUtilities.geInfoOnHeadsetByFriendlyName(mHeadsetName, getActivity(), true);
                if (mHeadset == null) {
                    restartApp();
                    return v;
                }
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        }

        // Keeps the application's selection in step with the static headset, setting it when
        // nothing is selected or when the friendly names differ.
        if (mHeadset != null) {
            if ((ApplicationObject.getAppInstance().getSelectedHeadset() == null) || (!mHeadset.getFriendlyName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName()))) {
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        }
        else{
            // With no static headset, falls back to the application's selection.
            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            if (mHeadset == null) {
                // No headset to show; onResume switches to the grey home screen.
                return v;
            }
        }

        tvTitle.setText(mHeadset.getDisplayName());
        selectHeadsetIcon.setText(R.string.icon_arrow_down);

        BlueTappableLinearLayout howDoI = (BlueTappableLinearLayout) v.findViewById(R.id.screen_0_95_howDoI);
        // The how-do-I row uses position 0 both here and for its two border colors, and the
        // buttons-and-lights row uses position 1 for all three, so each row and its borders share
        // one index.
        howDoI.setColorByPosition(0);
        View topBorderHDI = v.findViewById(R.id.screen_0_95_howDoI_topBorder);
        topBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
        View bottomBorderHDI = v.findViewById(R.id.screen_0_95_howDoI_bottomBorder);
        bottomBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
        TextView iconTextHDI = (TextView) v.findViewById(R.id.screen_0_95_howDoI_image);
        TextView titleTextHDI = (TextView) v.findViewById(R.id.screen_0_95_howDoI_text);
        FontUtilities.setImageFont(getActivity(), iconTextHDI);
        iconTextHDI.setText(R.string.icon_how);
        titleTextHDI.setText(MasterListUtilities.getString(R.string.item_howDoI));
        BlueTappableLinearLayout buttonsAndLights = (BlueTappableLinearLayout) v.findViewById(R.id.screen_0_95_buttonsAndLights);
        View topBorderBL = v.findViewById(R.id.screen_0_95_buttonsAndLights_topBorder);
        topBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
        View bottomBorderBL = v.findViewById(R.id.screen_0_95_buttonsAndLights_bottomBorder);
        bottomBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
        TextView iconTextBL = (TextView) v.findViewById(R.id.screen_0_95_buttonsAndLights_image);
        TextView titleTextBL = (TextView) v.findViewById(R.id.screen_0_95_buttonsAndLights_text);
        FontUtilities.setImageFont(getActivity(), iconTextBL);
        iconTextBL.setText(R.string.icon_buttons);
        titleTextBL.setText(MasterListUtilities.getString(R.string.item_buttonsAndLights));
        buttonsAndLights.setColorByPosition(1);

        // Each of these loops keeps the URL of the last matching document. If none matches, the
        // field stays null, and that value goes into the bundle.
        mHowDoIUrl = null;
        mButtonsAndLightsUrlImg = null;
        mButtonsAndLightsUrlList = null;
        for (Document d : mHeadset.getDocuments().getDocList()){
            if (d.getDocType().equals(Document.DocType.HOW_DO_I)) {
                mHowDoIUrl = d.getUrl();
            }
        }

        for (Document d : mHeadset.getDocuments().getDocList()){
            if (d.getDocType().equals(Document.DocType.CONTROLS_IMAGE)) {
                mButtonsAndLightsUrlImg = d.getUrl();
            }
        }

        for (Document d : mHeadset.getDocuments().getDocList()){
            if (d.getDocType().equals(Document.DocType.CONTROLS_LIST)) {
                mButtonsAndLightsUrlList = d.getUrl();
            }
        }

        // The field is read when the click happens, so the bundle carries the URL found by the
        // latest onCreateView, which may be null.
        howDoI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(HOW_DO_I_URL, mHowDoIUrl);
                getFragmentsHandler().goToFragment(HowDoIFragment.class, bundle);
            }
        });

        // Passes the list and image URLs under separate keys; either is null when the headset has
        // no document of that type.
        buttonsAndLights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(BUTTONS_AND_LIGHTS_LIST_URL, mButtonsAndLightsUrlList);
                bundle.putString(BUTTONS_AND_LIGHTS_IMAGE_URL, mButtonsAndLightsUrlImg);
                getFragmentsHandler().goToFragment(ButtonsLightsFragment.class, bundle);
            }
        });


        // The shared loader must be initialised before displayImage uses it; imageLoaderInit runs
        // only while it is not yet initialised.
        if (!ImageLoader.getInstance().isInited())
            imageLoaderInit();

        // Reset so the new view's image view is filled even if an earlier view had already loaded
        // the image.
        mImageLoaded = false;
        displayImage();
        return v;
    }

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtilities.d(this,"onResume");
        // A null headset here means onCreateView found no headset at all, so this logs the error
        // and moves to the grey screen instead of refreshing.
        if(mHeadset == null) {
            onSelectedHeadsetBeingNullError();
        }
        else {
            this.refreshUi();
            getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);
            MetricsUtilities.sendViewPageEvent(this);
        }
    }

    @Override
    public void refreshUi() {
        LogUtilities.d(this,"refreshUI");
        if( mHeadset != null){
            // Switching needs an attached activity, so a detached fragment leaves the screen as it
            // is.
            if(getActivity() != null)
                if (mHeadset.getRuntimeStateBean().isPaired() || mHeadset.getRuntimeStateBean().isConnected()) {
                    getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeFragment.class, null, true);
                }
        }else {
            if(getActivity() != null)
                getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the friendly name is saved; a restore looks the headset up again by that name.
        if (mHeadset != null) {
            outState.putString(SAVED_HEADSET_FRIENDLY_NAME, mHeadset.getFriendlyName());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);

        // Same restore as in onCreateView, but it acts only when the application has a selection,
        // and a failed lookup stores null as the selection rather than restarting.
        if ((savedInstanceState != null) && (mHeadset == null)) {
            mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
        }

        if ((mHeadsetName != null) && (ApplicationObject.getAppInstance().getSelectedHeadset() != null)) {
            if (ApplicationObject.getAppInstance().getSelectedHeadset().getFriendlyName().equals(mHeadsetName)) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            }
            else {
                mHeadset = MasterListUtilities.geInfoOnHeadsetByFriendlyName(mHeadsetName, getActivity(), true);
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        }
    }

    private void displayImage() {
        if(mHeadset != null) {
            final String image = MasterListUtilities.getHeadsetImageURL(getActivity(), mHeadset);
            // A request made while online sets the flag and blocks further requests; a request
            // made while offline leaves it false so onNetworkStatusChanged can try again.
            if ((image != null) && (!mImageLoaded)) {
                // Only mark as loaded when online, so a later network change can retry
                if (NetworkUtilities.isNetworkAvailable(getActivity()))
                    mImageLoaded = true;
                // The image path from the master list is relative and is joined to the base URL.
                String url = BaseUrl.getBaseUrl() + image;
                // PNG images are fitted whole inside the view, any other extension is cropped to
                // fill it; "Head.PNG" lowercases to "head.png" and is fitted.
                if (image.toLowerCase().endsWith("png"))
                    headsetImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                else
                    headsetImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                ImageLoader.getInstance().displayImage(url, headsetImage, mOptions);
            }
        }
    }

    private void onSelectedHeadsetBeingNullError(){
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, false);
    }

    @Override
    public void onNetworkStatusChanged() {
        // Retries only while the view exists, the fragment is attached and the network is up;
        // displayImage itself does nothing once a request has been made online.
        if ((getView() != null) && (getActivity() != null) && (NetworkUtilities.isNetworkAvailable(getActivity())))
            displayImage();
    }
}
