// Stand-in for the AMap search SDK's LatLonPoint (com.amap.api.services.core), which no registry
// here serves.
package com.amap.api.services.core;

/** A point in degrees, as the nearby search takes it. */
public class LatLonPoint {

    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
