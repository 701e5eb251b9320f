/*
 * Composable callback whose kind, fixed at construction, picks one of nine things to draw with the
 * stored block: alert dialog contents for kinds 0, 3, 4 and 6, a sheet container (1), an
 * other-devices section (2), a settings button (5), a text button with a remembered click handler
 * (7) and a pager screen for any other kind. Kinds 1, 2, 5 and the default forward the block with
 * flags from updateChangedFlags; kinds 0, 3, 4, 6 and 7 read the changed bits and draw only when
 * the check on them passes.
 */
package app.custombutton;

import androidx.compose.material.ButtonKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbebex.miriza.R;

import kotlin.Unit;

import app.devices.SupportedDevicesHelpers;
import app.fittest2.FitTestUtils;
import app.model2.OnboardingScreens;
import app.ui.screens.UserInvite2;
import app.ui.widgets.DeviceStatusKt;
import app.ui2.UiComponentsKt;
import ui.screen.SettingsComposables;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; values 0 through 7 have their own case and every other value
     * falls to the pager screen.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    /**
     * Only resId is kept, as kind; the first argument is dropped, so new ComposableLambda(9, 3,
     * block) behaves like new ComposableLambda(3, block).
     */
    public ComposableLambda(int changed, int resId, kotlin.jvm.functions.Function0 block) {
        this.kind = resId;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.ComposerImpl composerImpl;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Bits 0 and 1 of changed feed the check below: changed 2 gives skippable false
                // and changedBit 0, while changed 3 gives true and 1.
                boolean skippable = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if (com.jalbebex.miriza.R(changedBit, skippable)) {
                    int resId = R.string.custom_button_select_ms_teams_info_dialog;
                    // Kind 0 passes null as the second argument and 11 as the last, whereas kinds
                    // 3, 4 and 6 pass a button string id and 9.
                    UiComponentsKt.AlertDialogContent(null, null, StringResources_androidKt.stringResource(resId, composerImpl, 0), false, this.block, composerImpl, 0, 11);
                } else {
                    // Taken when the check fails; no dialog content is drawn on this pass, and
                    // only U is called on the composer.
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Kinds 1, 2 and the default ignore the changed value beyond the cast and always
                // derive their flags from 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FitTestUtils.SheetContainer(this.block, typedComposer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SupportedDevicesHelpers.otherDevicesSection(this.block, typedComposer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) changed).intValue();
                boolean skippable = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if (com.jalbebex.miriza.R(changedBit, skippable)) {
                    int resId = R.string.ok_got_it_dialog_button_text;
                    // Here the button label id is the second argument, while the message text
                    // comes from the internet_required_for_feature string.
                    UiComponentsKt.AlertDialogContent(null, resId, StringResources_androidKt.stringResource(R.string.internet_required_for_feature, composerImpl, 0), false, this.block, composerImpl, 0, 9);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) changed).intValue();
                boolean skippable = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if (com.jalbebex.miriza.R(changedBit, skippable)) {
                    int resId = R.string.release_notes_unavailable_dialog_message;
                    // Same shape as kind 3 but with R.string.ok as label and the release-notes
                    // message; kind 6 repeats it with the dfu_not_ready message.
                    UiComponentsKt.AlertDialogContent(null, R.string.ok, StringResources_androidKt.stringResource(resId, composerImpl, 0), false, this.block, composerImpl, 0, 9);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Unlike the other forwarding kinds, the settings button gets flags derived from
                // 7, not 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DeviceStatusKt.settingsButton(this.block, typedComposer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) changed).intValue();
                boolean skippable = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if (com.jalbebex.miriza.R(changedBit, skippable)) {
                    int resId = R.string.dfu_not_ready;
                    UiComponentsKt.AlertDialogContent(null, R.string.ok, StringResources_androidKt.stringResource(resId, composerImpl, 0), false, this.block, composerImpl, 0, 9);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) changed).intValue();
                boolean skippable = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if (com.jalbebex.miriza.R(changedBit, skippable)) {
                    kotlin.jvm.functions.Function0 onClick = this.block;
                    boolean blockChanged = composerImpl.g(onClick);
                    Object remembered = composerImpl.M();
                    // Reuse the remembered click handler unless the block changed.
                    if (blockChanged || remembered == c1.m_2.a) {
                        // A new UserInvite2 of kind 15 wraps the block and is passed to l0;
                        // otherwise the value read from M is used as it is.
                        remembered = new UserInvite2(15, onClick);
                        composerImpl.l0(remembered);
                    }
                    // The chosen value becomes TextButton's click handler, with
                    // SettingsComposables.headerComposable as its content.
                    ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, SettingsComposables.headerComposable, composerImpl, 805306368, 510);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer typedComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.PagerScreen(this.block, typedComposer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores kind directly; behaves like the three-argument constructor given the same kind and
     * block.
     */
    public ComposableLambda(int kind, kotlin.jvm.functions.Function0 block) {
        this.kind = kind;
        this.block = block;
    }
}
