package app.feedback;

import com.jalbebex.miriza.R;

public final class MopinionUrlProvider implements kotlin.jvm.functions.Function0 {
    public final boolean $isDarkMode;

    public MopinionUrlProvider(boolean isDarkMode) {
        this.$isDarkMode = isDarkMode;
    }

    @Override
    public final Object invoke() {
        // Picks the survey page's string resource id from the dark mode flag.
        return $isDarkMode ? R.string.mopinion_dark_mode_url : R.string.mopinion_light_mode_url;
    }
}
