/*
 * Carries one post: its text, author id and user record, images, video, paid part, like and
 * collect flags and counts. It extends KeyBean so that DynamicDetailBeanV2Dao keeps it by id. The
 * nested ImagesBean and Video hold only int file ids and are Serializable, like
 * DynamicDetailPayNote, so the whole post graph can be serialized.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/** A post (feed) as the server sends it. */
public class DynamicDetailBeanV2 extends KeyBean {

    /**
     * Boxed, so an author id that was never set stays null rather than 0.
     */
    private Long user_id;
    private String feed_content;
    private List<ImagesBean> images;
    private Video video;
    private DynamicDetailPayNote paid_node;
    private UserInfoBean userInfoBean;
    private boolean has_like;
    private boolean has_collect;
    private int like_count;
    /**
     * The counts are plain ints without bounds; the setters accept any value, negative ones
     * included.
     */
    private int feed_comment_count;

    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public DynamicDetailPayNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(DynamicDetailPayNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    /** The text shown for the post. */
    public String getFriendlyContent() {
        // Returns feed_content unchanged, the same as getFeed_content, so it is null when no
        // content was set.
        return feed_content;
    }

    /** One image of a post: the id of its stored file. */
    public static class ImagesBean implements java.io.Serializable {

        /**
         * A primitive int, so it reads 0 when the server sent no file.
         */
        private int file;

        public int getFile() {
            return file;
        }

        public void setFile(int file) {
            this.file = file;
        }
    }

    /** The video of a post: the ids of its file and cover. */
    public static class Video implements java.io.Serializable {

        /**
         * Both ids default to 0 when they are unset.
         */
        private int video_id;
        private int cover_id;

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public int getCover_id() {
            return cover_id;
        }

        public void setCover_id(int cover_id) {
            this.cover_id = cover_id;
        }
    }
}
