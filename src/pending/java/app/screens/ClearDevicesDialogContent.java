/*
 * Draws the body of one of two confirmation dialogs for a SettingsViewModel and a
 * DeviceSettingsEvent, chosen by kind: kind 0 shows the clear_trusted_devices dialog and any other
 * kind shows the delete_all_paired_devices dialog. Each run reads the changed flags, then either
 * draws or skips the group. When drawing, it keeps two callbacks in the composer's remembered
 * slots: a dismiss action bound to a named SettingsViewModel method, and a second action built as
 * UserInvite2 from the owner and the event. Each callback is rebuilt only when its keys change, so
 * later recompositions reuse the same objects.
 */
package app.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalbebex.miriza.R;

import kotlin.Unit;

public final class ClearDevicesDialogContent implements kotlin.jvm.functions.Function2 {
    public final devicesettings.DeviceSettingsEvent devices;
    public final int kind;
    public final SettingsViewModel owner;

    public ClearDevicesDialogContent(SettingsViewModel settingsViewModel, devicesettings.DeviceSettingsEvent deviceSettingsEvent, int i) {
        this.kind = i;
        this.owner = settingsViewModel;
        this.devices = deviceSettingsEvent;
    }

    @Override
    public final Object invoke(Object ob, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8 = (androidx.compose.runtime.Composer) ob;
                int $changed = (Integer) changed;
                // The low two bits of $changed decide whether drawing is needed. For $changed = 2,
                // 2 & 3 is 2, so shouldCompose is false. For $changed = 3, the result is true.
                // changedFlag keeps bit 0 only.
                boolean shouldCompose = ($changed & 3) != 2;
                int changedFlag = $changed & 1;
                runtime.Composer2 $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7 = (runtime.Composer2) $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // composer moves past what this group stored on an earlier run.
                if ($this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.shouldExecute(changedFlag, shouldCompose)) {
                    String dialogTitle = StringResources_androidKt.stringResource(R.string.clear_trusted_devices_dialog_title, $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7, 0);
                    boolean invalid$iv = $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.changedInstance(this.owner);
                    SettingsViewModel settingsViewModel = this.owner;
                    // Compose matches remembered slots by position, so this read and the one below
                    // must run in this order on every executing pass. The dismiss action is
                    // rebuilt only when owner changed or the slot is still empty.
                    Object it$iv = $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.rememberedValue();
                    Object composerEmptyValue = Composer.Companion.getEmpty();
                    if (invalid$iv || it$iv == composerEmptyValue) {
                        // The router receives owner plus the name and signature of
                        // onClearTrustedDevicesDialogDismiss, which ties the dismiss action to
                        // that method.
                        headset.ui.screens.ScreenActionRouter clickLambda = new headset.ui.screens.ScreenActionRouter(0, settingsViewModel, SettingsViewModel.class, "onClearTrustedDevicesDialogDismiss", "onClearTrustedDevicesDialogDismiss()V", 0, 29);
                        $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.updateRememberedValue(clickLambda);
                        it$iv = clickLambda;
                    }
                    // The double cast requires the remembered object to be a ClickLambda. Anything
                    // else in this slot would throw ClassCastException.
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) (lambdas.ClickLambda) it$iv;
                    // The key for the second callback also covers this.devices, so a different
                    // event rebuilds it even when owner is unchanged. The non-short-circuit |
                    // makes both checks run, so both values are recorded on each pass.
                    boolean invalid$iv2 = $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.changedInstance(this.owner) | $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.changed(this.devices);
                    SettingsViewModel settingsViewModel2 = this.owner;
                    devicesettings.DeviceSettingsEvent deviceSettingsEvent = this.devices;
                    Object it$iv2 = $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.rememberedValue();
                    if (invalid$iv2 || it$iv2 == composerEmptyValue) {
                        it$iv2 = new UserInvite2(settingsViewModel2, deviceSettingsEvent, 1);
                        $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.updateRememberedValue(it$iv2);
                    }
                    // The title text goes in the fourth argument, with null first and 0 for both
                    // int arguments. The other branch passes its title first, two button string
                    // ids, and its description fourth.
                    app.ui2.UiComponentsKt.ConfirmationDialog(null, 0, 0, dialogTitle, clickAction, (kotlin.jvm.functions.Function0) it$iv2, $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7, 0, 15);
                } else {
                    $this$showClearTrustedDevicesDialog_u24lambda_u2d9_u24lambda_u2d8_u24lambda_u2d7.skipToGroupEnd();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer $this$showDeleteAllPairedDevicesDialog_u24lambda_u2d6_u24lambda_u2d5 = (androidx.compose.runtime.Composer) ob;
                int $changed3 = (Integer) changed;
                boolean shouldCompose2 = ($changed3 & 3) != 2;
                int changedFlag2 = $changed3 & 1;
                runtime.Composer2 composerImpl = (runtime.Composer2) $this$showDeleteAllPairedDevicesDialog_u24lambda_u2d6_u24lambda_u2d5;
                if (composerImpl.shouldExecute(changedFlag2, shouldCompose2)) {
                    String dialogTitle2 = StringResources_androidKt.stringResource(R.string.delete_all_paired_devices_dialog_title, composerImpl, 0);
                    String confirmText = StringResources_androidKt.stringResource(R.string.delete_all_paired_devices_dialog_description, composerImpl, 0);
                    boolean invalid$iv3 = composerImpl.changedInstance(this.owner);
                    SettingsViewModel settingsViewModel3 = this.owner;
                    Object it$iv3 = composerImpl.rememberedValue();
                    Object composerEmptyValue2 = Composer.Companion.getEmpty();
                    if (invalid$iv3 || it$iv3 == composerEmptyValue2) {
                        headset.ui.screens.ScreenActionRouter clickLambda2 = new headset.ui.screens.ScreenActionRouter(0, settingsViewModel3, SettingsViewModel.class, "onDeleteAllPairedDevicesDialogDismiss", "onDeleteAllPairedDevicesDialogDismiss()V", 0, 20);
                        composerImpl.updateRememberedValue(clickLambda2);
                        it$iv3 = clickLambda2;
                    }
                    kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) (lambdas.ClickLambda) it$iv3;
                    boolean invalid$iv4 = composerImpl.changedInstance(this.owner) | composerImpl.changed(this.devices);
                    SettingsViewModel settingsViewModel4 = this.owner;
                    devicesettings.DeviceSettingsEvent deviceSettingsEvent2 = this.devices;
                    Object it$iv4 = composerImpl.rememberedValue();
                    if (invalid$iv4 || it$iv4 == composerEmptyValue2) {
                        // Follows the same remember pattern as the first branch, but UserInvite2
                        // is built with selector 0 instead of 1.
                        it$iv4 = new UserInvite2(settingsViewModel4, deviceSettingsEvent2, 0);
                        composerImpl.updateRememberedValue(it$iv4);
                    }
                    // Passes the cancel and button_delete_all string ids in the two int positions,
                    // which the first branch fills with 0.
                    app.ui2.UiComponentsKt.ConfirmationDialog(dialogTitle2, R.string.cancel, R.string.button_delete_all, confirmText, clickAction2, (kotlin.jvm.functions.Function0) it$iv4, composerImpl, 0, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
