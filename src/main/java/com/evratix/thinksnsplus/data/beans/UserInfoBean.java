/*
 * Carries one user's profile, relations, counters and account flags as plain fields with matching
 * accessors. The 37-argument constructor fills exactly the stored fields in order, while the
 * no-argument one leaves everything at Java defaults so fields can be filled one by one. The
 * nested currency, extra, verified and tags values each have a JsonConverter subclass at the end
 * of the class. The whole object is Serializable, so every non-transient field's type must be
 * Serializable too; WalletBean, VerifiedBean and UserInfoExtraBean are.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.api.converter.JsonConverter;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it and as UserInfoBeanDao stores it: the 37 stored fields in the
 * DAO's column order, then the ones that only travel in memory (wallet, list selection, group
 * role, relation source).
 */
public class UserInfoBean implements Serializable {
    /**
     * Boxed so that a user with no id can exist: it is null after the no-argument constructor, and
     * unboxing getUser_id() into a long then throws NullPointerException.
     */
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String intro;
    /**
     * A bare int code; this class defines no values for it, and an unset sex reads 0.
     */
    private int sex;
    private String location;
    /**
     * Two separate flags, one for each direction of following; is_my_friend below is a third flag
     * and is not derived from these two.
     */
    private boolean following;
    private boolean follower;
    /**
     * Server times are kept as unparsed strings, while local_update is a long, so the two kinds
     * cannot be compared without conversion.
     */
    private String created_at;
    private String updated_at;
    private long local_update;
    private String deleted_at;
    /**
     * avatar and cover use the Avatar type, while localAvatar is a plain string kept beside them;
     * nothing here keeps the two avatar fields in agreement.
     */
    private Avatar avatar;
    private String localAvatar;
    private Avatar cover;
    /**
     * currency, extra, verified and tags are whole objects; each is paired with a JsonConverter
     * subclass below (IntegrationBeanConverter, ExtraParamsConverter, VerifiedBeanConverter,
     * UserTagsBeanConverter).
     */
    private IntegrationBean currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    /**
     * The list is held by reference, so changes made through getTags() or to the list passed to
     * setTags show up in this user.
     */
    private List<UserTagBean> tags;
    private String im_pwd_hash;
    /**
     * Set directly and not computed from any list here, so it can disagree with other counts such
     * as extra's followers_count.
     */
    private int friends_count;
    private boolean initial_password;
    /**
     * has_deleted is a boolean kept apart from the deleted_at string; neither is ever set from the
     * other.
     */
    private boolean has_deleted;
    /**
     * friends_set, true_name_set and company_set are ints kept next to friends_count, true_name
     * and company; this class gives their values no meaning and never reads them.
     */
    private int friends_set;
    private String true_name;
    private int true_name_set;
    private String company;
    private String industry;
    private String occupation;
    private String birthday;
    private String school;
    private String hometown;
    private String positions;
    private boolean is_my_friend;
    private int company_set;
    private boolean blacked;
    /**
     * These are not constructor arguments: after the 37-argument constructor, wallet and from are
     * null and isSelected and admin_type are 0, so callers must set them afterwards.
     */
    private WalletBean wallet;
    /**
     * Held as an int, not a boolean, and reads 0 until set.
     */
    private int isSelected;
    private int admin_type;
    private String from;

    /**
     * Leaves every field at its Java default: user_id and all object fields null, ints and longs
     * 0, booleans false.
     */
    public UserInfoBean() {
    }

    /**
     * Assigns each argument to the field of the same name with no checks or copies. Arguments are
     * positional, so swapping two of the same type, such as phone and email, still compiles but
     * stores each in the other's field.
     */
    public UserInfoBean(
            Long user_id, String name, String phone, String email, String intro, int sex,
            String location, boolean following, boolean follower, String created_at,
            String updated_at, long local_update, String deleted_at, Avatar avatar,
            String localAvatar, Avatar cover, IntegrationBean currency, UserInfoExtraBean extra,
            VerifiedBean verified, List<UserTagBean> tags, String im_pwd_hash, int friends_count,
            boolean initial_password, boolean has_deleted, int friends_set, String true_name,
            int true_name_set, String company, String industry, String occupation,
            String birthday, String school, String hometown, String positions,
            boolean is_my_friend, int company_set, boolean blacked) {
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.friends_set = friends_set;
        this.true_name = true_name;
        this.true_name_set = true_name_set;
        this.company = company;
        this.industry = industry;
        this.occupation = occupation;
        this.birthday = birthday;
        this.school = school;
        this.hometown = hometown;
        this.positions = positions;
        this.is_my_friend = is_my_friend;
        this.company_set = company_set;
        this.blacked = blacked;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Reads the same field as isFollowing below; the two spellings return one value and can never
     * disagree.
     */
    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns a primitive long that is 0 when never set, unlike the string timestamps, which
     * return null.
     */
    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public int getFriends_set() {
        return friends_set;
    }

    public void setFriends_set(int friends_set) {
        this.friends_set = friends_set;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public int getTrue_name_set() {
        return true_name_set;
    }

    public void setTrue_name_set(int true_name_set) {
        this.true_name_set = true_name_set;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public boolean getIs_my_friend() {
        return is_my_friend;
    }

    public void setIs_my_friend(boolean is_my_friend) {
        this.is_my_friend = is_my_friend;
    }

    public int getCompany_set() {
        return company_set;
    }

    public void setCompany_set(int company_set) {
        this.company_set = company_set;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    /**
     * Second accessors for following, follower and is_my_friend in is-prefix form. There are no
     * matching setters; the set methods above write these same fields.
     */
    public boolean isFollowing() {
        return following;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isIs_my_friend() {
        return is_my_friend;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * Any int is accepted; nothing here limits it to 0 or 1.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getAdmin_type() {
        return admin_type;
    }

    public void setAdmin_type(int admin_type) {
        this.admin_type = admin_type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /** Counters the server adds under "extra". */
    public static class UserInfoExtraBean implements Serializable {

        private int likes_count;
        private int followers_count;
        private int followings_count;
        private int feeds_count;
        private int collections_count;

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public int getFeeds_count() {
            return feeds_count;
        }

        public int getCollections_count() {
            return collections_count;
        }
    }

    /**
     * The body is empty: all conversion comes from JsonConverter, and the type argument alone sets
     * what each subclass handles, here the currency field's IntegrationBean.
     */
    public static class IntegrationBeanConverter extends JsonConverter<IntegrationBean> {
    }

    public static class ExtraParamsConverter extends JsonConverter<UserInfoExtraBean> {
    }

    public static class VerifiedBeanConverter extends JsonConverter<VerifiedBean> {
    }

    /**
     * Its type argument is the whole List<UserTagBean>, matching the tags field rather than a
     * single UserTagBean.
     */
    public static class UserTagsBeanConverter extends JsonConverter<List<UserTagBean>> {
    }
}
