package com.jalbebex.miriza;

import android.app.Application;

import com.jalbebex.miriza.masterlist.beans.Headset;

import java.util.ArrayList;

/**
 * The application of the views generation: it holds the headset the user selected, the headset
 * connected, whether the Bluetooth (BR) link to it is up and whether it is worn, and the Dagger
 * graph that its activities and services inject from.
 */
public class ApplicationObject extends Application {
    private static ApplicationObject sAppInstance;

    private Headset mSelectedHeadset;
    private Headset mConnectedHeadset;
    private final ArrayList<Headset> mHeadsetList = new ArrayList<>();
    private boolean mEstablishedConnectionViaBR;
    private boolean mIsHeadsetWorn;
    private Graph mGraph;

    public static ApplicationObject getAppInstance() {
        return sAppInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppInstance = this;
    }

    public synchronized Graph getGraph() {
        if (mGraph == null) {
            mGraph = Graph.Initializer.init(false);
        }
        return mGraph;
    }

    public Headset getSelectedHeadset() {
        return mSelectedHeadset;
    }

    public void setSelectedHeadset(Headset headset) {
        mSelectedHeadset = headset;
    }

    public Headset getConnectedHeadset() {
        return mConnectedHeadset;
    }

    public void setConnectedHeadset(Headset headset) {
        mConnectedHeadset = headset;
    }

    public ArrayList<Headset> getHeadsetList() {
        return mHeadsetList;
    }

    public boolean isEstablishedConnectionViaBR() {
        return mEstablishedConnectionViaBR;
    }

    public void setEstablishedConnectionViaBR(boolean established) {
        mEstablishedConnectionViaBR = established;
    }

    public boolean isHeadsetWorn() {
        return mIsHeadsetWorn;
    }

    public void setIsHeadsetWorn(boolean isHeadsetWorn) {
        mIsHeadsetWorn = isHeadsetWorn;
    }
}
