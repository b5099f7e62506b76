/*
 * Carries a tag through Android parcels together with its nested sub-tags, which are written and
 * read recursively through the same CREATOR. The Parcel constructor and writeToParcel must keep
 * the same field order: id, name, then the typed list.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A news tag (category), with its sub-tags. */
public class InfoTagBean implements Parcelable {

    private long id;
    private String name;
    private List<InfoTagBean> small;

    public InfoTagBean() {
    }

    protected InfoTagBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        // Uses CREATOR for each element, so every nested tag is rebuilt by this same constructor,
        // to any depth.
        small = in.createTypedArrayList(CREATOR);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InfoTagBean> getSmall() {
        return small;
    }

    public void setSmall(List<InfoTagBean> small) {
        this.small = small;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        // A null list is written as a marker that createTypedArrayList turns back into null, so an
        // absent sub-tag list stays absent after the round trip.
        dest.writeTypedList(small);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InfoTagBean> CREATOR = new Creator<InfoTagBean>() {
        @Override
        public InfoTagBean createFromParcel(Parcel in) {
            return new InfoTagBean(in);
        }

        @Override
        public InfoTagBean[] newArray(int size) {
            return new InfoTagBean[size];
        }
    };
}
