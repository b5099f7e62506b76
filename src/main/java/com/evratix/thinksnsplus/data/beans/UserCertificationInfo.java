/*
 * Describes one certification request: who applied, what kind it is, its review state as a raw int
 * and what was submitted. It extends KeyBean so its DAO can store it by id, and CertifyStatusEnum
 * gives names to the int status.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/** A certification the user applied for: its category, review status and submitted data. */
public class UserCertificationInfo extends KeyBean {

    private long user_id;
    private Category category;
    /**
     * Held as a raw int, so compare it with a CertifyStatusEnum value; for example, status 1
     * equals PASS.value. Nothing here rejects numbers outside 0 to 2.
     */
    private int status;
    private DataBean data;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each constant's ordinal happens to equal its value (REVIEWING 0, PASS 1, REJECTED 2), but
     * code should read value, since that is what the int status holds.
     */
    public enum CertifyStatusEnum {
        REVIEWING(0), PASS(1), REJECTED(2);

        public final int value;

        CertifyStatusEnum(int value) {
            this.value = value;
        }
    }

    /** The certification kind: "user", "org" or "expert". */
    public static class Category implements java.io.Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** What was submitted: the uploaded file ids. */
    public static class DataBean implements java.io.Serializable {

        /**
         * Holds boxed Integers, so a null entry is possible; the list itself is null until set.
         */
        private List<Integer> files;

        public List<Integer> getFiles() {
            return files;
        }

        public void setFiles(List<Integer> files) {
            this.files = files;
        }
    }
}
