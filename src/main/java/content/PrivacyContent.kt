package content

import androidx.compose.runtime.Composable
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensWebView

/**
 * The privacy policy: the page at the privacy_url string resource.
 */
@Composable
fun PrivacyContent() {
    LensWebView(R.string.privacy_url)
}
