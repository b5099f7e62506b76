/*
 * Holds one advert space as Gson reads it from the server and as AllAdverListBeanDao stores it.
 * The id and the space each have their own column, while the whole list of adverts is kept in one
 * text column through RealAdvertListBeanConverter.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.source.api.converter.JsonConverter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One advert space with its adverts, cached by AllAdverListBeanDao. */
public class AllAdverListBean implements java.io.Serializable {

    private Long id;
    private String space;
    /**
     * Gson fills this field from the JSON key "adverts", not from the field's own name.
     */
    @SerializedName("adverts")
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    /**
     * Only fixes the type parameter of JsonConverter to the advert list, so the DAO can create it
     * with a plain no-argument constructor.
     */
    public static class RealAdvertListBeanConverter extends JsonConverter<List<RealAdvertListBean>> {
    }
}
