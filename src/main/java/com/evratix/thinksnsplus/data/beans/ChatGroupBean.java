/*
 * Carries a chat group from the server into the local cache. Five of its fields are stored by
 * ChatGroupBeanDao, while privacy and members_count only come from the server.
 */
package com.evratix.thinksnsplus.data.beans;

/** A chat group, cached by ChatGroupBeanDao. */
public class ChatGroupBean implements java.io.Serializable {

    /**
     * This text id is the primary key of the cache table, so there is at most one cached row for
     * each id.
     */
    private String id;
    private String name;
    private String description;
    /**
     * Owner is a primitive long, so it is never null and is always written; a group with no owner
     * set is stored as 0.
     */
    private long owner;
    private String group_face;
    /** How others join: 0 anyone, 1 with verification, 2 nobody; from the server, not stored. */
    private int privacy;
    /** from the server; not stored */
    private int members_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public String getGroup_face() {
        return group_face;
    }

    public void setGroup_face(String group_face) {
        this.group_face = group_face;
    }

    /**
     * privacy and members_count have getters but no setters and no DAO columns, so a group read
     * back from the cache has both at 0.
     */
    public int getPrivacy() {
        return privacy;
    }

    public int getMembers_count() {
        return members_count;
    }
}
