package com.jalbebex.appcore.metrics.implementation.analytics;

/**
 * The phone's part of an analytics event. Each event starts with a new one; no caller reads or
 * fills its fields yet.
 */
public class MobileInfo {
}
