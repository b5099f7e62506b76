/*
 * Builds on the common presenter base. setApplication also creates the user and wallet local
 * sources, handleTouristControl turns tourists away with a warning, and getSystemConfigBean reads
 * the stored configuration.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;

/**
 * The app's presenter base: the local user and wallet tables, the system configuration and the
 * tourist check.
 */
public abstract class BasePresenter<V extends IBaseView> extends com.evratix.common.mvp.BasePresenter<V>
        implements IBaseTouristPresenter {

    /** Preferences key of the system configuration the server sent last. */
    public static final String SP_SYSTEM_CONFIG = "system_config";

    /**
     * Both stay null until the injector calls setApplication.
     */
    protected UserInfoLocalSource userInfoBeanSource;
    protected WalletLocalSource walletBeanSource;

    public BasePresenter(V rootView) {
        super(rootView);
    }

    /**
     * The local tables open on the injected application.
     */
    @Override
    protected void setApplication(Application application) {
        super.setApplication(application);
        userInfoBeanSource = new UserInfoLocalSource(application);
        walletBeanSource = new WalletLocalSource(application);
    }

    @Override
    public boolean handleTouristControl() {
        // Returns false for a signed-in user; true tells the caller to stop, once the warning has
        // been shown.
        if (AppApplication.getCurrentLoginAuth() != null) {
            return false;
        }
        // Needs mContext, so it works only after setApplication; before that it throws
        // NullPointerException.
        mRootView.showSnackWarningMessage(mContext.getString(R.string.tourist_tip));
        return true;
    }

    /**
     * The system configuration kept from the server, or an empty one.
     */
    public SystemConfigBean getSystemConfigBean() {
        // Parsed from preferences on every call and never null, so callers get default values
        // instead of having to check for null.
        SystemConfigBean bean = SharePreferenceUtils.getObject(mContext, SP_SYSTEM_CONFIG, SystemConfigBean.class);
        return bean == null ? new SystemConfigBean() : bean;
    }

    /**
     * Whether the screen reads its data from the local tables first.
     */
    protected boolean useCache() {
        return false;
    }
}
