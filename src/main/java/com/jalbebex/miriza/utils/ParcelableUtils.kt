/*
 * Reads a typed Parcelable intent extra, using the class-checked API on Android 13 and newer and
 * the deprecated untyped one earlier.
 */
package com.jalbebex.miriza.utils

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T: Parcelable> Intent.parcelableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}
