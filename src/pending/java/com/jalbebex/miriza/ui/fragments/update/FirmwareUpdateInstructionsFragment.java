/*
 * Shows a paged set of firmware update instruction pages built from this fragment's arguments,
 * with back, next and start-update buttons. The argument bundle supplies the start button's label
 * and description, the action bar title and the pager adapter's input. Page changes from swipes or
 * button taps store the current index and switch which buttons are visible. Each resume builds a
 * new dialog manager from the activity's OTA object, registers the battery receiver through it and
 * shows the headset-disconnected dialog; each pause unregisters that receiver through the
 * activity. The start button passes the arguments to the dialog manager, which either shows
 * dialogs or moves on to the update process.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.adapters.FirmwareUpdateFlowPagerAdapter;
import com.jalbebex.miriza.ui.custom_controls.CustomViewPager;
import com.jalbebex.miriza.utilities.firmwareupdate.FirmwareUpdateDialogManager;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;

public class FirmwareUpdateInstructionsFragment extends FirmwareUpdateFragment {
    protected String startUpdateButtonText;
    protected String startUpdateButtonDescription;
    /**
     * Replaced on every onResume, so it always uses the OTA object the activity holds at that
     * moment; it is null before the first resume.
     */
    protected FirmwareUpdateDialogManager mDialogManager;
    private ViewPager mViewPager;
    private Button mButtonStartUpdate, mButtonNext, mButtonBack;
    /**
     * Index of the page shown; back and next step from it, and the page-selected callback then
     * overwrites it with the page the pager actually selected.
     */
    private int mPosition;
    private String fragmentTitle;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.firmware_update_flow_fragment, null);

        mViewPager = (ViewPager) view.findViewById(R.id.firmware_update_flow_pager);
        mButtonStartUpdate = (Button) view.findViewById(R.id.firmware_update_flow_button);
        mButtonNext = (Button) view.findViewById(R.id.button_next);
        mButtonBack = (Button) view.findViewById(R.id.button_back);

        // All setup depends on the arguments, because they carry the button text, the title and
        // the adapter's input.
        if (getArguments() != null) {
            startUpdateButtonText = getArguments().getString("flow_fragment_button_title");
            startUpdateButtonDescription = getArguments().getString("flow_fragment_button_description");
            fragmentTitle = getArguments().getString("update_title");

            // The child fragment manager is used because the pages live inside this fragment
            // rather than directly in the activity.
            final FirmwareUpdateFlowPagerAdapter fragmentPagerAdapter = new FirmwareUpdateFlowPagerAdapter(getChildFragmentManager(), getArguments());
            mViewPager.setAdapter(fragmentPagerAdapter);
            setPageIndicator(view, fragmentPagerAdapter);

            mButtonNext.setText(MasterListUtilities.getString(R.string.next_button));
            mButtonNext.setContentDescription(MasterListUtilities.getString(R.string.next_button));
            mButtonNext.setOnClickListener(mClickListener);

            mButtonBack.setText(MasterListUtilities.getString(R.string.back_button));
            mButtonBack.setContentDescription(MasterListUtilities.getString(R.string.back_button));
            mButtonBack.setOnClickListener(mClickListener);

            mButtonStartUpdate.setText(startUpdateButtonText);
            mButtonStartUpdate.setContentDescription(startUpdateButtonDescription);
            mButtonStartUpdate.setOnClickListener(mClickListener);

        } else {
            // With no arguments nothing is wired up; back navigation runs instead, yet the
            // inflated view is still returned.
            onBackGoToFragment();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires this fragment to be hosted by MainFragmentActivity.
        final OTA ota = ((MainFragmentActivity) getActivity()).getOTA();
        mDialogManager = new FirmwareUpdateDialogManager(getActivity(), ota);
        mDialogManager.registerBatteryReceiver(mBatteryReceiver);
        mDialogManager.displayHeadsetDisconnectedDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration made through the dialog manager in onResume, so broadcasts stop
        // while the fragment is paused.
        getActivity().unregisterReceiver(mBatteryReceiver);
    }

    @Override
    public void refreshUi() {
        // Posted to the UI thread so the dialog is shown there, whichever thread calls refreshUi.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mDialogManager.displayHeadsetDisconnectedDialog();
            }
        });
    }

    private void setPageIndicator(final View view, final PagerAdapter adapter) {
        // The CustomViewPager only draws the dot indicator for the adapter's pages; the real pager
        // is mViewPager.
        final CustomViewPager customViewPager = new CustomViewPager(getActivity());
        customViewPager.setSelectedDotResource(R.drawable.page_indicator_blue);
        customViewPager.createPageIndicator(adapter, view);

        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                // keep the back/next buttons in step with swiped pages
                mPosition = position;
                customViewPager.setPageIndicatorDrawable(position);
                // Only pages 0 to 2 are mapped; any higher page leaves the button visibility
                // unchanged. For example, page 1 shows both back and next, and page 2 swaps next
                // for the start button.
                switch (position) {
                    case 0:
                        mButtonNext.setVisibility(View.VISIBLE);
                        mButtonBack.setVisibility(View.GONE);
                        mButtonStartUpdate.setVisibility(View.GONE);
                        break;
                    case 1:
                        mButtonNext.setVisibility(View.VISIBLE);
                        mButtonBack.setVisibility(View.VISIBLE);
                        mButtonStartUpdate.setVisibility(View.GONE);
                        break;
                    case 2:
                        mButtonNext.setVisibility(View.GONE);
                        mButtonBack.setVisibility(View.VISIBLE);
                        mButtonStartUpdate.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shared by all three buttons; the handler picks its action by the clicked view's id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.firmware_update_flow_button:
                    mDialogManager.displayFirmwareUpdateDialogsOrGoToUpdateProcess(getArguments());
                    break;
                case R.id.button_back:
                    // Pre-decrement updates mPosition before the request. For example, from page 2
                    // it requests page 1, and onPageSelected(1) then shows both navigation
                    // buttons.
                    mViewPager.setCurrentItem(--mPosition);
                    break;
                case R.id.button_next:
                    mViewPager.setCurrentItem(++mPosition);
                    break;
            }
        }
    };

    private BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Any of the three battery broadcasts is accepted, and the action names are compared
            // case-insensitively.
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_LOW) ||
                    intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED) ||
                    intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_OKAY)) {
                // Broadcasts are ignored while no dialog manager exists yet.
                if (mDialogManager != null) {
                    mDialogManager.parseBatteryLevel(intent);
                }
            }
        }
    };

    @Override
    public String getActionBarHeading() {
        // Taken from the "update_title" argument, so it stays null when the fragment has no
        // arguments.
        return fragmentTitle;
    }
}
