/*
 * Drives the enterprise tenant screen. If registration parameters are stored under this fragment's
 * tag, it starts a tenant registration behind a touch-blocking spinner; otherwise it shows the
 * last known tenant info. Registration results arrive through onTenantRegistrationSuccess or
 * onTenantRegistrationError, which post to the main thread, hide the spinner, fill the status
 * fields and may open an error dialog. Separately, a Bluetooth communicator handler keeps a list
 * of bonded devices, and updateHeadsetList matches it against the master headset list to show
 * enterprise headsets, with duplicate names numbered. onResume and onPause start and stop the
 * communicator and set the toolbar buttons.
 */
package com.jalbebex.miriza.ui.fragments;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Browser;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.TenantRegistration;
import com.jalbebex.miriza.metrics.TenantRegistrationEvent;
import com.jalbebex.miriza.metrics.TenantRegistrationImpl;
import com.jalbebex.miriza.ui.dialogs.EnterpriseErrorDialog;
import com.jalbebex.miriza.ui.dialogs.EnterpriseErrorDialogs;
import com.jalbebex.miriza.ui.dialogs.EnterpriseRegistrationErrorDialog;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.lang3.StringUtils;

public class EnterpriseServiceFragment extends BaseFragment {

    /**
     * Keys of the argument Bundle; onCreateView reads the username, domain, token, URL and tenant
     * entries from it to start a registration.
     */
    public static final String ENTERPRISE_ACTION = "com.jalbebex.miriza.ENTERPRISE_ACTION";
    public static final String ENTERPRISE_USERNAME = "com.jalbebex.miriza.ENTERPRISE_USERNAME";
    public static final String ENTERPRISE_DOMAIN = "com.jalbebex.miriza.ENTERPRISE_DOMAIN";
    public static final String ENTERPRISE_TOKEN = "com.jalbebex.miriza.ENTERPRISE_TOKEN";
    public static final String ENTERPRISE_URL = "com.jalbebex.miriza.ENTERPRISE_URL";
    public static final String ENTERPRISE_TENANT_ID = "com.jalbebex.miriza.ENTERPRISE_TENANT";
    public static final String ENTERPRISE_PARAMS = "com.jalbebex.miriza.ENTERPRISE_PARAMS";
    public static final String PARAM_DOMAIN = "domain";
    public static final String PARAM_TENANT = "tenantId";
    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_USERNAME = "username";
    public static final String PARAM_URL = "server";
    public static final String DEVICE_NAME = "com.jalbebex.miriza.device_name";

    private static final String ACCEPT_LANGUAGE = "Accept-language";
    private static final int NO_INTERNET_CONNECTION_DIALOG_DELAY = 1200;

    /**
     * Created in onCreate with this fragment, which lets it report back through the two public
     * registration callbacks.
     */
    private TenantRegistration mTenantRegistration;
    private ScheduledExecutorService mExecutorService;
    private TextView mainInfoTenantURL, mainInfoClientName, mainInfoLastConnectionStatus, noHeadsetConnectedText;
    private TextView mMainInfoStatus;
    private View mainView;
    private EnterpriseErrorDialogs errorDialogs;
    private View progressBarLayout;
    private String privacyLinkURL;
    /**
     * True from showSpinner until hideSpinner, meaning from the start of a registration until
     * either result callback has run on the main thread.
     */
    public boolean isRegistrationInProgress;
    private ToggleButton enterpriseToggleButton;
    /**
     * Shared by both Bluetooth callbacks and read by updateHeadsetList; the bonded-devices
     * response replaces its contents, while a connection event only appends.
     */
    private List<BluetoothDevice> myBondedDevices = new ArrayList<>();
    private Communicator communicator;
    private NativeBluetoothCommunicatorHandler bluetoothStateListener;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.enterprise_service_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration, dialogs and the Bluetooth handler are set up here rather than in
        // onCreateView, so a recreated view keeps the same instances.
        mTenantRegistration = new TenantRegistrationImpl(this);
        mExecutorService = Executors.newSingleThreadScheduledExecutor();
        errorDialogs = new EnterpriseErrorDialogs();
        initBluetoothCommunication();
    }

    private void initBluetoothCommunication() {
        communicator = new Communicator(getActivity());
        // Both callbacks refresh the headset list after changing myBondedDevices. A newly
        // connected device is added only when the list does not already contain it, so repeated
        // connect events never duplicate an entry.
        bluetoothStateListener = new NativeBluetoothCommunicatorHandler() {
            @Override
            public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> devices, int requestUuid) {
                myBondedDevices.clear();
                myBondedDevices.addAll(devices);
                updateHeadsetList();
            }

            @Override
            public void onDeviceConnectedEvent(BluetoothDevice device) {
                super.onDeviceConnectedEvent(device);
                if (!myBondedDevices.contains(device)) {
                    myBondedDevices.add(device);
                }
                updateHeadsetList();
            }
        };
        communicator.addHandler(bluetoothStateListener);
    }

    private boolean isConnectedToEnterprise() {
        // Any non-null tenant id other than "mobile" counts as enterprise.
        String activeTenant = AuthPersistence.getTenant(true).getTenantId();
        return activeTenant != null && !activeTenant.equals("mobile");
    }

    private void displaySpinner(boolean display) {
        // progressBarLayout must already be bound, so this must not run before onCreateView has
        // looked it up.
        progressBarLayout.setVisibility(display ? View.VISIBLE : View.GONE);
        if (isAdded()) {
            if (display) {
                // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches while the
                // spinner shows; onPause also clears it so the window is not left blocked.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.enterprise_service_fragment, container, false);

        if (getArguments() != null) {
            // Arguments are copied into the fragments handler under this tag; the same store is
            // read further down, and entries can also be stored there by other code.
            getFragmentsHandler().putFragmentParameter(getTag(), getArguments());
        }

        // On first launch or after an update with missing permissions, the permissions screen is
        // opened and the view is returned before any field is bound or any registration starts.
        if (getFragmentsHandler().isFirstLaunchOrUpdate()) {
            MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getFragmentsHandler();
            if (mainFragmentActivity.getPermissionManager().hasNotEnabledPermissions(getActivity())) {
                mainFragmentActivity.goToAppPermissionsFragment(this);
                return mainView;
            }
        }

        progressBarLayout = mainView.findViewById(R.id.spinner_layout);

        noHeadsetConnectedText = (TextView) mainView.findViewById(R.id.no_headset_text);

        mainInfoTenantURL = (TextView) mainView.findViewById(R.id.main_info_tenant_url_value);

        TextView mainInfoClient = (TextView) mainView.findViewById(R.id.main_info_client_value);
        mainInfoClient.setText(MasterListUtilities.getString(R.string.enterprise_client_value));

        mMainInfoStatus = (TextView) mainView.findViewById(R.id.main_info_status_value);

        // Defaults to authenticated until fillFields sets the real state.
        mMainInfoStatus.setText(MasterListUtilities.getString(R.string.enterprise_status_authenticated));

        this.mainInfoClientName = (TextView) mainView.findViewById(R.id.main_info_client_name_value);

        TextView mainInfoGroupMembership = (TextView) mainView.findViewById(R.id.main_info_group_membership_value);
        mainInfoGroupMembership.setText(MasterListUtilities.getString(R.string.enterprise_group_value));

        mainInfoLastConnectionStatus = (TextView) mainView.findViewById(R.id.main_info_last_connection_status_value);

        final TextView privatePolicy = (TextView) mainView.findViewById(R.id.privacy_policy_text_view);
        privacyLinkURL = MasterListUtilities.getString(R.string.url_privacy);

        // The clickable span wraps the layout's existing text, so the text must already be set on
        // the view.
        createSpanText(privatePolicy);

        enterpriseToggleButton = (ToggleButton) mainView.findViewById(R.id.enterprise_switch);
        enterpriseToggleButton.setEnabled(true);

        /*
         * Pending registration parameters start a tenant registration;
         * otherwise the last known tenant info is shown
         */
        Bundle bundle = (Bundle) getFragmentsHandler().getFragmentParameter(getTag());
        if (bundle != null) {
            showSpinner();
            String userName = bundle.getString(ENTERPRISE_USERNAME);
            String domain = bundle.getString(ENTERPRISE_DOMAIN);
            String token = bundle.getString(ENTERPRISE_TOKEN);
            String url = bundle.getString(ENTERPRISE_URL);
            String tenantId = bundle.getString(ENTERPRISE_TENANT_ID);
            // The stored parameters are removed before registering, so a later onCreateView shows
            // the last tenant info instead of registering again.
            getFragmentsHandler().removeFragmentParameter(getTag());
            mTenantRegistration.registerToTenant(userName, domain, token, url, tenantId);
        } else {
            onTenantRegistrationSuccess(mTenantRegistration.getLastTenantInfo());
        }

        return mainView;
    }

    private void fillFields(TenantRegistrationEvent tenantRegistrationEvent) {
        // With no tenant in the event, nothing is updated and the fields keep their previous or
        // default text.
        if (tenantRegistrationEvent.tenant != null) {
            mMainInfoStatus.setText(tenantRegistrationEvent.isAuthenticatedToEnterprise() ? MasterListUtilities.getString(R.string.enterprise_status_authenticated) :
                    MasterListUtilities.getString(R.string.enterprise_status_not_authenticated));
            mainInfoTenantURL.setText(convertTenantUrl(tenantRegistrationEvent.tenant.getFullDomain()));
            mainInfoClientName.setText(tenantRegistrationEvent.tenant.getTenantId());
            boolean networkAvailable = NetworkUtilities.isNetworkAvailable(getActivity());
            // Shows connected only when all three hold: no error, authenticated, and a network
            // currently available; any one failing shows not connected.
            mainInfoLastConnectionStatus.setText(tenantRegistrationEvent.error == null && tenantRegistrationEvent.isAuthenticatedToEnterprise() && networkAvailable ? MasterListUtilities.getString(R.string.enterprise_last_connection_status_connected) : MasterListUtilities.getString(R.string.enterprise_last_connection_status_not_connected));
            enterpriseToggleButton.setChecked(tenantRegistrationEvent.isAuthenticatedToEnterprise());
            ((MainFragmentActivity) getActivity()).getOTA().resetUpdateAvailablePackages();
        }
    }

    /**
     * Removes the second dot-separated label. Example: "a.b.c.d" splits into [a,b,c,d], becomes
     * [a,"",c,d], joins to "a..c.d", and the ".." is collapsed to give "a.c.d". StringUtils.split
     * drops empty tokens and temp[1] is indexed directly, so the URL needs at least two non-empty
     * labels.
     */
    private String convertTenantUrl(@NonNull final String url) {
        String[] temp = StringUtils.split(url, '.');
        temp[1] = "";
        return StringUtils.replace(StringUtils.join(temp, '.'), "..", ".");
    }

    public void onTenantRegistrationSuccess(final TenantRegistrationEvent tenantRegistrationEvent) {
        if (isAdded()) {
            // Posted to the main looper so the spinner and views are touched on the UI thread,
            // whichever thread reports the result; the isAdded check skips updates once the
            // fragment is detached.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hideSpinner();
                    enterpriseToggleButton.setChecked(tenantRegistrationEvent.isAuthenticatedToEnterprise());
                    fillFields(tenantRegistrationEvent);
                }
            });
        }
    }

    public void onTenantRegistrationError(final TenantRegistrationEvent tenantRegistrationEvent, final boolean showErrorDialog) {
        if (isAdded()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A dialog is shown only for a RetrofitException, and only when the caller
                    // asks for one; any other error is just logged. In every case the spinner is
                    // hidden and the fields refreshed.
                    if (tenantRegistrationEvent.error != null && showErrorDialog) {
                        if (tenantRegistrationEvent.error instanceof RetrofitException) {
                            RetrofitException retrofitException = (RetrofitException) tenantRegistrationEvent.error;
                            showErrorDialog(retrofitException.getKind(), dialogConfirmCallback);
                        } else {
                            Log.d("CLOUD_TRACKER", "Registration error: " + tenantRegistrationEvent.error.getMessage());
                        }
                    }
                    hideSpinner();
                    enterpriseToggleButton.setChecked(tenantRegistrationEvent.isAuthenticatedToEnterprise());
                    fillFields(tenantRegistrationEvent);
                }
            });
        }
    }

    private void hideSpinner() {
        isRegistrationInProgress = false;
        displaySpinner(false);
    }

    private void showSpinner() {
        isRegistrationInProgress = true;
        displaySpinner(true);
    }

    private void createSpanText(TextView view) {
        String text = String.valueOf(view.getText());
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToPrivacyLink();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link blue without underlining it; LinkMovementMethod below is what
                // makes the span receive clicks.
                ds.setColor(getResources().getColor(R.color.text_color_blue));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole text, from 0 to its length, so the entire view acts as the
        // privacy link.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void goToPrivacyLink() {
        Bundle headers = new Bundle();
        String lang = Locale.getDefault().getLanguage();
        // Browser.EXTRA_HEADERS asks the browser to send an Accept-language header with the device
        // language code, e.g. "en".
        headers.putString(ACCEPT_LANGUAGE, lang);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyLinkURL));
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        startActivity(intent);
    }

    private void updateHeadsetList() {
        final ArrayList<String> enterpriseDevices = new ArrayList<>();

        // Each headset in the master list is tested against each bonded device by name. Every
        // match adds the headset's display name and then renumbers equal names, so a headset
        // matched by two devices appears twice with numbers.
        List<Headset> masterHeadsetList = MasterListUtilities.getHeadsetsInfo(getActivity(), false);
        if (myBondedDevices != null) {
            for (Headset h : masterHeadsetList) {
                for (BluetoothDevice device : myBondedDevices) {
                    if (h.isValidAndSetFriendlyName(device.getName()) && h.isHeadsetEnterprise()) {
                        enterpriseDevices.add(h.getDisplayName());
                        addNumeration(h.getDisplayName(),enterpriseDevices);
                    }
                }
            }
        }

        if (isAdded()) {
            // The list is built on the calling thread, while views are changed in a main-looper
            // post; getView is checked again because the view can be gone by the time the post
            // runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        LinearLayout devicesList = (LinearLayout) getView().findViewById(R.id.headset_list);
                        // Cleared first so each refresh rebuilds the rows instead of appending to
                        // the old ones.
                        devicesList.removeAllViews();

                        if (myBondedDevices != null && !myBondedDevices.isEmpty()) {
                            noHeadsetConnectedText.setVisibility(View.GONE);

                            for (String device : enterpriseDevices) {
                                TextView textView = new TextView(getActivity());
                                textView.setText(device);
                                textView.setTextSize(16);

                                LinearLayout.LayoutParams enterpriseParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                enterpriseParams.setMargins(0, (int) getResources().getDimension(R.dimen.enterprise_headset_title_top), 0, (int) getResources().getDimension(R.dimen.enterprise_headset_title_bottom));
                                devicesList.addView(textView,enterpriseParams);
                            }
                        } else {
                            noHeadsetConnectedText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Called after each add. Every entry equal to the name or to its numbered form is rewritten in
     * place as the numbered format with 1-based positions. E.g. after adding a second "X" the list
     * ["X","X"] becomes the numeration of X with 1 and 2. A single match is left unnumbered.
     * Earlier numbered entries still match the name, so they are renumbered on every call.
     */
    private void addNumeration(String device,List<String>enterpriseDevices){
        // Collects the index of every entry that equals the name or a numbered form of it, with
        // numbers up to the list size.
        List<Integer> sameDevicesPositions = new ArrayList<>();
        for(int i = 0;i<enterpriseDevices.size();++i){
            String tempName = enterpriseDevices.get(i);
            if(isSameDevice(tempName, device, enterpriseDevices.size())){
                sameDevicesPositions.add(i);
            }
        }
        // Zero matches also skip renaming, because the loop has nothing to iterate over.
        if(sameDevicesPositions.size() != 1) {
            for (int i = 0; i < sameDevicesPositions.size(); ++i) {
                // The entry is removed and the new one inserted at the same index, so list order
                // and the other collected positions stay valid.
                enterpriseDevices.remove((int) sameDevicesPositions.get(i));
                enterpriseDevices.add(sameDevicesPositions.get(i), String.format(MasterListUtilities.getString(R.string.enterprise_headset_name_numeration),
                        device, i + 1));
            }
        }
    }

    /**
     * Checks the plain name, then each numbered form from 1 to count. Passing the list size as
     * count is enough, because numbering never exceeds the number of entries.
     */
    private boolean isSameDevice(String entry, String device, int count) {
        if (entry.equals(device)) {
            return true;
        }
        String format = MasterListUtilities.getString(R.string.enterprise_headset_name_numeration);
        for (int n = 1; n <= count; ++n) {
            if (entry.equals(String.format(format, device, n))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the communicator here and resumes it in onResume, so Bluetooth callbacks are
        // expected only while the fragment is in the foreground.
        communicator.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(false);
        getFragmentsHandler().toggleCloseButtonVisibility(true);
        communicator.onResume();
        // Requests the bonded devices on each resume; the reply refills myBondedDevices through
        // onGetAllBondedDevicesResponse and refreshes the list.
        bluetoothStateListener.getAllBondedDevicesRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the toolbar state that onResume changed: home and burger buttons shown again,
        // close button hidden.
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleCloseButtonVisibility(false);
        // Stops the executor and the registration object when the view goes, even though both were
        // created in onCreate.
        mExecutorService.shutdownNow();
        mTenantRegistration.onDestroy();
    }

    private void showErrorDialog(RetrofitException.Kind exceptionKind, EnterpriseErrorDialog.EnterpriseErrorDialogCallback callback) {
        // Any visible dialog is dismissed first. If the exception kind maps to no dialog, nothing
        // is shown.
        EnterpriseErrorDialog enterpriseErrorDialog = errorDialogs.getErrorDialog(exceptionKind);
        ((MainFragmentActivity) getFragmentsHandler()).dismissAllVisibleDialogs();
        if (enterpriseErrorDialog != null) {
            enterpriseErrorDialog.setCallback(callback);
            final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(enterpriseErrorDialog, EnterpriseRegistrationErrorDialog.TAG);
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved, when a plain commit would throw.
            ft.commitAllowingStateLoss();
        }
    }

    private EnterpriseErrorDialog.EnterpriseErrorDialogCallback dialogConfirmCallback = new EnterpriseErrorDialog.EnterpriseErrorDialogCallback() {
        @Override
        public void onConfirm() {
            // Confirming the error dialog leaves this screen for the home fragment.
            getFragmentsHandler().goToHomeFragment(HomeFragment.getFragmentClass());
        }
    };

    @Override
    public void onCloseButtonClicked() {
        super.onCloseButtonClicked();
        // The close button behaves like the system back action.
        getActivity().onBackPressed();
    }

    public boolean isRegistrationInProgress() {
        return isRegistrationInProgress;
    }
}
