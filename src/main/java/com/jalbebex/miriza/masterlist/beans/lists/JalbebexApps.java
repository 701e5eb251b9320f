package com.jalbebex.miriza.masterlist.beans.lists;

import com.jalbebex.miriza.masterlist.beans.JalbebexApp;

import java.util.ArrayList;

/**
 * The companion apps listed for one language. Gson fills appList from app_list.
 */
public class JalbebexApps
{
    public ArrayList<JalbebexApp> appList;

    public ArrayList<JalbebexApp> getAppList ()
    {
        return appList;
    }
}
