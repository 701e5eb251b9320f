/*
 * Maps each software policy constant to the string key it is known by, which getAppName returns.
 */
package com.jalbebex.miriza.settings;

public class SoftwareSettingsConstants {

    public static enum Policy{

        ENABLE_ALEXA("enableAlexa"),
        ENABLE_TILE("enableTile");

        private String appName;

        public String getAppName() {
            return appName;
        }

        Policy(String appName) {
            this.appName = appName;
        }
    }
}
