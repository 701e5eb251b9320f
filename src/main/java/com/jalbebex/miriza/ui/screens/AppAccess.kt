package com.jalbebex.miriza.ui.screens

import android.content.Context
import com.jalbebex.miriza.LensApp

/**
 * Throws ClassCastException if the application is not a LensApp.
 */
val Context.app: LensApp
    get() = this.applicationContext as LensApp

// The forms the screens and LoginController call it by.
@JvmName("appOf") fun getApp(context: Context): LensApp = context.app

@JvmName("appOfContext") fun Context.getApp(): LensApp = app
