/*
 * Shows why a firmware update stopped and offers Try again or Cancel. The error kind arrives as an
 * UpdateError ordinal under ERROR_KEY and indexes errorTypes to choose the message, which is
 * formatted with the upper-cased error code argument. Try again goes back to the progress screen
 * when the flow was interrupted and canReturnToUpdate agrees; otherwise it restarts at the
 * language list or the update-available screen, depending on update_type. Cancel and back both
 * clear the stack to Settings, and network status callbacks update the networkOn flag that retries
 * read.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.notifications.FirmwareUpdateResultNotification;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;

import java.util.Locale;

public class FirmwareUpdateErrorFragment extends FirmwareUpdateFragment
        implements OnNetworkStatusChangedListener {

    /**
     * Bundle key for the UpdateError ordinal; when it is absent the screen falls back to
     * PDP_ERROR.
     */
    public static final String ERROR_KEY = "error_type";
    /**
     * Starts false and becomes true only in onNetworkStatusChanged, so a network error cannot
     * resume the interrupted update until a network change is seen while the view exists.
     */
    private boolean networkOn;
    /**
     * Set in onCreateView and used there, in canReturnToUpdate and in onNetworkStatusChanged to
     * index errorTypes.
     */
    private int errorIndex;

    //indexed by UpdateError ordinal
    private static final int[] errorTypes = {
            R.string.update_network_error,
            -1,
            R.string.update_unknown_error,
            R.string.update_unknown_error,
            R.string.update_bluetooth_error,
            R.string.update_unknown_error,
            R.string.update_unknown_error,
    };

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.firmware_update_interrupted);
    }

    @Override
    public void onResume() {
        super.onResume();

        getFragmentsHandler().toggleCloseButtonVisibility(false);
        FirmwareUpdateResultNotification.dismissUpdateProgressNotification(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.update_error_fragment, null);

        // Default used when no ERROR_KEY argument is given.
        errorIndex = UpdateError.PDP_ERROR.ordinal();
        String errorCode = "";

        Bundle args = getArguments();

        if (null != args) {
            if (args.containsKey(ERROR_KEY)) {
                errorIndex = args.getInt(ERROR_KEY);
            }
            // The code is upper-cased with the device locale and defaults to empty, so the format
            // call always receives a string.
            errorCode = args.getString("arg_error_code", "").toUpperCase(Locale.getDefault());
        }

        // errorIndex must be within the bounds of errorTypes; the chosen resource is used as a
        // format pattern with the error code as its argument.
        String errorMessage = String.format(MasterListUtilities.getString(errorTypes[errorIndex]), errorCode);

        TextView errorBody = (TextView) mainView.findViewById(R.id.update_error_body);
        Button tryAgainButton = (Button) mainView.findViewById(R.id.update_error_try_again_button);
        Button cancelButton = (Button) mainView.findViewById(R.id.update_error_cancel_button);
        tryAgainButton.setText(MasterListUtilities.getString(R.string.update_error_try_again_button));
        cancelButton.setText(MasterListUtilities.getString(R.string.cancel));
        final TextView textViewTitle = (TextView) mainView.findViewById(R.id.update_error_title);
        textViewTitle.setText(MasterListUtilities.getString(R.string.firmware_update_interrupted));

        // For errors other than network and disconnect, a power image takes the title's place: the
        // image is shown and the title is made INVISIBLE, so it still occupies its space.
        if (errorIndex != UpdateError.NETWORK_ERROR.ordinal() &&
                errorIndex != UpdateError.DISCONNECT_ERROR.ordinal()) {

            ImageView errorImage = (ImageView) mainView.findViewById(R.id.update_error_image);
            errorImage.setImageResource(R.drawable.crystal_power);
            errorImage.setVisibility(View.VISIBLE);

            textViewTitle.setVisibility(View.INVISIBLE);
        }

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are forwarded to the next screen; a missing bundle becomes an empty
                // one, whose update_type is null and so leads to the update-available screen.
                Bundle args = getArguments();

                if (null == args) {
                    args = new Bundle();
                }

                // Resuming needs both the interrupted flag and canReturnToUpdate; is_ota_retry is
                // added to the bundle handed to the progress screen.
                if (args.getBoolean("update_process_interrupted")
                        && canReturnToUpdate()) {
                    args.putBoolean("is_ota_retry", true);
                    ((MainFragmentActivity) getActivity())
                            .removeFragmentsFromBackStackAndGoToFragment(FirmwareUpdateProgressFragment.class, args);
                } else {
                    // The literal comes first in equals, so a null update_type falls to the else
                    // branch instead of throwing.
                    if ("language_update"
                            .equals(args.getString("update_type"))) {
                        ((MainFragmentActivity) getActivity())
                                .removeFragmentsFromBackStackAndGoToFragment(LanguageUpdateListFragment.class, args);
                    } else {
                        ((MainFragmentActivity) getActivity())
                                .removeFragmentsFromBackStackAndGoToFragment(FirmwareUpdateAvailableFragment.class, args);
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragmentActivity) getActivity())
                        .removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class,
                                getArguments());
            }
        });

        errorBody.setText(errorMessage);

        return mainView;
    }

    private boolean canReturnToUpdate() {
        // Defaults to true, because only the network and Bluetooth messages can block a retry:
        // network errors need networkOn, and Bluetooth errors need a connected headset. Matching
        // is by message resource, so any ordinal mapped to those strings is treated the same way.
        boolean canReturnToUpdate = true;

        if (errorTypes[errorIndex] == R.string.update_network_error) {
            canReturnToUpdate = networkOn;
        } else if (errorTypes[errorIndex] == R.string.update_bluetooth_error) {
            Headset connectedHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();

            if (connectedHeadset == null) {
                canReturnToUpdate = false;
            }
        }

        return canReturnToUpdate;
    }

    @Override
    public void onBackGoToFragment() {
        ((MainFragmentActivity) getActivity())
                .removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class, getArguments());
    }

    @Override
    public void onNetworkStatusChanged() {
        //action only after app's network error is detected
        if (errorTypes[errorIndex] == R.string.update_network_error) {
            // Without a view or activity the flag is reset to false; with a view but no network,
            // the flag keeps its last value.
            if (null == getView()
                    || null == getActivity()) {
                networkOn = false;

            } else if (NetworkUtilities.isNetworkAvailable(getActivity())) {
                networkOn = true;
            }
        }
    }
}
