/*
 * Records the current user's membership of a circle: a boxed Long id that may be null, the audit
 * state as an int, and the role as text.
 */
package com.evratix.thinksnsplus.data.beans;

/** The current user's membership of a circle. */
public class CircleJoinedBean implements java.io.Serializable {

    private Long id;
    private int audit;
    private String role;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public enum AuditStatus {
        /**
         * Each constant carries an int in value; for example, AuditStatus.REJECTED.value is 2.
         * setAudit itself takes any int without checking it.
         */
        REVIEWING(0), PASS(1), REJECTED(2);

        public final int value;

        AuditStatus(int value) {
            this.value = value;
        }
    }
}
