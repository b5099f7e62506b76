package com.evratix.thinksnsplus.data.beans.home;

import com.evratix.thinksnsplus.data.beans.KeyBean;

/** Kept by its id in the local database (see KeyDao). */
public class ActPublishBean extends KeyBean {
}
