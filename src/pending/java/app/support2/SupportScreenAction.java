/*
 * Click action on the support screen, chosen by actionId. Ids 0 and 2 only call resetSheets, and 1
 * reloads the view model's navigator. Any other id resets the sheets and then navigates to the
 * login route, carrying analytics arguments for the support screen with the polySupport label.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import app.navigation2.NavigationViewModel;
import app.navigation4.LoginScreen;
import app.navigation4.NavigationRoutesKt;
import app.navigation4.PolySupportScreen;

import com.jalbebex.miriza.analytics.model.AnalyticsScreenName;
import kotlin.Unit;

public final class SupportScreenAction implements Function0 {
    public final int actionId;
    public final SupportViewModel viewModel;

    public SupportScreenAction(SupportViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                this.viewModel.resetSheets();
                return unit;
            case 1:
                // Reload leaves the sheets as they are; only ids 0, 2 and the default reset them.
                this.viewModel.navigator.reload();
                return unit;
            case 2:
                this.viewModel.resetSheets();
                return unit;
            default:
                // resetSheets runs first, so the sheet state is cleared even if building the route
                // or navigating later throws.
                this.viewModel.resetSheets();
                NavigationViewModel navigationViewModel = this.viewModel.navigator;
                String str = LoginScreen.instance.name;
                AnalyticsScreenName analyticsScreenName = AnalyticsScreenName.SUPPORT_SCREEN;
                PolySupportScreen polySupportScreen = PolySupportScreen.instance;
                // The route string joins the login screen name with the analytics map built from
                // SUPPORT_SCREEN and polySupport. The two nulls go to analyticsArgsMap as given.
                navigationViewModel.navigate(NavigationRoutesKt.buildRouteUrl(str, NavigationRoutesKt.analyticsArgsMap(analyticsScreenName, "polySupport", null, null)));
                return unit;
        }
    }
}
