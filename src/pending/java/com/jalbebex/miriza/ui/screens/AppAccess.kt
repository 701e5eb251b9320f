package com.jalbebex.miriza.ui.screens

import android.content.Context
import com.jalbebex.miriza.LensApp

/**
 * The running LensApp, for the screens and controllers that read its Bluetooth and connection
 * states.
 */
fun getApp(context: Context): LensApp = context.applicationContext as LensApp

fun Context.getApp(): LensApp = getApp(this)
