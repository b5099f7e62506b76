/*
 * Carries a certification application between Android components as a parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: seven Strings, the
 * file list, then the update flag as a byte; a new field has to go into both at the same spot.
 * Nothing here validates the values.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A certification application being filled in: its kind, the applicant's data and files. */
public class SendCertificationBean implements Parcelable {

    private String type;
    private String name;
    private String phone;
    private String number;
    private String desc;
    private String org_name;
    private String org_address;
    private List<Integer> files;
    /**
     * False unless set, and sent as a single byte in the parcel.
     */
    private boolean update;

    public SendCertificationBean() {
    }

    protected SendCertificationBean(Parcel in) {
        type = in.readString();
        name = in.readString();
        phone = in.readString();
        number = in.readString();
        desc = in.readString();
        org_name = in.readString();
        org_address = in.readString();
        // Created before readList fills it, so an unparcelled bean always has a non-null list,
        // empty when the sender's list was null.
        files = new ArrayList<>();
        // Integer's class loader lets readList rebuild the boxed values that writeList wrote.
        in.readList(files, Integer.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        update = in.readByte() != 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_address() {
        return org_address;
    }

    public void setOrg_address(String org_address) {
        this.org_address = org_address;
    }

    public List<Integer> getFiles() {
        return files;
    }

    public void setFiles(List<Integer> files) {
        this.files = files;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(number);
        dest.writeString(desc);
        dest.writeString(org_name);
        dest.writeString(org_address);
        dest.writeList(files);
        // The boolean goes out as a byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (update ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields are file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild beans from a parcel, so it must stay
     * public and static under that name.
     */
    public static final Creator<SendCertificationBean> CREATOR = new Creator<SendCertificationBean>() {
        @Override
        public SendCertificationBean createFromParcel(Parcel in) {
            return new SendCertificationBean(in);
        }

        @Override
        public SendCertificationBean[] newArray(int size) {
            return new SendCertificationBean[size];
        }
    };
}
