// Stand-in for the AMap location SDK (com.amap.api.location), a device service no registry here
// serves. See AMapLocationClient.
package com.amap.api.location;

/**
 * What a location request asks for. The stand-in reports one fix per start whatever the mode;
 * only the address need changes what it reports.
 */
public class AMapLocationClientOption {

    boolean mNeedAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /**
     * The flag is ignored here; AMap itself keeps reporting fixes at an interval when it is false.
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving
    }
}
