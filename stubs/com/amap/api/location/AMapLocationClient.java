// Stand-in for the AMap location SDK (com.amap.api.location), a device service no registry here
// serves. A plain stand-in: instead of a positioning fix it reports the location set in the system
// properties amap.location.city, amap.location.latitude and amap.location.longitude; with no
// latitude and longitude set the listener is told of a failure (a non-zero error code).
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

    /**
     * Reports one fix, or the failure to get one, to the listener on the main thread; the city
     * only when the address is asked for.
     */
    public void startLocation() {
        String latitude = System.getProperty("amap.location.latitude");
        String longitude = System.getProperty("amap.location.longitude");
        if (mListener == null) {
            return;
        }
        AMapLocation location = latitude == null || longitude == null ? new AMapLocation(null, 0, 0, 1)
                : new AMapLocation(mOption.mNeedAddress ? System.getProperty("amap.location.city") : null,
                Double.parseDouble(latitude), Double.parseDouble(longitude), 0);
        AMapLocationListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }

    /** Releases the client: it reports nothing more. */
    public void onDestroy() {
        mListener = null;
    }
}
