/*
 * Shows whether the headset firmware is current. When the OTA object reports an update, it fills
 * in a description, bulleted release notes and a Next button that opens the instructions screen.
 * Each onResume rebuilds the dialog manager, writes the version line from the updater's
 * HeadsetVersion, and picks the outdated or up-to-date page. Release notes are downloaded
 * asynchronously and kept in mReleaseNotes, and a delayed runnable shows the progress bar only if
 * the download takes longer than 100 ms. When no notes are available and the device is offline, a
 * no-internet dialog appears, and onPause dismisses it again.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.model.ReleaseNotes;
import com.jalbebex.dfulib.model.UpdateActionType;
import com.jalbebex.dfulib.util.ParsingUtils;
import com.jalbebex.dfulib.util.ReleaseNotesLoader;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.utilities.firmwareupdate.FirmwareUpdateDialogManager;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

import java.util.List;
import java.util.Locale;

/**
 * Fragment is responsible for displaying information about firmware upgrades, referred by the User on his/her device.
 */
public class FirmwareUpdateAvailableFragment extends FirmwareUpdateFragment {

    /**
     * Delay in milliseconds between starting the release-notes request and showing the progress
     * bar, so a reply that arrives sooner never makes the bar appear.
     */
    private static final int PROGRESS_BAR_DISPLAYING_DELAY = 100;

    private ProgressBar mProgressBar;
    /**
     * Result of the download; once it is non-null, later resumes render it directly without a new
     * request.
     */
    private ReleaseNotes mReleaseNotes;
    private TextView mTextViewReleaseNotes;
    private TextView mTextViewUpdateDescription;
    private Button mNextButton;
    private View mViewSeparator;
    /**
     * Text of the description view captured right after inflation, before onResume replaces it;
     * onViewCreated sets it as the root view's accessibility description.
     */
    private String content;
    /**
     * Source of hasUpdate, hasLanguageUpdate and the available package list used by this screen
     * and its Next button.
     */
    private OTA mOta;
    /**
     * Snapshot of mOta.hasLanguageUpdate() taken in onResume, only when an update exists; it
     * decides whether the language bullet is appended to the notes.
     */
    private boolean mHasLanguageUpdate;
    /**
     * Created per request by delayProgressBarDisplaying; the download callback removes
     * mProgressBarRunnable from it so the bar is not shown after notes have arrived.
     */
    private Handler mProgressBarHandler;
    private Runnable mProgressBarRunnable;
    private NoInternetConnectionDialog mNoInternetConnectionDialog;
    private FirmwareUpdateDialogManager mDialogManager;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.update_progress_action_bar_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The OTA state is taken from the host activity, which must be a MainFragmentActivity or
        // the cast throws.
        mOta = ((MainFragmentActivity) getActivity()).getOTA();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.firmware_update_fragment, null);

        mTextViewUpdateDescription = (TextView) v.findViewById(R.id.text_view_update_description);
        mTextViewReleaseNotes = (TextView) v.findViewById(R.id.release_notes);
        mNextButton = (Button) v.findViewById(R.id.next_button);
        mViewSeparator = v.findViewById(R.id.view_separator);
        mProgressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        content = String.valueOf(mTextViewUpdateDescription.getText());

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs the service and activity calls only while the fragment is attached; clears the
        // update-available notification and any open dialogs before this screen takes over.
        if (isAdded()){
            HubService.getInstance(getActivity()).dismissFuAvailableNotification();
            ((MainFragmentActivity)getFragmentsHandler()).dismissAllVisibleDialogs();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setContentDescription(content);
        view.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the back button that onResume made visible; runs after the superclass has restored
        // the home, burger and close buttons.
        getFragmentsHandler().toggleBackButtonVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume from the current activity and OTA; refreshUi dereferences it, so
        // refreshUi depends on at least one resume having run.
        mDialogManager = new FirmwareUpdateDialogManager(getActivity(), mOta);
        mDialogManager.displayHeadsetDisconnectedDialog();
        // The superclass onResume turned the close button on; this screen switches it off again
        // and shows back instead.
        getFragmentsHandler().toggleCloseButtonVisibility(false);
        getFragmentsHandler().toggleBackButtonVisibility(true);

        // Placeholder shown when the updater has no HeadsetVersion.
        String firmwareVersionText = "-";

        HeadsetVersion headsetVersion = FirmwareUpdater.getInstance(getActivity()).getHeadsetVersion();
        if (headsetVersion != null) {
            String firmwareVersion = getFirmwareVersion(headsetVersion);
            String languageVersion = getLanguageVersion(headsetVersion);

            firmwareVersionText = String.format(MasterListUtilities.getString(R.string.firmware_update_version), firmwareVersion);

            // Non-Neo headsets get firmware text, then " | ", then the language text; Neo types
            // show only the firmware part.
            if (!headsetVersion.isNeoType()) {
                String langVersionString = String.format(MasterListUtilities.getString(R.string.firmware_update_version_language), languageVersion);
                firmwareVersionText = firmwareVersionText.concat(" | ").concat(langVersionString);
            }
        }

        if (mOta.hasUpdate()) {
            mHasLanguageUpdate = mOta.hasLanguageUpdate();

            // Requesting notes first means cached notes render immediately, while a new download
            // returns at once and renders later on the UI thread.
            requestToDownloadReleaseNotes();
            displayFirmwareOutdatedPage();
        } else {
            displayFirmwareUpToDatePage();
        }

        // The version view has no field, so it is looked up here; getView() is set in onResume
        // because onCreateView has already returned it.
        TextView textViewHeadsetVersion = (TextView) getView().findViewById(R.id.text_view_headset_version);
        textViewHeadsetVersion.setText(firmwareVersionText);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissing on pause and nulling the field lets showNoInternetConnectionDialog create a
        // fresh dialog on the next failed load.
        if (null != mNoInternetConnectionDialog) {
            mNoInternetConnectionDialog.dismiss();
        }
        mNoInternetConnectionDialog = null;
    }

    private String getLanguageVersion(HeadsetVersion headsetVersion) {
        String languageVersion;

        // The cloud value takes precedence over the headset-reported number; the cloud string is
        // passed through ParsingUtils.partitionVersionFromString and converted to text.
        if (headsetVersion.getCloudLanguageVersion() != null) {
            languageVersion = headsetVersion.getCloudLanguageVersion();
            languageVersion = "" + ParsingUtils.partitionVersionFromString(languageVersion);
        } else {
            languageVersion = String.valueOf(headsetVersion.getLanguageVersion());
        }
        return languageVersion;
    }

    private String getFirmwareVersion(HeadsetVersion headsetVersion) {
        String firmwareVersion;

        // Three cases: a cloud version on a Neo type uses the cloud set ID version, a cloud
        // version on any other type parses the cloud firmware string, and no cloud version falls
        // back to the headset's display version without the flag.
        if (headsetVersion.getCloudFirmwareVersion() != null) {
            if (headsetVersion.isNeoType()) {
                firmwareVersion = headsetVersion.getCloudSetIDVersion();
            } else {
                String version = headsetVersion.getCloudFirmwareVersion();
                firmwareVersion = "" + ParsingUtils.parseFirmwareVersion(version);
            }
        } else {
            firmwareVersion = headsetVersion.getFwDisplayVersion(false);
        }
        return firmwareVersion;
    }

    @Override
    public void refreshUi() {
        // Posts the dialog check to the UI thread, so callers on any thread can trigger it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialogManager.displayHeadsetDisconnectedDialog();
            }
        });
    }

    /**
     * Show label with hint to update. Update available after downloading.
     */
    private void displayFirmwareOutdatedPage() {
        // Prefers the connected headset and falls back to the selected one; the final reference is
        // also captured by the click listener for the completion text.
        final Headset headset = (ApplicationObject.getAppInstance()).getConnectedHeadset() == null ? (ApplicationObject.getAppInstance()).getSelectedHeadset() : (ApplicationObject.getAppInstance()).getConnectedHeadset();
        mTextViewUpdateDescription.setText(String.format(MasterListUtilities.getString(R.string.firmware_update_description), headset.getDisplayName()));
        mNextButton.setText(MasterListUtilities.getString(R.string.next_button));
        mViewSeparator.setVisibility(View.VISIBLE);
        mNextButton.setContentDescription(MasterListUtilities.getString(R.string.accessibility_button_update_prepare));

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses this fragment's own arguments when present, so keys the caller passed
                // travel to the instructions screen together with those added below.
                Bundle params = getArguments();

                if (null == params) {
                    params = new Bundle();
                }

                // Counts as a language-only update when there is a language update and exactly one
                // package; for example, two packages with a language update still get the firmware
                // title.
                boolean hasLanguageSubtypeUpdate =
                        (mOta.hasLanguageUpdate() && mOta.getUpdateAvailablePackages().size() == 1);

                String actionBarHeading = hasLanguageSubtypeUpdate ?
                        MasterListUtilities.getString(R.string.language_update_title) :
                        MasterListUtilities.getString(R.string.update_progress_action_bar_title);

                // String keys read further along the flow: the flow pages read update_title and
                // update_type, and the error screen checks update_type.
                params.putBoolean("update_subtype", hasLanguageSubtypeUpdate);
                params.putString("update_type", "firmware_update");
                params.putString("update_title", actionBarHeading);
                params.putString("flow_fragment_button_title", MasterListUtilities.getString(R.string.start_firmware_update_button));
                params.putString("flow_fragment_button_description", MasterListUtilities.getString(R.string.accessibility_button_start_firmware_update));

                String updateFinishedTextArg = String.format(MasterListUtilities.getString(R.string.update_firmware_completed_body), headset.getDisplayName());
                params.putString("update_finished_text_key", updateFinishedTextArg);
                params.putString("update_progress_description_key", MasterListUtilities.getString(R.string.accessibility_update_firmware_in_progress_description));

                getFragmentsHandler().goToFragment(FirmwareUpdateInstructionsFragment.class, params);
            }
        });

        mNextButton.setVisibility(View.VISIBLE);
        mTextViewUpdateDescription.setVisibility(View.VISIBLE);
        mTextViewReleaseNotes.setVisibility(View.VISIBLE);
    }

    /**
     * Request to download release notes corresponding to the firmware/language update.
     */
    private void requestToDownloadReleaseNotes() {
        // A request is issued only while no notes are stored; once the callback stores them, later
        // resumes go straight to rendering.
        if (null == mReleaseNotes) {
            // The device locale's language code is passed along with the URL template to pick the
            // notes language.
            String language = Locale.getDefault().getLanguage();
            delayProgressBarDisplaying();

            FirmwareUpdater.getInstance(getActivity())
                    .getReleaseNotes(MasterList.getInstance(getActivity()).getFirmwareWhatsNewUrlTemplate(),
                            new ReleaseNotesLoader.DownloadReleaseNotesCallback() {
                                @Override
                                public void onReleaseNotesDownloadComplete(final ReleaseNotes releaseNotes) {
                                    // The callback can arrive after the fragment is detached or
                                    // its view destroyed, so both are checked before any view is
                                    // touched.
                                    if (null != getActivity() && null != getView()) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Cancels the pending progress-bar show first, so
                                                // the bar stays hidden when notes arrive within the
                                                // delay.
                                                mProgressBarHandler.removeCallbacks(mProgressBarRunnable);
                                                mReleaseNotes = releaseNotes;
                                                displayReleaseNotes();
                                            }
                                        });
                                    }
                                }
                            }, language);
        } else {
            displayReleaseNotes();
        }
    }

    /**
     * Show progress bar after {@value #PROGRESS_BAR_DISPLAYING_DELAY}ms of request for downloading ReleaseNotes.
     */
    private void delayProgressBarDisplaying() {
        // A new Handler per request, tied to the calling thread's looper; the runnable is kept in
        // a field so the download callback can cancel it.
        mProgressBarHandler = new Handler();
        mProgressBarRunnable = new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        };
        mProgressBarHandler.postDelayed(mProgressBarRunnable, PROGRESS_BAR_DISPLAYING_DELAY);
    }

    private void displayReleaseNotes() {
        // Hidden first in every branch, which also covers the case where the delayed runnable
        // already showed it.
        mProgressBar.setVisibility(View.GONE);

        if (mReleaseNotes != null) {

            // Notes are now present, so any no-internet dialog left from an earlier attempt is
            // closed.
            if (null != mNoInternetConnectionDialog) {
                mNoInternetConnectionDialog.dismiss();
            }

            StringBuilder releaseNotes = new StringBuilder();
            List<UpdatePackage> updatePackages = mOta.getUpdateAvailablePackages();

            if (updatePackages != null) {
                // Firmware notes are added at most once: the loop stops at the first FIRMWARE
                // package. Each note becomes a bullet followed by a blank line, so two notes give
                // two bullets, each ending in two newlines.
                for (int i = 0; i < updatePackages.size(); i++) {
                    if (updatePackages.get(i).getUpdateActionType() == UpdateActionType.FIRMWARE) {
                        for (String note : mReleaseNotes.getVersionAttributes()) {
                            releaseNotes.append("\u2022 " + note + "\n\n");
                        }
                        break;
                    }
                }
            }

            // The language bullet comes last and has no trailing newline.
            if (mHasLanguageUpdate)
                releaseNotes.append("\u2022 " + MasterListUtilities.getString(R.string.release_notes_language_update));

            mTextViewReleaseNotes.setText(releaseNotes);

        } else {
            // No notes: offline shows the dialog, online shows a not-available text in the notes
            // view.
            if (!NetworkUtilities.isNetworkAvailable(getActivity())) {
                showNoInternetConnectionDialog();
            } else {
                mTextViewReleaseNotes.setText(MasterListUtilities.getString(R.string.release_notes_not_available));
            }
        }
    }

    private void displayFirmwareUpToDatePage() {
        // Uses only the selected headset, unlike the outdated page; if none is selected, only a
        // log entry is written and the views are left unchanged.
        Headset headsetInfo = (ApplicationObject.getAppInstance()).getSelectedHeadset();
        if (headsetInfo != null) {
            mTextViewUpdateDescription.setText(String.format(MasterListUtilities.getString(R.string.firmware_up_to_date), headsetInfo.getDisplayName()));
            mTextViewReleaseNotes.setVisibility(View.GONE);
            mNextButton.setVisibility(View.GONE);
        } else {
            LogUtilities.i(this, "HS info is not available");
        }
    }

    private void showNoInternetConnectionDialog() {
        // Shown only while a headset is connected and while this fragment has no dialog open
        // already.
        if ((ApplicationObject.getAppInstance()).getConnectedHeadset() != null && mNoInternetConnectionDialog == null) {
            mNoInternetConnectionDialog = new NoInternetConnectionDialog() {
                @Override
                protected void onOkPressed() {
                    super.onOkPressed();
                    // OK closes the dialog, then leaves this screen through the activity's back
                    // handling.
                    getActivity().onBackPressed();
                }
            };
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(mNoInternetConnectionDialog, NoInternetConnectionDialog.class.getSimpleName());
            // commitAllowingStateLoss adds the dialog even if the activity has already saved its
            // state, at the cost that the transaction may be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }
}
