/*
 * Declares the hook through which the dependency graph injects a MainActivity.
 */
package com.jalbebex.miriza.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
