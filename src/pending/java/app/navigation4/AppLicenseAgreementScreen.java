package app.navigation4;

import java.util.List;

public final class AppLicenseAgreementScreen extends ScreenDestination {
    /**
     * Mask 30 gives empty items, title and icon 0, enabled false.
     */
    public static final AppLicenseAgreementScreen INSTANCE = new AppLicenseAgreementScreen("appLicenseAgreement", null, 0, 0, 30);

    public AppLicenseAgreementScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}
