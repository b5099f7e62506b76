package com.evratix.thinksnsplus.comment;

import com.evratix.thinksnsplus.data.beans.KeyBean;

/** Kept by its id in the local database (see KeyDao). */
public class CommonMetadataBean extends KeyBean {
}
