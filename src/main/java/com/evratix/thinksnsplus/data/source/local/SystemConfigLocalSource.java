/*
 * Persists the configuration through SharePreferenceUtils, using the context inherited from
 * DbDataSource and a key constant owned by BasePresenter.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;

/**
 * The system configuration the server publishes, kept in the preferences where
 * BasePresenter.getSystemConfigBean() reads it.
 */
public class SystemConfigLocalSource extends DbDataSource {

    public SystemConfigLocalSource(Application application) {
        super(application);
    }

    public void saveSystemConfigBean(SystemConfigBean systemConfig) {
        // Taking the key from BasePresenter ties this writer and its reader to one constant, so
        // renaming it cannot split them.
        SharePreferenceUtils.saveObject(mContext, BasePresenter.SP_SYSTEM_CONFIG, systemConfig);
    }
}
