/*
 * Click handler for two help links. Variant 0 logs help_guide_opened and navigates to the PDF
 * web-view route with the user-guide URL argument. Any other variant logs support_app_opened and
 * navigates to the plain web-view route with the product-support URL argument. Both paths log
 * through the view model's analytics logger before navigating with the NavHostController captured
 * at construction.
 */
package app.support2;

import app.analytics.AnalyticsEventLogger;
import kotlin.jvm.functions.Function0;
import app.navigation4.NavigationRoutesKt;
import app.navigation4.PdfWebViewScreen;
import app.navigation4.WebViewScreen;

import com.jalbebex.miriza.R;

import java.util.Map;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class HelpLinkAction implements Function0 {
    public final int variant;
    public final SupportViewModel viewModel;
    public final NavHostController navController;

    /**
     * The int i selects the link. Only 0 picks the user guide; every other value picks product
     * support.
     */
    public HelpLinkAction(SupportViewModel supportViewModel, NavHostController navController, int i) {
        this.variant = i;
        this.viewModel = supportViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AnalyticsEventLogger analyticsEventLogger = this.viewModel.analyticsEventLogger;
                // The event is logged before navigating, so it is recorded even if building the
                // route or navigating throws.
                analyticsEventLogger.logEvent("help_guide_opened", null, false);
                String str2 = PdfWebViewScreen.instance.name;
                Map webViewArgsMap = NavigationRoutesKt.webViewArgsMap(String.valueOf(R.string.mobile_app_user_guide_url));
                // The route name comes from the PdfWebViewScreen singleton, and the argument map
                // is attached to it on the captured controller.
                NavigationRoutesKt.navigateWithArgs(this.navController, str2, webViewArgsMap);
                break;
            default:
                AnalyticsEventLogger analyticsEventLogger2 = this.viewModel.analyticsEventLogger;
                analyticsEventLogger2.logEvent("support_app_opened", null, false);
                String str3 = WebViewScreen.instance.name;
                Map webViewArgsMap2 = NavigationRoutesKt.webViewArgsMap(String.valueOf(R.string.mobile_app_product_support_url));
                // Same steps as variant 0, but with the WebViewScreen route and the
                // product-support resource.
                NavigationRoutesKt.navigateWithArgs(this.navController, str3, webViewArgsMap2);
                break;
        }
        return Unit.INSTANCE;
    }
}
