/*
 * Supplies the nullable Long id that KeyDao binds, reads and sets after insert; a null id means no
 * row key has been assigned yet.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Base of the entities that the local database keeps by their id alone (see KeyDao); the other
 * fields travel in memory and in the server's JSON only.
 */
public class KeyBean implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
