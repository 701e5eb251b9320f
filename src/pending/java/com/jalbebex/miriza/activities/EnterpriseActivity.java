package com.jalbebex.miriza.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.dialogs.EnterpriseErrorDialog;
import com.jalbebex.miriza.ui.dialogs.EnterpriseErrorDialogs;
import com.jalbebex.miriza.ui.dialogs.EnterpriseServerErrorDialog;
import com.jalbebex.miriza.ui.dialogs.ServerCommunicationErrorDialog;
import com.jalbebex.miriza.ui.fragments.AppPermissionsFragment;
import com.jalbebex.miriza.ui.fragments.EnterpriseRegisterFragment;
import com.jalbebex.miriza.utilities.permissions.RuntimePermissions;

import java.util.Locale;

/**
 * Activity used for registration when Cloud is in enterprise mode.
 */
public class EnterpriseActivity extends BaseFragmentActivity implements EnterpriseRegisterFragment
        .OnEnterpriseRegisterFragmentAction{

    /**
     * The action intent to indicate registered to Enterprise account.
     */
    public static final String ENTERPRISE_ACTION = "ENTERPRISE_ACTION";

    /**
     * Key name parameters for Enterprise mode.
     */
    public static final  String ENTERPRISE_MODE_PARAMS = "ENTERPRISE_PARAMS";

    /**
     * Holder for Enterprise error dialogs.
     */
    private EnterpriseErrorDialogs errorDialogs;


    /**
     * Header sent through Browser.EXTRA_HEADERS with the device language, for example "en" without
     * region.
     */
    private static final String ACCEPT_LANGUAGE = "Accept-language";

    private String mPrivacyLinkURL;

    /**
     * Called when activity is created.
     * @param savedInstanceState - Instance state parameters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_activity_layout);

        errorDialogs = new EnterpriseErrorDialogs();

        mPrivacyLinkURL = MasterListUtilities.getString(R.string.url_privacy);

        // The registration fragment is shown first. On a first launch or an update, the
        // permissions fragment replaces it. Only the permissions transaction is back-stacked, so
        // Back returns to registration.
        if (savedInstanceState == null) {
            initFragment(new EnterpriseRegisterFragment());

            if(isFirstLaunchOrUpdate()) {
                initFragment(new AppPermissionsFragment());
            }
        }
    }

    private void initFragment(Fragment fragment) {
        Bundle arguments = new Bundle();
        //Setup proper bundle for fragments
        if(fragment instanceof AppPermissionsFragment) {
            // Arguments are set only for AppPermissionsFragment, listing every required runtime
            // permission; other fragments get none.
            arguments.putStringArray("com.jalbebex.miriza.check_permissions", RuntimePermissions.ALL_REQUIRED_PERMISSIONS);
            fragment.setArguments(arguments);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The permissions fragment is added to the back stack, so Back pops to the registration
        // fragment before finishing the activity.
        if(fragment instanceof AppPermissionsFragment) {
            ft.addToBackStack(null);
        }
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    /**
     * Called to open MainActivity, with extra parameters if the code was entered.
     * @param isCodeEntered - <code>true</code> if user clicked submit button.
     */
    private void goToMainActivity(boolean isCodeEntered){
        Intent mainService = new Intent(EnterpriseActivity.this, MainFragmentActivity.class);

        // The extra and action are set only when a code was entered; otherwise
        // MainFragmentActivity gets a plain intent.
        if(isCodeEntered) {
            mainService.putExtra(ENTERPRISE_MODE_PARAMS, true);
            mainService.setAction(ENTERPRISE_ACTION);
        }

        // CLEAR_TOP removes activities above an existing MainFragmentActivity. The zero
        // transitions around start and finish suppress the switch animations.
        mainService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(0,0);
        startActivity(mainService);
        overridePendingTransition(0,0);
        finish();
        overridePendingTransition(0,0);
    }

    /**
     * Privacy policy link.
     */
    private void goToPrivacyLink() {
        Bundle headers = new Bundle();
        headers.putString(ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mPrivacyLinkURL));
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        startActivity(intent);
    }

    private void handleRegistrationFailure(Throwable e) {
        // Every error passed in must be a RetrofitException; any other type throws
        // ClassCastException here.
        RetrofitException exception = (RetrofitException) e;
        LogUtilities.d(this, "Registration is failure, code: " + exception.getLocalizedMessage());

        // Skips showing a new dialog while a fragment tagged with ServerCommunicationErrorDialog's
        // simple class name is present.
        if (!isErrorDialogVisible()) {
            EnterpriseErrorDialog enterpriseErrorDialog = errorDialogs.getErrorDialog(exception.getKind());
            // A kind with no mapped dialog gives null, and nothing is shown.
            if(enterpriseErrorDialog != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(enterpriseErrorDialog, EnterpriseServerErrorDialog.TAG);
                // Allows adding the dialog after state is saved without IllegalStateException,
                // though the dialog may not survive a restore.
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Check if error dialog is visible.
     * @return True if error dialog is visible.
     */
    private boolean isErrorDialogVisible() {
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ServerCommunicationErrorDialog.class.getSimpleName());
        if(prev != null) {
            return true;
        }

        return false;
    }

    @Override
    public void onButtonClicked(boolean isCodeEntered) {
        goToMainActivity(isCodeEntered);
    }

    @Override
    public void onPrivacyLinkClicked() {
        goToPrivacyLink();
    }

    @Override
    public void onRegisterError(Throwable e) {
        handleRegistrationFailure(e);
    }
}
