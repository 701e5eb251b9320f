/*
 * Declares the hook through which the dependency graph injects a LauncherActivity.
 */
package com.jalbebex.miriza.ui;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
