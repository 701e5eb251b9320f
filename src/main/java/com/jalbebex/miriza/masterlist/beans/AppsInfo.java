/*
 * Holds an app link and a store link as two mutable strings, set together by the constructor and
 * one at a time by the setters; with no equals or hashCode, instances compare by identity.
 */
package com.jalbebex.miriza.masterlist.beans;

public class AppsInfo {

    private String appLink;
    private String storeLink;

    public AppsInfo(String appLink, String storeLink) {
        this.appLink = appLink;
        this.storeLink = storeLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

}
