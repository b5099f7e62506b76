// Stand-in for the AMap location SDK (com.amap.api.location), a device service no registry here
// serves. A plain stand-in: instead of a positioning fix it reports the location set in the system
// properties amap.location.city, amap.location.latitude and amap.location.longitude; with no
// latitude and longitude set there is no fix and the listener is not called.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /** Reports one fix to the listener on the main thread, the city only when the address is asked for. */
    public void startLocation() {
        String latitude = System.getProperty("amap.location.latitude");
        String longitude = System.getProperty("amap.location.longitude");
        if (mListener == null || latitude == null || longitude == null) {
            return;
        }
        AMapLocation location = new AMapLocation(mOption.mNeedAddress ? System.getProperty("amap.location.city") : null,
                Double.parseDouble(latitude), Double.parseDouble(longitude));
        AMapLocationListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }
}
