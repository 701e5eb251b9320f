package com.jalbebex.pdp.service.utility;

import android.util.Log;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * This class is meant as a host of multiple helpful functions dealing with information carried in PDP network headers
 */
public class PDPNetworkUtility {

    public static final String TAG = PDPNetworkUtility.class.getSimpleName();

    /**
     * Reverses the order of the route's ports, up to its last non-zero port
     * @param originalRoute the PDPRoute that needs to be inverted
     * @return the inverted route
     */
    public static PDPRoute invertRoute(PDPRoute originalRoute) {
        Log.d(TAG, "Original route: "+originalRoute);
        int routeEnd = -1;
        int numberOfRoutePoints = 5;
        for (int i=0; i < numberOfRoutePoints; i++){
            Log.d(TAG, "Original position: "+i+" value: "+originalRoute.getPort(i));
            if (originalRoute.getPort(i)!=0){
                routeEnd = i;
            }
        }
        Log.d(TAG, "Route ended at: "+routeEnd);
        Log.d(TAG, "Inverting");
        PDPRoute invertedRoute = new PDPRoute();
        for (int i=0; i<=routeEnd; i++){
            invertedRoute.setPort(originalRoute.getPort(routeEnd-i), i);
        }
        Log.d(TAG, "Inverted route: "+invertedRoute);
        return invertedRoute;
    }

}
