// Stand-in for the AMap location SDK (com.amap.api.location), a device service no registry here
// serves. See AMapLocationClient.
package com.amap.api.location;

/** One location fix. */
public class AMapLocation {

    private final String mCity;
    private final double mLatitude;
    private final double mLongitude;

    AMapLocation(String city, double latitude, double longitude) {
        mCity = city;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public String getCity() {
        return mCity;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
