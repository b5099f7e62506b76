package com.evratix.thinksnsplus.data.beans.circle;

import com.evratix.thinksnsplus.data.beans.KeyBean;

/** Kept by its id in the local database (see KeyDao). */
public class CircleSearchHistoryBean extends KeyBean {
}
