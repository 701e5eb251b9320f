package app.navigation4;

import java.util.List;

public final class SoftwareUpdateScreen extends ScreenDestination {
    /**
     * Mask 28 keeps dfuArgs, zeroes title and icon, enabled false.
     */
    public static final SoftwareUpdateScreen INSTANCE = new SoftwareUpdateScreen("softwareUpdateId", NavigationRoutesKt.dfuArgs, 0, 0, 28);

    public SoftwareUpdateScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}
