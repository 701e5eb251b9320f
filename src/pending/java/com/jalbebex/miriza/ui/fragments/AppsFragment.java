/*
 * Builds the Apps screen from the selected headset: Alexa and Tile rows appear only when the
 * headset reports that app, and the hidden rows' borders are hidden with them. Visible app rows
 * take blue shade positions from a queue in call order, so the first visible row gets 0 and the
 * second gets 1; the bottom menu row is fixed at 2. Creating the view also sets the apps
 * introduction flag to false, merges the headset's capability set into the persisted badge set and
 * reads the AppSpot state through the shared controller. Without a selected headset it logs an
 * error, navigates home and returns the view without setting anything up.
 */
package com.jalbebex.miriza.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotModeController;
import com.jalbebex.miriza.storage.AppSpotPersistence;
import com.jalbebex.miriza.ui.ColorsShades;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.custom_controls.BlueTappableLinearLayout;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Main fragment for the "Apps" section.
 * This screen views the different applications available to use with the headset (i.e. Alexa
 * and Tile).
 *
 */
public class AppsFragment extends BaseFragment {
    private TextView mAppsMenu;
    private LinearLayout mGetMoreLayout;
    private TextView mGetMoreTextView;
    private BlueTappableLinearLayout mAppsBottomLayout;
    private View mTopBorderBottom;
    private View mBottomBorderBottom;
    /**
     * Static, so it is shared by every instance and visible to other classes; it is reassigned
     * each time the view is created.
     */
    public static Headset mHeadset;

    private BlueTappableLinearLayout mAlexaLayout;
    private TextView mIconTextAlexa;
    private TextView mAlexaTextView;
    private View mTopBorderAlexa;
    private View mBottomBorderAlexa;
    private AppSpotModeController mAppSpotModeController;

    private BlueTappableLinearLayout mTileLayout;
    private TextView mIconTextTile;
    private TextView mTileTextView;
    private View mTopBorderTile;
    private View mBottomBorderTile;
    /**
     * Pool of shade positions handed out to visible app rows.
     */
    private Queue<Integer> indexQueue = new LinkedList<>();

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.item_Apps);
    }

    /**
     * poll removes the head; an empty queue yields 0. With Alexa and Tile both present they get 0
     * and 1, and with only Tile it gets 0.
     */
    private int getNextIndex(){
        Integer index = indexQueue.poll();
        return index != null ? index.intValue() : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtilities.d(this, "onCreateView");

        // Persists false for the should-introduce-apps flag every time this screen is built.
        AppSpotPersistence.getInstance().setShouldIntroduceApps(getActivity(), false);

        // Refilled here so a recreated view starts again at position 0; setUpAlexa must run before
        // setUpTile for Alexa to get the first position.
        indexQueue.clear();
        indexQueue.add(0);
        indexQueue.add(1);

        View v = inflater.inflate(R.layout.apps_fragment, container, false);

        mGetMoreLayout = (LinearLayout) v.findViewById(R.id.screen_apps_GetMoreLayout);

        mGetMoreTextView = (TextView) v.findViewById(R.id.screen_apps_TextViewGetMore);
        mGetMoreTextView.setText(R.string.appsBannerTitle);

        mIconTextAlexa = (TextView) v.findViewById(R.id.screen_apps_alexa_image);
        mAlexaLayout = (BlueTappableLinearLayout) v.findViewById(R.id.screen_apps_alexa);
        mTopBorderAlexa = v.findViewById(R.id.screen_apps_alexa_topBorder);
        mBottomBorderAlexa = v.findViewById(R.id.screen_apps_alexa_bottomBorder);
        mAlexaTextView = (TextView) v.findViewById(R.id.screen_apps_alexa_text);

        mTileLayout = (BlueTappableLinearLayout) v.findViewById(R.id.screen_apps_tile);
        mTopBorderTile = v.findViewById(R.id.screen_apps_tile_topBorder);
        mBottomBorderTile = v.findViewById(R.id.screen_apps_tile_bottomBorder);
        mIconTextTile = (TextView) v.findViewById(R.id.screen_apps_tile_image);
        mTileTextView = (TextView) v.findViewById(R.id.screen_apps_tile_text);

        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        // On null none of the row setup runs and the row fields stay null, but the inflated view
        // is still returned.
        if (null == mHeadset) {
            onSelectedHeadsetBeingNullError();
        } else {
            updatePersistedCapabilities();
            setUpAlexa();
            setUpTile();
            mAppsMenu = (TextView) v.findViewById(R.id.screen_apps_VoyagerAppsMenu);
            mAppsMenu.setText(MasterListUtilities.getString(R.string.apps_menu));
            mAppsBottomLayout = (BlueTappableLinearLayout) v.findViewById(R.id.screen_apps_bottom);
            mTopBorderBottom = v.findViewById(R.id.screen_apps_bottom_topBorder);
            mBottomBorderBottom = v.findViewById(R.id.screen_apps_bottom_bottomBorder);

            // Position 2 follows the two positions at most taken by app rows.
            mAppsBottomLayout.setColorByPosition(2);
            mTopBorderBottom.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
            mBottomBorderBottom.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));

            // read state
            mAppSpotModeController = SettingsConstants.publicAppSpotController;
            // The controller is the shared instance held in SettingsConstants, not one created
            // here.
            mAppSpotModeController.readAppSpotState(null);
        }

        return v;
    }

    /**
     * Stores the union of the saved set and the headset's capabilities; for example, saved {A} and
     * capabilities {A, B} are stored as {A, B}.
     */
    private void updatePersistedCapabilities(){
        Set<String> persistedSet = AppSpotPersistence.getInstance().getAppsBadge(getActivity());
        Set<String> capabilitySet = mHeadset.getAppSpotCapabilitySet();
        persistedSet.addAll(capabilitySet);
        AppSpotPersistence.getInstance().setAppsBadge(getActivity(), persistedSet);
    }

    /**
     * Logs, then falls back to the home fragment.
     */
    private void onSelectedHeadsetBeingNullError() {
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        // Fall back
        getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
    }

    private void setUpAlexa(){
        // When absent, the row and both of its borders are set to GONE so no separators remain.
        if (mHeadset.hasAlexa()) {
            int alexaIndex = getNextIndex();
            mAlexaLayout.setColorByPosition(alexaIndex);
            mTopBorderAlexa.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(alexaIndex)));
            mBottomBorderAlexa.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(alexaIndex)));

            mAlexaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens AlexaFragment with no arguments.
                    getFragmentsHandler().goToFragment(AlexaFragment.class, null);
                }
            });
            // The icon is a text glyph, so the image font is applied before its string is set.
            FontUtilities.setImageFont(getActivity(), mIconTextAlexa);
            mIconTextAlexa.setText(R.string.icon_alexa);
            mAlexaTextView.setText(MasterListUtilities.getString(R.string.alexa));
        } else {
            mAlexaLayout.setVisibility(View.GONE);
            mTopBorderAlexa.setVisibility(View.GONE);
            mBottomBorderAlexa.setVisibility(View.GONE);
        }
    }

    private void setUpTile(){
        // Same steps as setUpAlexa; Tile takes whichever position Alexa left at the head of the
        // queue.
        if (mHeadset.hasTile()) {
            int tileIndex = getNextIndex();
            mTileLayout.setColorByPosition(tileIndex);
            mTopBorderTile.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(tileIndex)));
            mBottomBorderTile.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(tileIndex)));

            mTileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens TileFragment with no arguments.
                    getFragmentsHandler().goToFragment(TileFragment.class, null);
                }
            });
            FontUtilities.setImageFont(getActivity(), mIconTextTile);
            mIconTextTile.setText(R.string.icon_tile);
            mTileTextView.setText(MasterListUtilities.getString(R.string.tile));
        } else {
            mTileLayout.setVisibility(View.GONE);
            mTopBorderTile.setVisibility(View.GONE);
            mBottomBorderTile.setVisibility(View.GONE);
        }
    }
}
