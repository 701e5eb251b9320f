/*
 * Fetches package info with no flags, using the PackageInfoFlags overload on Android 13 (Tiramisu)
 * and newer and the deprecated int-flag overload below it.
 */
package com.jalbebex.miriza.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun <T> PackageManager.getPackageInfo(packageName: String): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        @Suppress("DEPRECATION")
        this.getPackageInfo(packageName, 0)
    }
}
