/*
 * Restart callback for HomeScreenKt2.HomeScreenLayout. The constructor copies forty-three
 * arguments plus a changed mask into final fields, and invoke passes all of them back in the same
 * order, followed by the Composer and a mask derived from the stored one. Nothing else in the
 * class reads or changes the fields, so every invoke redraws the layout with the same references.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import api.RetrofitClient;
import app.nav.TopBarController;
import com.jalbebex.miriza.ui.screens.home.ui.InfoPopupState;
import devicesettings.DeviceSettingsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.state.PagerUiState;

import java.util.List;

/**
 * Recomposes the home screen layout with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    public final TopBarController state;
    /**
     * selectedIndex and pageCount are plain ints passed on without any range check in this class.
     */
    public final int selectedIndex;
    public final int pageCount;
    public final boolean isVisible;
    public final String title;
    public final boolean isEnabled;
    public final boolean isLoading;
    /**
     * items, sections and badges are kept by reference, so changes made to those lists elsewhere
     * are seen on the next invoke.
     */
    public final List items;
    public final InfoPopupState infoPopupState;
    public final DownloadJob deviceModel;
    public final DeviceSettingsEvent deviceConfig;
    public final PagerUiState connectionState;
    public final RetrofitClient settingsState;
    public final boolean showBanner;
    public final boolean showDialog;
    public final List sections;
    public final List badges;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onInfo;
    public final Function1 onToggle;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onSkip;
    public final Function0 onNext;
    public final Function1 onPageChange;
    public final Function1 onSearchChange;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Function1 onIndexChange;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onReset;
    /**
     * contentBuilder and footerBuilder are two-argument functions that are only forwarded; this
     * class never calls them.
     */
    public final Function2 contentBuilder;
    public final Function0 onOpen;
    public final Function1 onLongPress;
    public final Function0 onHelp;
    public final Function0 onSettings;
    public final Function2 footerBuilder;
    public final Function1 onTabChange;
    public final Function0 onAction;
    /**
     * The mask from the creating call; it is used only after ORing 1 into it in invoke.
     */
    public final int changedFlags;

    /**
     * The parameter order mirrors HomeScreenLayout's signature position by position, because
     * invoke passes the fields in exactly this order; adding an argument means changing this
     * constructor, a field and the call in invoke together.
     */
    public ScreenContentLambda(
            TopBarController state, int selectedIndex, int pageCount, boolean isVisible, String title,
            boolean isEnabled, boolean isLoading, List items, InfoPopupState infoPopupState,
            DownloadJob deviceModel, DeviceSettingsEvent deviceConfig, PagerUiState connectionState,
            RetrofitClient settingsState, boolean showBanner, boolean showDialog,
            List sections, List badges, Function0 onBack, Function0 onRetry, Function1 onSelect,
            Function0 onInfo, Function1 onToggle, Function0 onClose, Function0 onConfirm,
            Function0 onCancel, Function0 onSkip, Function0 onNext,
            Function1 onPageChange, Function1 onSearchChange, Function1 onValueChange,
            Function0 onDismiss, Function1 onIndexChange, Function0 onStart, Function0 onStop,
            Function0 onReset, Function2 contentBuilder, Function0 onOpen,
            Function1 onLongPress, Function0 onHelp,
            Function0 onSettings, Function2 footerBuilder, Function1 onTabChange,
            Function0 onAction, int changedFlags
    ) {
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
        this.isVisible = isVisible;
        this.title = title;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.items = items;
        this.infoPopupState = infoPopupState;
        this.deviceModel = deviceModel;
        this.deviceConfig = deviceConfig;
        this.connectionState = connectionState;
        this.settingsState = settingsState;
        this.showBanner = showBanner;
        this.showDialog = showDialog;
        this.sections = sections;
        this.badges = badges;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onInfo = onInfo;
        this.onToggle = onToggle;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSkip = onSkip;
        this.onNext = onNext;
        this.onPageChange = onPageChange;
        this.onSearchChange = onSearchChange;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onIndexChange = onIndexChange;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.contentBuilder = contentBuilder;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onHelp = onHelp;
        this.onSettings = onSettings;
        this.footerBuilder = footerBuilder;
        this.onTabChange = onTabChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast and dereferenced only to check it, so null or a non-Integer
        // value throws before the layout is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts it; the
        // stored field itself is left unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Many neighbouring parameters share a type, such as onConfirm, onCancel, onSkip and
        // onNext, which are all Function0, so swapping two of them still compiles but silently
        // rewires the handlers; the Composer and updated mask always come last.
        HomeScreenKt2.HomeScreenLayout(state, selectedIndex, pageCount, isVisible, title, isEnabled, isLoading, items, infoPopupState, deviceModel, deviceConfig, connectionState, settingsState, showBanner, showDialog, sections, badges, onBack, onRetry, onSelect, onInfo, onToggle, onClose, onConfirm, onCancel, onSkip, onNext, onPageChange, onSearchChange, onValueChange, onDismiss, onIndexChange, onStart, onStop, onReset, contentBuilder, onOpen, onLongPress, onHelp, onSettings, footerBuilder, onTabChange, onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
