package com.evratix.thinksnsplus.data.beans;

/** Kept by its id in the local database (see KeyDao). */
public class InfoCommentListBean extends KeyBean {
}
