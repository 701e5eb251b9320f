package app.navigation4;

import com.jalbebex.miriza.R;

import java.util.List;

public final class FeedbackScreen extends ScreenDestination {
    /**
     * Mask 18 gives empty items, keeps title and icon, and sets enabled false.
     */
    public static final FeedbackScreen INSTANCE = new FeedbackScreen("feedback", null, R.string.main_menu_feedback, R.drawable.ic_feedback, 18);

    public FeedbackScreen(String str, List list, int i, int i2, int i3) {
        super(str, list, i, i2, i3);
    }
}
