/*
 * Serializable carrier of a shared item's data: the constructor fixes name, content and type, and
 * the id, dynamic_type and image are added through setters afterward.
 */
package com.evratix.thinksnsplus.data.beans;

/** What a private letter or a forward carries about the shared item. */
public class Letter implements java.io.Serializable {

    private String name;
    private String content;
    private String type;
    /**
     * A String, unlike the Long id that KeyBean entities use.
     */
    private String id;
    private String dynamic_type;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * As the only constructor it makes callers give name, content and type; the remaining fields
     * start out null.
     */
    public Letter(String name, String content, String type) {
        this.name = name;
        this.content = content;
        this.type = type;
    }
}
