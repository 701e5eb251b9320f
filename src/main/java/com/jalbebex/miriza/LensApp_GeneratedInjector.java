/*
 * Declares one members-injection method that a Dagger component implements for LensApp.
 */
package com.jalbebex.miriza;

public interface LensApp_GeneratedInjector {
        void injectLensApp(LensApp lensApp);
}
