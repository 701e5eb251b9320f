/*
 * Reads, watches and writes the enabled state of one AppSpot app type through an
 * AppSpotModeController. register subscribes to the controller's state stream and passes each
 * entry of the matching type to the listener set by registerListener, which may be set before or
 * after register. The executeWithConfirmation overloads build a dialog and either write the new
 * state only once the user confirms, or write it at once and leave the dialog as a notice. Every
 * write goes through setSettingValue, and outcomes reach the optional AppSpotExecutionResponse as
 * onConfirmed(newState), onFailure or onCanceled.
 */
package com.jalbebex.miriza.settings.controllers.appspot;

import androidx.annotation.Nullable;

import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpot;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotCommandResult;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotModeController;
import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotResponse;
import com.jalbebex.miriza.ui.IAppSpotDialogCallback;
import com.jalbebex.miriza.ui.dialogs.AppSpotDialog;
import com.jalbebex.miriza.ui.dialogs.BaseDialog;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.AppSpotAppModeCommand;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AppSpotSettingController {

    private AppSpotModeController mAppSpotModeController;
    private Subscription mSubscription;
    /**
     * Entries are matched to this type by comparing their getValue() with the entry's value's
     * getValue().
     */
    private AppSpotAppModeCommand.AppValidityMask mAppSpotType;
    private AppStateResponse mListener;

    public AppSpotSettingController(AppSpotAppModeCommand.AppValidityMask appSpotType, AppSpotModeController appSpotModeController){
        mAppSpotType = appSpotType;
        mAppSpotModeController = appSpotModeController;
    }

    /**
     * Must run before unregister, which unsubscribes mSubscription without a null check. Stream
     * errors are swallowed by the empty error action.
     */
    public void register() {
        mSubscription = mAppSpotModeController.appSpotStates().subscribe(new Action1<List<AppSpot>>() {
                    @Override
                    public void call(List<AppSpot> appSpots) {
                        // There is no break, so if a list holds several entries of this type, the
                        // listener is called once for each.
                        for (AppSpot appSpot : appSpots) {
                            if (appSpot.getValue().getValue() == mAppSpotType.getValue()) {
                                // The listener is read on each emission, so one registered after
                                // subscribing still gets later updates.
                                if(mListener != null) {
                                    mListener.onSettingStateRead(appSpot);
                                }
                            }
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void unregister() {
        mSubscription.unsubscribe();
    }

    public void registerListener(AppStateResponse listener) {
        mListener = listener;
    }

    /**
     * If requireConfirm is false, the write is sent during this call, before the caller shows the
     * returned dialog.
     */
    public SimpleTextDialog executeWithConfirmation(boolean newState, AppSpotViewParameters viewParameters, boolean requireConfirm, @Nullable final AppSpotExecutionResponse callback) {
        SimpleTextDialog baseDialog = new SimpleTextDialog();

        // Without confirmation only one button is shown, because the change is already under way.
        baseDialog.hasSingleButton(!requireConfirm);
        baseDialog.createUiElements(viewParameters.getTitle(), viewParameters.getOkButtonTitle(), viewParameters.getCancelButtonTitle());
        baseDialog.setBodyText(viewParameters.getBody());

        if(requireConfirm){
            baseDialog.initCallback(new BaseDialog.BaseDialogCallback<Boolean>() {

                @Override
                public void onCanceled() {
                    if(callback != null){
                        callback.onCanceled();
                    }
                }

                @Override
                public void onConfirmed(Boolean result) {
                    // The write is deferred until the user confirms; on success the callback gets
                    // onConfirmed with newState and not the dialog's Boolean result.
                    setSettingValue(newState, new AppSpotCommandResult() {
                        @Override
                        public void onSuccess() {
                            if(callback != null) {
                                callback.onConfirmed(newState);
                            }
                        }

                        @Override
                        public void onFailure(final PDPException pdpException) {
                            if(callback != null) {
                                callback.onFailure(pdpException);
                            }
                        }
                    });
                }
            });
        } else{
            // The write starts here, so dismissing the dialog afterwards cannot stop it.
            setSettingValue(newState, new AppSpotCommandResult() {
                @Override
                public void onSuccess() {
                    if(callback != null) {
                        callback.onConfirmed(newState);
                    }
                }

                @Override
                public void onFailure(final PDPException pdpException) {
                    if(callback != null) {
                        callback.onFailure(pdpException);
                    }
                }
            });
            baseDialog.initCallback(new BaseDialog.BaseDialogCallback<Boolean>() {

                @Override
                public void onCanceled() {
                    if(callback != null){
                        callback.onCanceled();
                    }
                }

                // Left empty because the state was already written above; a second write here
                // would repeat the command.
                @Override
                public void onConfirmed(Boolean result) {

                }
            });
        }


        return baseDialog;
    }

    /**
     * Builds a fresh AppSpot with only the enabled flag and this controller's type, and the result
     * callback is passed on unchanged to the mode controller.
     */
    public void setSettingValue(boolean newState, AppSpotCommandResult result) {
        AppSpot appSpot = new AppSpot();
        appSpot.setEnabled(newState);
        appSpot.setValue(mAppSpotType);
        mAppSpotModeController.enableAppSpot(appSpot, result);
    }

    /**
     * Calls response exactly once per read: with the first matching entry, or with a default entry
     * when the type is absent or the read fails.
     */
    public void getSettingValue(final AppStateResponse response) {
        mAppSpotModeController.readAppSpotState(new AppSpotResponse() {
            @Override
            public void onSuccess(List<AppSpot> result) {
                for(AppSpot appSpot : result) {
                    if (appSpot.getValue().getValue() == mAppSpotType.getValue()) {
                        // The read entry does not carry the policy flag, so it is filled in from
                        // the mode controller before reporting.
                        appSpot.setPolicyEnabled(mAppSpotModeController.isAppSpotPolicyEnabled(mAppSpotType));
                        response.onSettingStateRead(appSpot);
                        // Returning here skips the default below, so a later duplicate of the type
                        // is ignored.
                        return;
                    }
                }

                //if setting not found, report a default state
                response.onSettingStateRead(new AppSpot(mAppSpotType, false, false, mAppSpotModeController.isAppSpotPolicyEnabled(mAppSpotType)));
            }

            @Override
            public void onFailure(PDPException pdpException) {
                // A failed read looks the same to the caller as a missing entry, since both report
                // this default and the exception is dropped.
                response.onSettingStateRead(new AppSpot(mAppSpotType, false, false, mAppSpotModeController.isAppSpotPolicyEnabled(mAppSpotType)));
            }
        });
    }

    public boolean isAppSpotPolicyEnabled(AppSpotAppModeCommand.AppValidityMask policyValue){
        return mAppSpotModeController.isAppSpotPolicyEnabled(policyValue);
    }

    /**
     * The Cancel label decides the flow: non-null means write only after confirmation; null, as
     * the three-argument AppSpotDialogParameters constructor gives, means write now.
     */
    public AppSpotDialog executeWithConfirmation(boolean newState, AppSpotDialogParameters appSpotDialogParameters, @Nullable final AppSpotExecutionResponse callback) {
        final AppSpotDialog appSpotDialog = AppSpotDialog.createInstance(appSpotDialogParameters.getTitle(),appSpotDialogParameters.getBody(), appSpotDialogParameters.getImage(), appSpotDialogParameters.getImageUrl(),appSpotDialogParameters.getOkButtonTitle(), appSpotDialogParameters.getCancelButtonTitle());

        if (appSpotDialogParameters.getCancelButtonTitle() != null) {
            appSpotDialog.initCallback(new IAppSpotDialogCallback() {

                @Override
                public void onCanceled() {
                    if(callback != null){
                        callback.onCanceled();
                    }
                }

                @Override
                public void onConfirmed() {
                    setSettingValue(newState, new AppSpotCommandResult() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onConfirmed(newState);
                            }
                        }

                        @Override
                        public void onFailure(final PDPException pdpException) {
                            if (callback != null) {
                                callback.onFailure(pdpException);
                            }
                        }
                    });
                }

            });
        } else {
            // Starts the write before the dialog is returned or shown, so the dialog only reports
            // the change.
            setSettingValue(newState, new AppSpotCommandResult() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onConfirmed(newState);
                    }
                }

                @Override
                public void onFailure(final PDPException pdpException) {
                    if (callback != null) {
                        callback.onFailure(pdpException);
                    }
                }
            });
            // Cancel is still passed on to the callback even though the write has already been
            // sent.
            appSpotDialog.initCallback(new IAppSpotDialogCallback() {

                @Override
                public void onCanceled() {
                    if (callback != null) {
                        callback.onCanceled();
                    }
                }


                @Override
                public void onConfirmed() {

                }
            });
        }

        return appSpotDialog;
    }

}
