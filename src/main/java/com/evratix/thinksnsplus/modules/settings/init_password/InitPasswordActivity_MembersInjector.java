/*
 * Fills the injectable fields of an InitPasswordActivity from seven providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers once per activity instance.
 * That method first hands the application and presenter to MvpPresenterInjector, then passes the
 * data, user, user-source, chat-source and chat-repository providers to BasePresenterInjector.
 * Last, it writes passwordRepository and repository straight into the activity. The two static
 * setters fill just one of those last two fields.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitPasswordActivity_MembersInjector implements MembersInjector<InitPasswordActivity> {

    /**
     * Providers are held rather than their values, so each injectMembers call asks them again for
     * the objects it stores.
     */
    private final Provider<PasswordRepository> passwordRepositoryProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order differs from field declaration order, and create passes its arguments
     * through in this same order. Each Provider has a different type argument, so passing two of
     * them in swapped places fails to compile instead of wiring the wrong object.
     */
    public InitPasswordActivity_MembersInjector(
            Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<PasswordRepository> passwordRepositoryProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored here without complaint.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
        assert chatDataSourceProvider != null;
        this.chatDataSourceProvider = chatDataSourceProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert passwordRepositoryProvider != null;
        this.passwordRepositoryProvider = passwordRepositoryProvider;
    }

    public static MembersInjector<InitPasswordActivity> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<PasswordRepository> passwordRepositoryProvider) {
        return new InitPasswordActivity_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, passwordRepositoryProvider);
    }

    @Override
    public void injectMembers(InitPasswordActivity instance) {
        // A null activity is rejected before any provider is asked for a value, so injection never
        // starts on a null reference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenterInjector.injectApplication(instance,applicationProvider);
        MvpPresenterInjector.injectPresenter(instance);

        BasePresenterInjector.setDataRepository(instance,repositoryProvider);
        BasePresenterInjector.setUserRepository(instance,userRepositoryProvider);
        BasePresenterInjector.setUserDataSource(instance,userDataSourceProvider);
        BasePresenterInjector.setChatDataSource(instance,chatDataSourceProvider);
        BasePresenterInjector.setChatRepository(instance,chatRepositoryProvider);
        // The activity's own fields are written last, after the base injectors have run.
        // repositoryProvider is read here a second time, having already been passed to
        // setDataRepository above.
        instance.passwordRepository =  passwordRepositoryProvider.get();
        instance.repository =  repositoryProvider.get();
    }

    /**
     * Sets only passwordRepository, pulling one value from the given provider; a null activity
     * raises NullPointerException at the assignment.
     */
    public static void setPasswordRepository(InitPasswordActivity instance,
                                             Provider<PasswordRepository> passwordRepositoryProvider) {
        instance.passwordRepository =  passwordRepositoryProvider.get();
    }

    /**
     * Sets only repository from the given provider and leaves the base-class fields untouched.
     */
    public static void setRepository(InitPasswordActivity instance,
                                     Provider<DataRepository> repositoryProvider) {
        instance.repository =  repositoryProvider.get();
    }
}
