/*
 * Declares two string constants that name a notification's device id and device state.
 */
@file:JvmName("NotificationFactoryKt")

package com.jalbebex.miriza.controllers.notification

const val NOTIFICATION_DEVICE_ID = "notificationDeviceId"
const val NOTIFICATION_DEVICE_STATE = "notificationDeviceState"
