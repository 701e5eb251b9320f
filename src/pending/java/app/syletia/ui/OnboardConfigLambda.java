/*
 * Restart callback for SyleTiaUi.OnboardingNavHost. It holds the nav controller, config, skip
 * flag, title, image map, primary button, loading flag, five callbacks and a changed mask, and on
 * each invoke it passes them unchanged, in constructor order, along with the Composer it is given.
 * The image map is stored as Object and cast back to Map when passed on; the constructor accepts
 * only a Map, so that cast cannot fail.
 */
package app.syletia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import app.quickguide.compose.SyleTiaUi;
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.CustomButton;
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Recomposes the onboarding navigation host.
 */
public final class OnboardConfigLambda implements Function2 {
    public final NavController navController;
    public final SyleTiaConfig config;
    public final boolean showSkip;
    public final String title;
    /**
     * Typed Object but assigned only from the constructor's Map parameter, so it holds a Map or
     * null.
     */
    public final Object imageMap;
    public final CustomButton primaryButton;
    public final boolean isLoading;
    public final Function0 onSkip;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function1 onPageChange;
    public final Function0 onFinish;
    /**
     * The mask from the creating call; invoke ORs 1 into it before updateChangedFlags and never
     * changes the stored value.
     */
    public final int changedFlags;

    public OnboardConfigLambda(NavController navController, SyleTiaConfig syleTiaConfig, boolean showSkip, String title, Map imageMap, CustomButton customButton, boolean isLoading, Function0 onSkip, Function0 onBack, Function0 onNext, Function1 onPageChange, Function0 onFinish, int changedFlags) {
        this.navController = navController;
        this.config = syleTiaConfig;
        this.showSkip = showSkip;
        this.title = title;
        this.imageMap = imageMap;
        this.primaryButton = customButton;
        this.isLoading = isLoading;
        this.onSkip = onSkip;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPageChange = onPageChange;
        this.onFinish = onFinish;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast and dereferenced only to check it, so null or a non-Integer
        // value throws before the nav host is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The five callbacks go out as onSkip, onBack, onNext, onPageChange, onFinish; four are
        // Function0, so swapping any two of those would still compile but wire the wrong handler.
        SyleTiaUi.OnboardingNavHost(this.navController, this.config, this.showSkip, this.title, (Map) this.imageMap, this.primaryButton, this.isLoading, this.onSkip, this.onBack, this.onNext, this.onPageChange, this.onFinish, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
