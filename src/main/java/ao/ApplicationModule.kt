package ao

import android.content.Context

/**
 * The application context module that AppComponent is built with (Hilt_LensApp hands it the
 * application); the bindings read the one context under both names.
 */
class ApplicationModule(val context: Context) {
    val application: Context get() = context
}
