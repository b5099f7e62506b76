// Stand-in for the AMap location SDK (com.amap.api.location), a device service no registry here
// serves. See AMapLocationClient.
package com.amap.api.location;

/** One location fix, or the failure to get one (a non-zero error code, no city, no coordinates). */
public class AMapLocation {

    private final String mCity;
    private final double mLatitude;
    private final double mLongitude;
    private final int mErrorCode;

    AMapLocation(String city, double latitude, double longitude, int errorCode) {
        mCity = city;
        mLatitude = latitude;
        mLongitude = longitude;
        mErrorCode = errorCode;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return mErrorCode;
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
