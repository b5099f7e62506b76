/*
 * Lets one category be kept by id in the local database, passed in Android parcels, and turned
 * into an InfoTagBean; the parcel carries only id and name.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A news category of the current user's list, with its sub-categories (each with its own). */
public class InfoTypeCatesBean extends KeyBean implements Parcelable {

    private String name;
    private List<InfoTagBean> small;

    public InfoTypeCatesBean() {
    }

    protected InfoTypeCatesBean(Parcel in) {
        // readValue pairs with writeValue below, so a null id stays null instead of becoming 0.
        setId((Long) in.readValue(Long.class.getClassLoader()));
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The same category as a tag. */
    public InfoTagBean convertInfoTagBean() {
        InfoTagBean tag = new InfoTagBean();
        // A null id becomes 0 because InfoTagBean stores a primitive long.
        tag.setId(getId() == null ? 0 : getId());
        tag.setName(name);
        // A null sub-list becomes an empty one; a present list is handed over by reference, so
        // both beans then share it.
        tag.setSmall(small == null ? new ArrayList<>() : small);
        return tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getId());
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InfoTypeCatesBean> CREATOR = new Creator<InfoTypeCatesBean>() {
        @Override
        public InfoTypeCatesBean createFromParcel(Parcel in) {
            return new InfoTypeCatesBean(in);
        }

        @Override
        public InfoTypeCatesBean[] newArray(int size) {
            return new InfoTypeCatesBean[size];
        }
    };
}
