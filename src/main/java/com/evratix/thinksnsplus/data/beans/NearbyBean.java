/*
 * Pairs a UserInfoBean with a double distance; the class neither computes nor checks the distance
 * and fixes no unit for it.
 */
package com.evratix.thinksnsplus.data.beans;

/** A user found near the current location. */
public class NearbyBean {

    private UserInfoBean user;
    private double distance;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
