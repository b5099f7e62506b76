/*
 * Writes a list of strings to shared preferences through SharePreferenceUtils and the inherited
 * mContext, and reads it back from the same key as a String array wrapped in a list.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;

import java.util.Arrays;
import java.util.List;

/** The industries a user may choose, as fetched from the server, kept in the preferences. */
public class IndustryLocalSource extends DbDataSource {
    /**
     * The one key both methods use; renaming it leaves any list saved under the old key unread.
     */
    private static final String SP_INDUSTRIES = "industries";

    public IndustryLocalSource(Application application) {
        super(application);
    }

    /** The kept industries, null before they were fetched. */
    public List<String> getIndustries() {
        String[] industries = SharePreferenceUtils.getObject(mContext, SP_INDUSTRIES, String[].class);
        // Arrays.asList returns a fixed-size view of the array, so callers cannot add or remove
        // entries.
        return industries == null ? null : Arrays.asList(industries);
    }

    public void saveIndustries(List<String> industries) {
        SharePreferenceUtils.saveObject(mContext, SP_INDUSTRIES, industries);
    }
}
