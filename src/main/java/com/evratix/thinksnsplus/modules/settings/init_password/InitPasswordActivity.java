/*
 * Hosts the first-password form and gives it a PasswordRepository. componentInject builds one from
 * the app component's service manager and has the members injector place it on the activity, and
 * the fragment then reads passwordRepository through its activity.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

/**
 * Setting the first password of a user who has none. Its kept injector gives it the password
 * repository; the data repository and the base's providers are plumbing it does not read.
 */
public class InitPasswordActivity extends TSActivity<Object, InitPasswordFragment> {
    /**
     * Read directly by InitPasswordFragment, so it must be set before the submit button is
     * pressed.
     */
    PasswordRepository passwordRepository;
    DataRepository repository;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InitPasswordActivity.class));
    }

    @Override
    protected InitPasswordFragment getFragment() {
        return new InitPasswordFragment();
    }

    @Override
    protected void componentInject() {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        PasswordRepository passwordRepository = new PasswordRepository(app.serviceManager());
        // Five providers return null; the last one hands over the repository made above.
        InitPasswordActivity_MembersInjector.create(app::Application, () -> null, () -> null, () -> null, () -> null,
                () -> null, () -> passwordRepository).injectMembers(this);
    }
}
