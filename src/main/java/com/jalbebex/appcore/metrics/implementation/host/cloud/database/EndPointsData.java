/*
 * Stores the three endpoint strings of an Endpoints object for Realm and rebuilds an Endpoints
 * from them on request. Neither conversion touches the id field, so it stays 0 unless setId is
 * called.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element.Endpoints;

import io.realm.RealmObject;

/**
 * Realm DB copy of <code>Endpoints</code>
 */
public class EndPointsData extends RealmObject {
    private long id;
        String endUser;
        String logging;
        String api;

    public EndPointsData() {
    }

    public EndPointsData(Endpoints endpoints) {
            this.endUser = endpoints.getEndUser();
            this.logging = endpoints.getLogging();
            this.api = endpoints.getApi();
    }

    /**
     * Returns a new Endpoints on each call, so changing the result does not alter the strings
     * stored here.
     */
    public Endpoints getEndPointsFromData() {
        Endpoints endpoints = new Endpoints();
        endpoints.setApi(api);
        endpoints.setEndUser(endUser);
        endpoints.setLogging(logging);
        return endpoints;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEndUser() {
        return endUser;
    }

    public void setEndUser(String endUser) {
        this.endUser = endUser;
    }

    public String getLogging() {
        return logging;
    }

    public void setLogging(String logging) {
        this.logging = logging;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }
}
