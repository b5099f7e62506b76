package com.evratix.thinksnsplus.data.beans.qa;

import com.evratix.thinksnsplus.data.beans.KeyBean;

/** Kept by its id in the local database (see KeyDao). */
public class QASearchHistoryBean extends KeyBean {
}
