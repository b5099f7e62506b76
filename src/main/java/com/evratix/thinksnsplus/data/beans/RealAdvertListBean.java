/*
 * Carries an advert with a nested format that, for image adverts, holds a picture and a link;
 * since it extends KeyBean, KeyDao stores only the id.
 */
package com.evratix.thinksnsplus.data.beans;

/** One advert: its title, kind, payload and image. */
public class RealAdvertListBean extends KeyBean {

    private String title;
    private String type;
    /**
     * Typed as Object, so its shape is not fixed here and readers must inspect or cast it.
     */
    private Object data;
    /**
     * Null until set; reading getAdvertFormat().getImage().getLink() needs both levels non-null.
     */
    private AdvertFormat advertFormat;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    /** How the advert shows. */
    public static class AdvertFormat implements java.io.Serializable {

        /**
         * Serializable like KeyBean, so a whole advert serializes only if the value held in data
         * does too.
         */
        private Image image;

        public Image getImage() {
            return image;
        }

        public void setImage(Image image) {
            this.image = image;
        }
    }

    /** An image advert: the picture and where a tap leads. */
    public static class Image implements java.io.Serializable {

        private String image;
        /**
         * A plain String; nothing here checks its form.
         */
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
