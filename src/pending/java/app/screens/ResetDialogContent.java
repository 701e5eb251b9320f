/*
 * Draws the body of one of two dialogs for a SettingsViewModel, chosen by kind. Kind 0 shows a
 * confirmation dialog with cancel and reset buttons and the power_off_required_description
 * message. Any other kind shows an alert with an ok button and the
 * release_notes_unavailable_dialog_message text. Callbacks are ScreenActionRouter objects bound to
 * named SettingsViewModel methods and kept in the composer's remembered slots. They are rebuilt
 * only when owner changes or a slot is empty.
 */
package app.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalbebex.miriza.R;

import kotlin.Unit;

public final class ResetDialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsViewModel owner;

    public ResetDialogContent(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invoke(Object ob, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1 = (androidx.compose.runtime.Composer) ob;
                int $changed = (Integer) changed;
                // For $changed = 2, 2 & 3 equals 2, so shouldCompose is false and the group may be
                // skipped. For $changed = 1, it is true. changedFlag keeps bit 0 only.
                boolean shouldCompose = ($changed & 3) != 2;
                int changedFlag = $changed & 1;
                runtime.Composer2 $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0 = (runtime.Composer2) $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1;
                // A false result sends control to skipToGroupEnd, which moves the composer past
                // what this group stored before.
                if ($this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.shouldExecute(changedFlag, shouldCompose)) {
                    String dialogMessage = StringResources_androidKt.stringResource(R.string.power_off_required_description, $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0, 0);
                    SettingsViewModel settingsViewModel = this.owner;
                    boolean invalid$iv = $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.changedInstance(settingsViewModel);
                    // Remembered slots are matched by position, so the dismiss slot must be read
                    // before the confirm slot on every executing pass. Swapping the two reads
                    // would pair each one with the other's stored object.
                    Object it$iv = $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.rememberedValue();
                    Object composerEmptyValue = Composer.Companion.getEmpty();
                    if (invalid$iv || it$iv == composerEmptyValue) {
                        // Bound to onRestoreDefaultsAlertDialogDismiss by its name and signature.
                        headset.ui.screens.ScreenActionRouter clickLambda = new headset.ui.screens.ScreenActionRouter(0, settingsViewModel, SettingsViewModel.class, "onRestoreDefaultsAlertDialogDismiss", "onRestoreDefaultsAlertDialogDismiss()V", 0, 27);
                        $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.updateRememberedValue(clickLambda);
                        it$iv = clickLambda;
                    }
                    lambdas.ClickLambda onDialogDismiss = (lambdas.ClickLambda) it$iv;
                    // Keyed only on owner, like the dismiss slot, so both callbacks are rebuilt
                    // together when the view model instance changes.
                    boolean invalid$iv2 = $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.changedInstance(settingsViewModel);
                    Object it$iv2 = $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.rememberedValue();
                    if (invalid$iv2 || it$iv2 == composerEmptyValue) {
                        headset.ui.screens.ScreenActionRouter clickLambda2 = new headset.ui.screens.ScreenActionRouter(0, settingsViewModel, SettingsViewModel.class, "onRestoreDefaultsAlertConfirmClick", "onRestoreDefaultsAlertConfirmClick()V", 0, 28);
                        $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.updateRememberedValue(clickLambda2);
                        it$iv2 = clickLambda2;
                    }
                    lambdas.ClickLambda onConfirmClick = (lambdas.ClickLambda) it$iv2;
                    // Dismiss goes in the fifth argument and confirm in the sixth. The first
                    // argument is null and the message goes fourth.
                    app.ui2.UiComponentsKt.ConfirmationDialog(null, R.string.cancel, R.string.reset, dialogMessage, (kotlin.jvm.functions.Function0) onDialogDismiss, (kotlin.jvm.functions.Function0) onConfirmClick, $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0, 0, 9);
                } else {
                    $this$showRestoreDefaultsAlert_u24lambda_u2d2_u24lambda_u2d1_u24lambda_u2d0.skipToGroupEnd();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer $this$showReleaseNotesUnavailableDialog_u24lambda_u2d4_u24lambda_u2d3 = (androidx.compose.runtime.Composer) ob;
                int $changed3 = (Integer) changed;
                boolean shouldCompose2 = ($changed3 & 3) != 2;
                int changedFlag2 = $changed3 & 1;
                runtime.Composer2 composerImpl = (runtime.Composer2) $this$showReleaseNotesUnavailableDialog_u24lambda_u2d4_u24lambda_u2d3;
                if (composerImpl.shouldExecute(changedFlag2, shouldCompose2)) {
                    // The ok string id is passed boxed as an Integer. This branch remembers a
                    // single callback, bound to onReleaseNotesUnavailableDialogDismiss, and gives
                    // it to the dialog as its only action.
                    Integer valueOf = Integer.valueOf(R.string.ok);
                    String dialogMessage2 = StringResources_androidKt.stringResource(R.string.release_notes_unavailable_dialog_message, composerImpl, 0);
                    boolean invalid$iv3 = composerImpl.changedInstance(this.owner);
                    Object it$iv3 = composerImpl.rememberedValue();
                    Object composerEmptyValue2 = Composer.Companion.getEmpty();
                    if (invalid$iv3 || it$iv3 == composerEmptyValue2) {
                        headset.ui.screens.ScreenActionRouter clickLambda3 = new headset.ui.screens.ScreenActionRouter(0, this.owner, SettingsViewModel.class, "onReleaseNotesUnavailableDialogDismiss", "onReleaseNotesUnavailableDialogDismiss()V", 0, 23);
                        composerImpl.updateRememberedValue(clickLambda3);
                        it$iv3 = clickLambda3;
                    }
                    // The cast requires the remembered object to be a ClickLambda before it is
                    // used as a Function0.
                    app.ui2.UiComponentsKt.AlertDialogContent(null, valueOf, dialogMessage2, false, (kotlin.jvm.functions.Function0) ((lambdas.ClickLambda) it$iv3), composerImpl, 0, 9);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
