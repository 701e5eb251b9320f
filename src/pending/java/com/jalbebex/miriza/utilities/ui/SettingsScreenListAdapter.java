/*
 * Backs an expandable settings list in which each group row is one headset setting and each group
 * has a single child showing that setting's description. The constructor starts a background task
 * that fills every row's state. Some rows are read from local storage and others through read
 * commands sent over the PDP communicator. The list is then redrawn on the UI thread. Checkbox
 * clicks go through executeCommand, and spinner selections go to per-setting command objects;
 * several changes first pass through a shared confirmation dialog. The public pendingRequests
 * counter tracks changes in progress, and behaviour throughout is chosen by group position, so the
 * row order built by SettingsRowsList must match every switch here.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.AsyncTask;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.fragments.SettingsFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.notifications.BatteryNotificationsPersistence;
import com.jalbebex.miriza.notifications.BatteryNotificationsService;
import com.jalbebex.miriza.notifications.BatteryNotificationsUtility;
import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.settings.ISettingsRowsList;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.brcommands.A2DPAudioProfile;
import com.jalbebex.miriza.settings.brcommands.AnswerIgnore;
import com.jalbebex.miriza.settings.brcommands.AutoAnswer;
import com.jalbebex.miriza.settings.brcommands.AutoPauseMusic;
import com.jalbebex.miriza.settings.brcommands.CallButtonLock;
import com.jalbebex.miriza.settings.brcommands.CallerAnnouncement;
import com.jalbebex.miriza.settings.brcommands.HDVoice;
import com.jalbebex.miriza.settings.brcommands.HeadsetLanguage;
import com.jalbebex.miriza.settings.brcommands.ISettingsCallback;
import com.jalbebex.miriza.settings.brcommands.MuteAlert;
import com.jalbebex.miriza.settings.brcommands.MuteAlertInterval;
import com.jalbebex.miriza.settings.brcommands.MuteOffAlert;
import com.jalbebex.miriza.settings.brcommands.PEMLocking;
import com.jalbebex.miriza.settings.brcommands.SmartCallTransfer;
import com.jalbebex.miriza.settings.brcommands.WearingSensorEnabled;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.SettingsCheckBox;
import com.jalbebex.miriza.settings.implementations.SettingsRowsList;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.storage.AndroidWearPreferences;
import com.jalbebex.miriza.utilities.ui.dialogs.SettingsConfirmationDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.SettingsFailedToUpdateDialog;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class SettingsScreenListAdapter.
 * 
 * It contains the methods that read/write the headset settings values.
 */
public class SettingsScreenListAdapter extends BaseExpandableListAdapter {

    /**
     * Activity of the owning fragment, used for resources, toasts, preferences and the cast to
     * MainFragmentActivity in the wearing-sensor cases; it stays null when the two-argument
     * constructor is used.
     */
    Context mContext;
    /**
     * Rows shown as groups. A group position is an index into this list, and the switches in
     * getGroupView, executeCommand and readStates all assume its order.
     */
    private ISettingsRowsList mSettingsList;
    private SettingsFragment mSettingsFragment;
    private PDPCommunicator mPDPCommunicator;
    private PDPDevice mPDPDevice;
    /**
     * Selected headset, fetched again from the application object in executeCommand, readStates
     * and logSettingsEvent, so those steps use the selection current at that moment rather than
     * the one seen at construction.
     */
    private Headset mHeadset;
    /**
     * One failure dialog instance is kept for the adapter's lifetime so that
     * showSettingsFailedToUpdateDialog can check isAdded on the same object each time.
     */
    private DialogFragment mDf = new SettingsFailedToUpdateDialog();
    /**
     * Language ids reported by the headset, appended asynchronously from readStates.
     * setLanguagesAdapter keeps only prompt languages whose id appears here, so while this is
     * empty the language spinner has no entries.
     */
    private ArrayList<Integer> mSupportedLanguagesIds = new ArrayList<Integer>();
    /**
     * Number of setting changes started but not yet settled. Clicks and spinner selections raise
     * it, and local cases and dialog rejections lower it; rejections refresh the list only when it
     * returns to 0. It is public so holders of the adapter can reach it, and volatile so a read on
     * another thread sees the latest write.
     */
    public volatile int pendingRequests = 0;

    /**
     * Instantiates a new Settings screen list adapter
     * 
     * @param sFragment
     *            as a SettingsFragment
     * @param useBR
     *            whether the headset supports CalbeDor commands
     * @param pdpCommunicator
     *            as a PDPCommunicator
     * @param pdpDevice
     *            as a PDPDevice
     */
    public SettingsScreenListAdapter(SettingsFragment sFragment, boolean useBR,
                                     PDPCommunicator pdpCommunicator, PDPDevice pdpDevice) {
        // The headset is needed before the row list is built, because SettingsRowsList receives
        // it.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        // With CalbeDor enabled, slot 9 of the static CALBEDOR_IDS array is set to the mute-off
        // voice prompt command when the device supports it, or to the mute tone volume command
        // otherwise. Because the array is static, the choice is visible to every later reader, not
        // only this adapter.
        if (useBR) {
            if (pdpDevice.checkSupportForCommand(CommandEnum.CONFIGURE_MUTE_OFF_VP)) {
                SettingsConstants.CALBEDOR_IDS[9] = CommandEnum.CONFIGURE_MUTE_OFF_VP.id;
            } else {
                SettingsConstants.CALBEDOR_IDS[9] = CommandEnum.CONFIGURE_MUTE_TONE_VOLUME.id;
            }
        }
        // The row list is built from the fragment's activity, the CalbeDor flag and the headset
        // fetched just above.
        mSettingsList = new SettingsRowsList(sFragment.getActivity(), useBR, mHeadset);
        mSettingsFragment = sFragment;
        mContext = sFragment.getActivity();
        mPDPCommunicator = pdpCommunicator;
        mPDPDevice = pdpDevice;

        // Started only after every field is set, because readStates runs on a background thread
        // and uses mContext, mSettingsFragment, mPDPCommunicator, mPDPDevice and mSettingsList.
        new ReadCommandsAsync(mSettingsList).execute();
        // Without CalbeDor, nothing is read from the headset, so the fragment is told reading
        // finished after a fixed delay.
        refreshNoBRSettings(useBR);
    }

    /**
     * Sets only the communicator and device. mSettingsList, mSettingsFragment, mContext and
     * mHeadset stay null, so this instance suits only members that need none of them; isEmpty, for
     * example, reports true.
     */
    public SettingsScreenListAdapter(PDPCommunicator pdpCommunicator, PDPDevice pdpDevice) {
        mPDPCommunicator = pdpCommunicator;
        mPDPDevice = pdpDevice;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group has exactly one child, so childPosition is ignored and the child is the row's
        // child text.
        ISettingsRow isr = mSettingsList.getRow(groupPosition);
        return isr.getChildText();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The position doubles as the id. With one child per group this is always 0.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. Inflating with a
        // null parent means the list's layout parameters are not applied to the root of the child
        // layout.
        View v = LayoutInflater.from(mSettingsFragment.getActivity()).inflate(
                R.layout.screen_2_4_settings_list_item_child, null);
        TextView txtChildDescription = (TextView) v
                .findViewById(R.id.screen_2_4_settings_list_item_child_text);
        // The description comes from the group's row, so childPosition plays no part.
        ISettingsRow isr = mSettingsList.getRow(groupPosition);
        txtChildDescription.setText(isr.getChildText());
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group, including headers and hidden unsupported rows, reports one child.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the row itself, which gives callers access to its type, state and
        // lock flags.
        return mSettingsList.getRow(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Unsupported rows are counted too. getGroupView hides them instead of dropping them, so
        // positions stay aligned with the switches keyed on position.
        return mSettingsList.getCount();
    }

    @Override
    public long getGroupId(int position) {
        // Group ids are positions, and hasStableIds returns true. This holds only while rows are
        // never inserted, removed or reordered.
        return (long) position;
    }

    /**
     * Refreshes the list adapter on the UI thread
     */
    public void notifyDataSetChanged() {
        // Refresh UI
        if (mSettingsFragment.getActivity() != null) {
            // Callers on any thread, such as the reading task or command code, can request a
            // refresh because the work is posted to the UI thread. If the fragment has no
            // activity, the refresh is silently dropped.
            mSettingsFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtilities.i(SettingsScreenListAdapter.this, "refreshUI notifyDataSetChanged()");
                    // The super call is required here: calling this class's own
                    // notifyDataSetChanged would only post another runnable and never reach the
                    // base implementation.
                    SettingsScreenListAdapter.super.notifyDataSetChanged();
                }

            });
        }
    }

    @Override
    public boolean isEmpty() {
        // The null check covers instances made with the two-argument constructor, which never
        // builds the row list.
        return mSettingsList == null || mSettingsList.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View rootView,
            ViewGroup parent) {

        View listItemView;
        LogUtilities.i(this, "refreshUI getGroupView");
        // The row is looked up by position on every call, and rootView is never reused, so each
        // call builds the row's view from scratch.
        final ISettingsRow settingsRow = mSettingsList.getRow(groupPosition);
        SettingsRowType type = settingsRow.getType();

        // An unsupported row still needs a view at its position, so an empty layout set to GONE is
        // returned. This keeps later positions matching their settings.
        if (!settingsRow.isSupported()) {
            listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout,
                    parent, false);
            listItemView.setVisibility(View.GONE);
        } else if (type == SettingsRowType.HEADER) {
            listItemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.screen_2_4_settings_list_header, parent, false);
            // Each inflated view is tagged with its row type: header, spinner or checkbox.
            listItemView.setTag(SettingsRowType.HEADER);
            TextView headerTextView = (TextView) listItemView
                    .findViewById(R.id.screen_2_4_settings_headerTitle);
            headerTextView.setText(settingsRow.getText());
        } else {
            // Non-header rows are either spinners or checkboxes; any type other than SPINNER_ITEM
            // gets the checkbox layout.
            if (type == SettingsRowType.SPINNER_ITEM) {
                listItemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.screen_2_4_settings_list_item_s, parent, false);

                final Spinner spinner = ((Spinner) listItemView
                        .findViewById(R.id.screen_2_4_settings_list_item_spinner));
                // The layout's spinner id is replaced with the row's view id, so the spinner can
                // be found by the row's own id.
                spinner.setId(settingsRow.getViewId());

                // Locking wins over isEnabled. A locked row disables the spinner and, when one
                // already exists, its selected item view; an unlocked row follows isEnabled. For
                // example, locked with isEnabled true still gives a disabled spinner.
                if (spinner.getSelectedView() != null && settingsRow.isLocked()) {
                    spinner.getSelectedView().setEnabled(false);
                }
                spinner.setEnabled(settingsRow.isLocked() ? false : settingsRow.isEnabled());

                // The spinner's choices are chosen by fixed position: 8 is the headset language,
                // 10 the mute alert mode and 11 the mute alert interval. A spinner row at any
                // other position gets no adapter at all.
                switch (groupPosition) {
                    case 8: // setLanguagesAdapter
                        setLanguagesAdapter(spinner, settingsRow);
                        break;
                    case 11: // SetMuteIntervalAdapter
                        // Headsets with HAS_VOICE_ACTIVATED_ALERT use the minute-step interval
                        // list; all others get the three-choice list.
                        if (mHeadset.getCapabilities().contains(
                                Headset.Capabilities.HAS_VOICE_ACTIVATED_ALERT)) {
                            setMuteIntervalAdapterForTimedIntervalAlert(spinner, settingsRow);
                        } else {
                            setMuteIntervalAdapter(spinner, settingsRow);
                        }
                        break;
                    case 10: // SetMuteModeAdapter
                        setMuteModeAdapter(spinner, settingsRow);
                        break;
                    default:
                        break;
                }

                // The spinner is kept unfocusable so that it does not take focus away from the
                // list row, which still has to receive clicks to expand and collapse.
                spinner.setFocusable(false);
                spinner.setFocusableInTouchMode(false);
                listItemView.setTag(SettingsRowType.SPINNER_ITEM);

                // On locked rows, the view_locked overlay answers taps with a short toast
                // explaining the lock; on unlocked rows it is made non-clickable.
                View view_locked = listItemView.findViewById(R.id.view_locked);
                if (settingsRow.isLocked()) {
                    view_locked.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Toast.makeText(mContext, R.string.locked_setting, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                } else {
                    // Non-clickable so the overlay does not react to taps on an unlocked row.
                    view_locked.setClickable(false);
                }
            } else {
                // we need to instantiate the list item view from a layout that
                // has a checkBox
                LogUtilities.d(SettingsScreenListAdapter.this, "Inflating a new list item view, with a checkbox");
                // Checkbox rows are inflated fresh as well, with the click listener bound to this
                // row's position and object.
                listItemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.screen_2_4_settings_list_item, parent, false);
                final SettingsCheckBox chkBox = (SettingsCheckBox) listItemView
                        .findViewById(R.id.screen_2_4_settings_list_item_checkbox);
                // Checkboxes are disabled only when locked. Unlike spinners, they ignore
                // isEnabled.
                chkBox.setEnabled(settingsRow.isLocked() ? false : true);
                // Only a state of exactly 1 shows as checked; 0 or any other value shows
                // unchecked.
                chkBox.setChecked(settingsRow.getState() == 1);
                // The checkbox takes the row's view id in place of the layout id.
                chkBox.setId(settingsRow.getViewId());
                chkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Raised before the command runs. Positions 1 and 3 lower it again inside
                        // executeCommand; other positions leave the decrease to the dialog
                        // rejection or the command path.
                        pendingRequests = pendingRequests + 1;

                        // The checked state read after the click is passed on as the requested new
                        // state.
                        boolean isChecked = chkBox.isChecked();
                        // The metrics event is logged before the command is sent, using the same
                        // checkbox state.
                        logSettingsEvent(mContext, groupPosition, settingsRow, chkBox);

                        // The checkbox itself is passed as the ISettingsCallback, so command and
                        // dialog results report back to this view.
                        executeCommand(groupPosition, isChecked, chkBox, SettingsScreenListAdapter.this, settingsRow);

                        // Locally stored settings are shown again after a short delay
                        if (groupPosition == 1 || groupPosition == 3) {
                            // Positions 1 and 3 are stored locally, so the box is hidden for only
                            // 500 ms and then shown and refreshed. Other positions hide it here,
                            // and nothing in this method shows it again.
                            chkBox.setVisibility(View.GONE);
                            // The Handler is created on the UI thread, where click listeners run,
                            // so the delayed runnable also runs on the UI thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chkBox.setVisibility(View.VISIBLE);
                                    chkBox.refreshSettings(SettingsScreenListAdapter.this);
                                }
                            }, 500);
                        } else {
                            // For headset-backed settings the box is hidden right after the
                            // command is sent.
                            chkBox.setVisibility(View.GONE);
                        }
                    }
                });
                // Tagged as a checkbox row, matching the header and spinner tags above.
                listItemView.setTag(SettingsRowType.CHECKBOX_ITEM);

                View view_locked = listItemView.findViewById(R.id.view_locked);
                if (settingsRow.isLocked()) {
                    view_locked.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Toast.makeText(mContext, R.string.locked_setting, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                } else {
                    view_locked.setClickable(false);
                }
            }

            final TextView rowTextView = (TextView) listItemView
                    .findViewById(R.id.screen_2_4_settings_list_item_text);
            // The row label is set for both spinner and checkbox rows.
            rowTextView.setText(settingsRow.getText());

            final TextView arrowTextView = (TextView) listItemView
                    .findViewById(R.id.screen_2_4_settings_list_item_arrow);

            // The arrow is a glyph from an icon font; it points down when the group is expanded
            // and right when it is collapsed.
            FontUtilities.setImageFont(mContext, arrowTextView);
            if (isExpanded) {
                arrowTextView.setText(R.string.icon_arrow_down);
            } else {
                arrowTextView.setText(R.string.icon_arrow_right);
            }
        }

        return listItemView;
    }

    /**
     * Three fixed choices map to interval states 0, 300 and 900.
     */
    private void setMuteIntervalAdapter(Spinner spinner, final ISettingsRow settingsRow) {
        LogUtilities.d(this, "Inflating a new list item view, with a spinner");
        String[] muteAlertSpinnerEntries = mContext.getResources().getStringArray(
                R.array.screen_2_4_settings_spinner_array);
        ArrayAdapter<String> muteAlertSpinnerAdapter = new ArrayAdapter<String>(mContext,
                R.layout.screen_2_4_settings_list_spinner_item, muteAlertSpinnerEntries);
        spinner.setAdapter(muteAlertSpinnerAdapter);
        // Maps the stored state to a spinner position: 0 gives position 0, 300 gives 1, and 900 or
        // more gives 2. Any other value, such as 600, leaves the spinner at its default position.
        if (settingsRow.getState() == 0) {
            spinner.setSelection(0);
        } else if (settingsRow.getState() == 300) {
            spinner.setSelection(1);
        } else if (settingsRow.getState() >= 900) {
            spinner.setSelection(2);
        }

        // The listener is attached after the initial selection is set. A selection callback for
        // the current value is then filtered out by the state comparison below.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // -1 marks a position outside 0 to 2, so that nothing is sent.
                int period = -1;
                switch (pos) {
                    case 0:
                        period = 0;
                        break;
                    case 1:
                        period = 300;
                        break;
                    case 2:
                        period = 900;
                        break;
                }

                // For example, with state 300, picking position 2 gives period 900, which differs,
                // so the counter rises and the command is sent; picking position 1 again sends
                // nothing.
                if (period != -1 && period != settingsRow.getState()) {
                    pendingRequests = pendingRequests + 1;
                    new MuteAlertInterval().setMuteAlertInterval(mPDPCommunicator, settingsRow,
                            period, SettingsScreenListAdapter.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Interval choices in one-minute steps: position p stands for (p + 1) * 60.
     */
    private void setMuteIntervalAdapterForTimedIntervalAlert(Spinner spinner,
            final ISettingsRow settingsRow) {
        LogUtilities.d(this,
                "Inflating a new list item view, with a spinner for timed interval alert");
        String[] muteAlertSpinnerEntries = mContext.getResources().getStringArray(
                R.array.screen_2_4_settings_spinner_array_timed_interval_alert);
        ArrayAdapter<String> muteAlertSpinnerAdapter = new ArrayAdapter<String>(mContext,
                R.layout.screen_2_4_settings_list_spinner_item, muteAlertSpinnerEntries);
        spinner.setAdapter(muteAlertSpinnerAdapter);
        // A state of 0 has no matching entry in this list. The first entry is selected and a 60
        // command is sent at once, raising the counter. This happens each time the row's view is
        // built while the state is still 0.
        if (settingsRow.getState() == 0) {
            spinner.setSelection(0);
            pendingRequests = pendingRequests + 1;
            new MuteAlertInterval().setMuteAlertInterval(mPDPCommunicator, settingsRow, 60,
                    SettingsScreenListAdapter.this);
        } else {
            // The stored value is divided into whole minutes to get the position. For example, 180
            // gives 3 minutes and position 2; 150 truncates to 2 minutes and position 1.
            int numberOfMinutes = settingsRow.getState() / 60;
            spinner.setSelection(numberOfMinutes - 1);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // For example, position 4 gives 5 * 60 = 300. If that equals the current state, as
                // when the callback fires for the existing selection, nothing is sent.
                int period = (pos + 1) * 60;

                if (period != settingsRow.getState()) {
                    pendingRequests = pendingRequests + 1;
                    new MuteAlertInterval().setMuteAlertInterval(mPDPCommunicator, settingsRow,
                            period, SettingsScreenListAdapter.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the language spinner from the master list's prompt languages for the current language
     * index, filtered by the ids the headset reported.
     */
    private void setLanguagesAdapter(Spinner spinner, final ISettingsRow settingsRow) {
        // Get voice prompt languages list that the current headset contains
        final ArrayList<VoicePromptLanguage> vpLanguages = new ArrayList<VoicePromptLanguage>();
        // The language index selects which SupportedLanguage entry of the master list supplies the
        // candidate prompt languages.
        int languageIndex = MasterList.getInstance(mContext).getLanguageIndex();
        for (VoicePromptLanguage vpl : ((SupportedLanguage) MasterList.getInstance(mContext)
                .getLanguages().get(languageIndex)).getVoicePromptLanguages()) {
            // Only languages the headset reported are kept. Before that reply arrives the filter
            // keeps nothing, and a later rebuild of the row picks up the new ids.
            if (mSupportedLanguagesIds.contains(vpl.getUsbLangId())) {
                vpLanguages.add(vpl);
            }
        }

        // Labels are built in the same order as vpLanguages, so a spinner position indexes both
        // lists alike.
        ArrayList<String> vpLanguagesString = new ArrayList<String>();
        for (VoicePromptLanguage vpl : vpLanguages) {
            vpLanguagesString.add(vpl.getPromptLanguage());
        }

        // Set adapter to spinner
        LanguagesSpinnerAdapter spinnerArrayAdapter = new LanguagesSpinnerAdapter(mContext,
                R.layout.screen_2_4_settings_list_spinner_item, vpLanguages, vpLanguagesString);
        // A new adapter is set on every rebuild, since the spinner view itself is new each time.
        spinner.setAdapter(spinnerArrayAdapter);

        // Select current headset default language
        for (int i = 0; i < vpLanguages.size(); i++) {
            // The loop does not break, so with duplicate ids the last match is selected. With no
            // match, the spinner keeps its default position.
            if (vpLanguages.get(i).getUsbLangId() == settingsRow.getState())
                spinner.setSelection(i);
        }

        // Each selection that differs from the stored state opens or reuses the confirmation
        // dialog before anything is sent.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Kept as a listener field because confirmed() reads it only when the dialog answers,
            // so it sends the most recent selection's id.
            int langId = -1;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Get the id associated with the language from the current
                // selection
                langId = vpLanguages.get(pos).getUsbLangId();
                // A change is sent only if the id differs from the stored state and the stored
                // state is not 0. For example, with state 0 no dialog appears even when a
                // different language is picked.
                if (langId != settingsRow.getState() && settingsRow.getState() != 0 && langId != -1) {
                    pendingRequests = pendingRequests + 1;
                    // An existing confirmation dialog is found by its class-name tag and reused;
                    // otherwise a new one is added. commitAllowingStateLoss lets the add go
                    // through even after the activity has saved its state.
                    SettingsConfirmationDialog df = (SettingsConfirmationDialog) mSettingsFragment
                            .getActivity() //
                            .getSupportFragmentManager() //
                            .findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                    if (df == null) {
                        df = new SettingsConfirmationDialog();

                        FragmentTransaction ft = mSettingsFragment.getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        ft.add(df, SettingsConfirmationDialog.class.getSimpleName());
                        ft.commitAllowingStateLoss();
                    }
                    // The callback is set after the dialog is added, replacing any earlier one on
                    // a reused dialog. Rejection lowers the counter and redraws once no change is
                    // left in progress, which restores the spinner from the stored state.
                    df.initCallback(new IDialogCallback() {
                        @Override
                        public void rejected() //
                        {
                            pendingRequests = pendingRequests - 1;
                            LogUtilities.d(SettingsScreenListAdapter.this, "setting reverted " + pendingRequests);
                            if (pendingRequests == 0) {
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void confirmed() //
                        {
                            LogUtilities.d(SettingsScreenListAdapter.this, "SPINNER TEST: langIdFromSpinner: " + langId
                                    + "; idFromCurrentSelection: " + settingsRow.getState());
                            // The counter is not lowered here; the id read from the listener field
                            // goes to HeadsetLanguage together with this adapter.
                            new HeadsetLanguage().setHeadsetLanguage(mPDPCommunicator, settingsRow,
                                    langId, SettingsScreenListAdapter.this);
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the id is reset to -1, which blocks any send until a real
                // selection is made.
                langId = -1;
            }
        });
    }

    /**
     * Sets the mute mode adapter.
     * 
     * @param spinner
     *            as a Spinner
     * @param settingsRow
     *            as an ISettingsRow
     */
    private void setMuteModeAdapter(Spinner spinner, final ISettingsRow settingsRow) {
        // Mode entries are listed in reverse of the state values: position 0 is state 2, position
        // 1 is state 1 and position 2 is state 0.
        String[] muteModeSpinnerEntries = mContext.getResources().getStringArray(
                R.array.mute_alert_modes);
        ArrayAdapter<String> muteModesSpinnerAdapter = new ArrayAdapter<String>(mContext,
                R.layout.screen_2_4_settings_list_spinner_item, muteModeSpinnerEntries);
        spinner.setAdapter(muteModesSpinnerAdapter);
        // Maps the stored mode to a position. Any state other than 0, 1 or 2 leaves the default
        // position.
        if (settingsRow.getState() == 2) {
            spinner.setSelection(0);
        } else if (settingsRow.getState() == 1) {
            spinner.setSelection(1);
        } else if (settingsRow.getState() == 0) {
            spinner.setSelection(2);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // This is the inverse of the mapping above. For example, position 0 gives mode 2;
                // -1 means an unknown position.
                int muteAlertMode = -1;
                switch (pos) {
                    case 0:
                        muteAlertMode = 2;
                        break;
                    case 1:
                        muteAlertMode = 1;
                        break;
                    case 2:
                        muteAlertMode = 0;
                        break;
                }

                // A final copy is needed so the dialog callback created below can capture the
                // chosen mode.
                final int selectedMuteAlertMode = muteAlertMode;
                // The dialog appears only for a real change. The callback fired for the current
                // selection matches the state and is skipped.
                if (selectedMuteAlertMode != -1 && selectedMuteAlertMode != settingsRow.getState()) {
                    pendingRequests = pendingRequests + 1;
                    // Same dialog lookup, reuse and add sequence as the language spinner.
                    SettingsConfirmationDialog df = (SettingsConfirmationDialog) mSettingsFragment
                            .getActivity() //
                            .getSupportFragmentManager() //
                            .findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                    if (df == null) {
                        df = new SettingsConfirmationDialog();

                        FragmentTransaction ft = mSettingsFragment.getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        ft.add(df, SettingsConfirmationDialog.class.getSimpleName());
                        ft.commitAllowingStateLoss();
                    }
                    df.initCallback(new IDialogCallback() {
                        @Override
                        public void rejected() //
                        {
                            // Rejection undoes this selection's increment and redraws only when
                            // the counter reaches 0.
                            pendingRequests = pendingRequests - 1;
                            LogUtilities.d(SettingsScreenListAdapter.this, "setting reverted " + pendingRequests);
                            if (pendingRequests == 0) {
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void confirmed() //
                        {
                            LogUtilities.d(SettingsScreenListAdapter.this, "SPINNER TEST: muteOnAlertIdFromSpinner: "
                                    + selectedMuteAlertMode + "; idFromCurrentSelection: "
                                    + settingsRow.getState());
                            // The whole row list goes to MuteAlert along with the row.
                            new MuteAlert().setMuteAlert(mPDPCommunicator, settingsRow,
                                    selectedMuteAlertMode, SettingsScreenListAdapter.this,
                                    mSettingsList);
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The Interface IDialogCallback.
     */
    public interface IDialogCallback {

        /**
         * rejected.
         */
        public void rejected();

        /**
         * confirmed.
         */
        public void confirmed();
    }

    @Override
    public boolean hasStableIds() {
        // True because ids are positions; see getGroupId.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child description can be selected.
        return true;
    }

    /**
     * @see android.widget.BaseExpandableListAdapter#unregisterDataSetObserver(android.database.DataSetObserver)
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored instead of being passed on to the base class.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    /**
     * Execute different command, depending on the position from the settings
     * list.
     * 
     * @param position
     *            as an int
     * @param newState
     *            as a boolean
     * @param iSettingsCallback
     *            as an ISettingsCallback
     * @param adapter
     *            as a SettingsScreenListAdapter
     * @param iRow
     *            as an ISettingsRow
     */
    public void executeCommand(final int position, final boolean newState,
            final ISettingsCallback iSettingsCallback, final SettingsScreenListAdapter adapter,
            final ISettingsRow iRow) {
        // Dispatches on the group position. Positions not listed below do nothing here, and the
        // counter raised by the click is left unchanged.
        switch (position) {
            case 1:
                // Position 1 is stored only through AndroidWearPreferences, so the counter is
                // lowered right away with no headset round trip.
                iRow.setState(newState ? 1 : 0);
                pendingRequests = pendingRequests - 1;
                if (newState) {
                    AndroidWearPreferences.storeIsWearExtensionEnabled(mContext, true);
                } else {
                    AndroidWearPreferences.storeIsWearExtensionEnabled(mContext, false);
                }
                break;
            case 3:
                // The headset is fetched again so the preference is saved under the currently
                // selected headset's Bluetooth address.
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                BatteryNotificationsPersistence.getInstance().setEnabledByUser(mSettingsFragment.getActivity(), newState, mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
                iRow.setState(newState ? 1 : 0);
                // Like position 1, this is stored locally, so the counter is lowered at once.
                pendingRequests = pendingRequests - 1;
                LogUtilities.d(this, "setting succeeded " + pendingRequests);
                // Turning the setting off calls the utility's disable path. Turning it on starts
                // the notification service only if talk time is known, meaning it is not -1.
                if(!newState) {
                    BatteryNotificationsUtility batteryNotification = new BatteryNotificationsUtility();
                    batteryNotification.onNotificationsDisabled(mSettingsFragment.getActivity());
                } else {
                    if(mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() != -1) {
                        Intent showCallerId = new Intent(mSettingsFragment.getActivity(), BatteryNotificationsService.class);
                        // The service receives talk time, charging state, battery percentage,
                        // display name and address as extras.
                        showCallerId.putExtra("HS_TALK_TIME", mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
                        showCallerId.putExtra("HS_IS_CHARGING", mHeadset.getRuntimeStateBean().isCharging());
                        showCallerId.putExtra("HS_BATTERY_PERCENTAGE", mHeadset.getRuntimeStateBean().getBatteryPercentage());
                        showCallerId.putExtra("HS_DEVICE_NAME", mHeadset.getDisplayName());
                        showCallerId.putExtra("HS_DEVICE_ADDRESS", mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
                        // The action string tells the service which request this intent carries.
                        showCallerId.setAction("SHOW_BR_NOTIFICATION");
                        mSettingsFragment.getActivity().startService(showCallerId);
                    }
                }
                break;
            case 5:
                // Positions 5, 6 and 9 send their command directly, with no confirmation, passing
                // the checkbox and this adapter.
                new AnswerIgnore().setAnswerIgnore(mPDPCommunicator, iRow,
                        newState, iSettingsCallback, adapter);
                break;
            case 6:
                new CallerAnnouncement().setCallerAnnouncement(mPDPCommunicator, iRow,
                        newState, iSettingsCallback, adapter);
                break;
            case 7:
                // Position 7 first needs confirmation through the shared dialog, found by tag or
                // newly added.
                SettingsConfirmationDialog df = (SettingsConfirmationDialog) mSettingsFragment
                        .getActivity() //
                        .getSupportFragmentManager() //
                        .findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                if (df == null) {
                    df = new SettingsConfirmationDialog();

                    FragmentTransaction ft = mSettingsFragment.getActivity()
                            .getSupportFragmentManager().beginTransaction();
                    ft.add(df, SettingsConfirmationDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
                df.initCallback(new IDialogCallback() {
                    @Override
                    public void rejected() //
                    {
                        // On rejection the counter is lowered and the checkbox is told through
                        // settingsCalback(true) and refreshSettings, so it shows again from the
                        // row's stored state.
                        pendingRequests = pendingRequests - 1;
                        iSettingsCallback.settingsCalback(true);
                        LogUtilities.d(SettingsScreenListAdapter.this, "setting reverted " + pendingRequests);
                        iSettingsCallback.refreshSettings(adapter);
                    }

                    @Override
                    public void confirmed() //
                    {
                        // Only on confirmation is the command sent, with the captured newState.
                        new HDVoice().setHDVoice(mPDPCommunicator, iRow, newState,
                                iSettingsCallback, adapter);
                    }
                });
                break;
            case 9:
                new MuteOffAlert().setMuteOffAlert(mPDPCommunicator, mPDPDevice, iRow, newState,
                        iSettingsCallback, adapter);
                break;
            case 12:
                // Position 12 repeats the position 7 confirmation flow for the A2DP audio setting.
                SettingsConfirmationDialog dialog = (SettingsConfirmationDialog) mSettingsFragment
                        .getActivity() //
                        .getSupportFragmentManager() //
                        .findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());
                if (dialog == null) {
                    dialog = new SettingsConfirmationDialog();

                    FragmentTransaction ft = mSettingsFragment.getActivity()
                            .getSupportFragmentManager().beginTransaction();
                    ft.add(dialog, SettingsConfirmationDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
                dialog.initCallback(new IDialogCallback() {
                    @Override
                    public void rejected() {
                        pendingRequests = pendingRequests - 1;
                        iSettingsCallback.settingsCalback(true);
                        LogUtilities.d(SettingsScreenListAdapter.this, "setting reverted " + pendingRequests);
                        iSettingsCallback.refreshSettings(adapter);
                    }

                    @Override
                    public void confirmed() {
                        new A2DPAudioProfile().setA2DPAudio(mPDPCommunicator, iRow, newState,
                                iSettingsCallback, adapter);
                    }
                });
                break;
            case 14:
                if (newState && mContext != null) {
                    ((MainFragmentActivity) mContext).mSmartSensorToggled = true;
                }
                // Positions 14 to 17 first enable the wearing sensor, always with true. Only when
                // that callback reports enabled is the actual setting sent with newState.
                // mSmartSensorToggled is set before when turning on, and cleared after the setting
                // is sent. These cases require mContext to be a MainFragmentActivity.
                new WearingSensorEnabled().setWearingSensorEnabled(mPDPCommunicator, true,
                        new ISettingsCallback() {
                            @Override
                            public void settingsCalback(boolean enabled) {
                                if (enabled) {
                                    // Sent only after the sensor enable succeeds. If enabled is
                                    // false, the setting is not sent and the flag is not cleared.
                                    new AutoAnswer().setAutoAnswer(mPDPCommunicator, iRow, newState,
                                            iSettingsCallback, adapter);
                                    ((MainFragmentActivity) mContext).mSmartSensorToggled = false;
                                }
                            }

                            @Override
                            public void refreshSettings(SettingsScreenListAdapter adapter) {
                            }
                        });
                break;
            case 15:
                if (newState && mContext != null) {
                    ((MainFragmentActivity) mContext).mSmartSensorToggled = true;
                }
                // Same sensor-first sequence, here for auto pause music.
                new WearingSensorEnabled().setWearingSensorEnabled(mPDPCommunicator, true,
                        new ISettingsCallback() {
                            @Override
                            public void settingsCalback(boolean enabled) {
                                if (enabled) {
                                    new AutoPauseMusic().setAutoPause(mPDPCommunicator, iRow,
                                            newState, iSettingsCallback, adapter);
                                    ((MainFragmentActivity) mContext).mSmartSensorToggled = false;
                                }
                            }

                            @Override
                            public void refreshSettings(SettingsScreenListAdapter adapter) {
                            }
                        });
                break;
            case 16:
                if (newState && mContext != null) {
                    ((MainFragmentActivity) mContext).mSmartSensorToggled = true;
                }
                // Same sensor-first sequence, here for call button lock.
                new WearingSensorEnabled().setWearingSensorEnabled(mPDPCommunicator, true,
                        new ISettingsCallback() {
                            @Override
                            public void settingsCalback(boolean enabled) {
                                if (enabled) {
                                    new CallButtonLock().setAutoLock(mPDPCommunicator, iRow,
                                            newState, iSettingsCallback, adapter);
                                    ((MainFragmentActivity) mContext).mSmartSensorToggled = false;
                                }
                            }

                            @Override
                            public void refreshSettings(SettingsScreenListAdapter adapter) {
                            }
                        });
                break;
            case 17:
                if (newState && mContext != null) {
                    ((MainFragmentActivity) mContext).mSmartSensorToggled = true;
                }
                // Same sensor-first sequence, here for smart call transfer.
                new WearingSensorEnabled().setWearingSensorEnabled(mPDPCommunicator, true,
                        new ISettingsCallback() {
                            @Override
                            public void settingsCalback(boolean enabled) {
                                if (enabled) {
                                    new SmartCallTransfer().setAutoTransferCall(mPDPCommunicator,
                                            iRow, newState, iSettingsCallback, adapter);
                                    ((MainFragmentActivity) mContext).mSmartSensorToggled = false;
                                }
                            }

                            @Override
                            public void refreshSettings(SettingsScreenListAdapter adapter) {
                            }
                        });
                break;
        }
    }

    /**
     * Read states from the headset.
     * 
     * @param iList
     *            as an ISettingsRowsList
     */
    private void readStates(ISettingsRowsList iList) {
        // Runs on the reading task's background thread. Positions 1 and 3 read local storage
        // directly; the other listed positions start read commands that fill their rows. Unlisted
        // positions are not read.
        for (int position = 0; position < iList.getCount(); position++) {
            final ISettingsRow iRow = iList.getRow(position);
            switch (position) {
                case 1:
                    // The wear extension preference maps to state 1 for on and 0 for off.
                    boolean isEnabled = AndroidWearPreferences.isWearExtensionEnabled(mContext);
                    iRow.setState(isEnabled ? 1 : 0);
                    break;
                case 3:
                    // The headset is fetched again only for instances with a fragment; the
                    // two-argument instance keeps its null headset and so skips the block below.
                    if(mSettingsFragment != null) {
                        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                    }
                    if(mHeadset != null && mContext != null) {
                        // Battery notification preference for this headset's address; it needs
                        // both a headset and a context.
                        boolean enabled = BatteryNotificationsPersistence.getInstance().areEnabled(mContext, mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
                        iRow.setState(enabled ? 1 : 0);
                        // The refresh is posted to the UI thread, since this runs in the
                        // background.
                        notifyDataSetChanged();
                    }
                    break;
                case 5:
                    new AnswerIgnore().readAnswerIgnoreInfo(mPDPCommunicator, iRow);
                    break;
                case 6:
                    new CallerAnnouncement().readCallerAnnouncement(mPDPCommunicator, iRow);
                    break;
                case 7:
                    new HDVoice().readHDVoiceInfo(mPDPCommunicator, iRow);
                    break;
                case 8:
                    // Two reads for position 8: the current language into the row, and the
                    // supported ids appended to mSupportedLanguagesIds. Repeated reads can add the
                    // same id twice, which the contains check tolerates.
                    new HeadsetLanguage().readHeadsetLanguage(mPDPCommunicator, iRow, this);
                    new HeadsetLanguage().readSupportedHeadsetLanguages(mPDPCommunicator,
                            new HeadsetLanguage.ILanguagesSetCallback() {
                                @Override
                                public void onLanguagesReturn(ArrayList<Integer> languages) {
                                    mSupportedLanguagesIds.addAll(languages);
                                }
                            });
                    break;
                case 9:
                    new MuteOffAlert().readMuteOffAlertInfo(mPDPCommunicator, mPDPDevice, iRow);
                    break;
                case 10:
                    new MuteAlert().readMuteAlert(mPDPCommunicator, iRow, mSettingsList);
                    break;
                case 11:
                    new MuteAlertInterval().readMuteAlertIntervalInfo(mPDPCommunicator, iRow);
                    break;
                case 12:
                    new A2DPAudioProfile().readA2DPAudioInfo(mPDPCommunicator, iRow);
                    break;
                case 14:
                    new AutoAnswer().readAutoAnswerInfo(mPDPCommunicator, iRow);
                    break;
                case 15:
                    new AutoPauseMusic().readAutoPauseInfo(mPDPCommunicator, iRow);
                    break;
                case 16:
                    // Positions 16 and 17 also receive the adapter and fragment, unlike the
                    // simpler reads above.
                    new CallButtonLock().readAutoLockInfo(mPDPCommunicator, iRow, this,
                            mSettingsFragment);
                    break;
                case 17:
                    new SmartCallTransfer().readSmartCallTransferInfo(mPDPCommunicator, iRow, this,
                            mSettingsFragment);
                // Position 17 falls through into default, which only breaks.
                default:
                    break;
            }
        }

        // After the loop, the lock states for the whole list are read in one call.
        new PEMLocking().readPEMLockedSettings(mPDPCommunicator, mSettingsList, this,
                mSettingsFragment);
    }

    /**
     * Reads states asynchronous.
     */
    class ReadCommandsAsync extends AsyncTask<Void, Void, Void> {

        /**
         * Row list to read, captured when the task is created.
         */
        ISettingsRowsList iRowList;

        /**
         * Instantiates a new read commands async.
         * 
         * @param iRowList
         *            as an ISettingsRowsList
         */
        public ReadCommandsAsync(ISettingsRowsList iRowList) {
            this.iRowList = iRowList;
        }

        /**
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        protected void onPreExecute() {
            // Only calls through to the base class.
            super.onPreExecute();
        }

        /**
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected Void doInBackground(Void... params) {
            // The blocking reads run off the UI thread.
            readStates(iRowList);
            return null;
        }

        /**
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Once readStates returns, the list is redrawn with whatever states have been set by
            // then.
            notifyDataSetChanged();
        }
    }

    /**
     * Show settings failed to update dialog.
     */
    public void showSettingsFailedToUpdateDialog() {
        // Posted to the UI thread so command code on any thread can report a failure.
        mSettingsFragment.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // One dialog instance is shared, so repeated failures show it at most once while
                // it is added.
                if (!mDf.isAdded()) {
                    // showNow adds the dialog synchronously, so isAdded is already true for any
                    // later failure handled on the UI thread.
                    mDf.showNow(
                            SettingsScreenListAdapter.this.mSettingsFragment.getActivity()
                                    .getSupportFragmentManager(), SettingsFailedToUpdateDialog.class
                                    .getSimpleName());
                }
            }
        });
    }

    /**
     * If the headset doesn't support Blade Runner commands, notifies the
     * settings fragment after a delay that reading the settings is finished.
     * 
     * @param calbeDorHeadset
     *            as a boolean
     */
    private void refreshNoBRSettings(boolean calbeDorHeadset) {
        // When CalbeDor is in use, nothing is posted here.
        if (!calbeDorHeadset) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 2000 ms the fragment is told that reading is finished.
                    mSettingsFragment.settingsReadCallback();
                }
            }, 2000);
        }
    }

    /**
     * Spinner adapter that keeps VoicePromptLanguage objects alongside their labels, at matching
     * indexes.
     */
    class LanguagesSpinnerAdapter extends ArrayAdapter<String> {

        private Context context;
        /**
         * Must match the label list passed to super index for index, since getView and getItem
         * read from this list.
         */
        private ArrayList<VoicePromptLanguage> languageSettingList;

        public LanguagesSpinnerAdapter(Context context, int textViewResourceId,
                ArrayList<VoicePromptLanguage> vpLanguages, ArrayList<String> languagesString) {
            // The base class holds the label strings, which its own dropdown rows use.
            super(context, textViewResourceId, languagesString);
            this.context = context;
            this.languageSettingList = vpLanguages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when present; otherwise the spinner item layout is inflated,
            // and its root is treated as a TextView.
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater
                        .inflate(R.layout.screen_2_4_settings_list_spinner_item, null);
            }

            VoicePromptLanguage item = languageSettingList.get(position);
            // A null entry leaves the view's text as it was.
            if (item != null) {
                ((TextView) view).setText(item.getPromptLanguage());
            }

            return view;
        }

        @Override
        public String getItem(int index) {
            // Returns the label from the language list rather than the base list; both hold the
            // same text in the same order.
            return languageSettingList.get(index).getPromptLanguage();
        }
    }

    /**
     * Builds one metrics event for a checkbox change. It records the mobile id, the setting name,
     * the new value, and the headset name and address, or a not-available placeholder when these
     * are unknown.
     */
    private void logSettingsEvent(Context context, int groupPosition, ISettingsRow settingsRow, SettingsCheckBox chkBox) {
        // Prepare default event params
        Map<String, String> eventParams = new HashMap<String, String>();

        // Log Mobile UID to Flurry event
        eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_mobile_uid),
                MetricsUtilities.getMobileUID(mSettingsFragment.getActivity()));

        // Get the name of the setting
        String settingName = context.getResources().getStringArray(R.array.flurry_setting_array)[groupPosition];
        // Log setting name to Flurry event
        eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_setting_name), settingName);

        // Log state to Flurry event (true=enabled, false=disabled)
        eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_setting_new_value), String.valueOf(chkBox.isChecked()));

        // The headset is fetched again so the event names the current selection.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (mHeadset != null) {
            // Get headset friendly name
            String hsName = mHeadset.getFriendlyName();
            eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_hs_friendly_name), hsName);

            // The address is logged only when the headset is connected or paired; otherwise the
            // placeholder is used and the name is still logged.
            if (mHeadset.getRuntimeStateBean().isConnected()
                    || mHeadset.getRuntimeStateBean().isPaired()) {
                // Get HS device object address
                String hsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                // Log current HS UID to Flurry event
                eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_hs_uid), hsAddress);
                LogUtilities.i(this, "Metrics setting event: Setting name: " + settingsRow.getText() +
                        "; Checkbox is checked: " + String.valueOf(chkBox.isChecked()) + "; Selected HS: " +
                        hsName + " " + hsAddress);
            } else {
                // Log current HS UID to be "headset info not available" on Flurry event
                eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_hs_uid),
                        mSettingsFragment.getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                LogUtilities.i(this, "Metrics setting event: Setting name: " + settingsRow.getText() +
                        "; Checkbox is checked: " + String.valueOf(chkBox.isChecked()) + "; Selected HS: " +
                        hsName);
            }
        } else {
            // Log HS friendly name to be "headset info not available" on Flurry event
            eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_hs_friendly_name),
                    mSettingsFragment.getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            // Log HS UID to be "headset info not available" on Flurry event
            eventParams.put(mSettingsFragment.getActivity().getString(R.string.flurry_param_key_hs_uid),
                    mSettingsFragment.getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            LogUtilities.i(this, "Metrics setting event: Setting name: " + settingsRow.getText() +
                    "; Checkbox is checked: " + String.valueOf(chkBox.isChecked()) + "; HS info is not available");
        }

        // Sent under the setting event name, with every key and placeholder read from string
        // resources.
        Metrics.getMetrics().logEvent(mSettingsFragment.getActivity().getString(R.string.flurry_event_name_setting), eventParams);
    }
}
