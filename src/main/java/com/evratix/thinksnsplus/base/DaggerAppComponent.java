/*
 * Builds the app-wide object graph from an AppModule: the Application and the ServiceManager come
 * from the module, and six repositories are built here on top of them. Every binding is wrapped in
 * DoubleCheck.provider, so each object is created on its first get and the same instance is
 * returned after that. All repositories share the one ServiceManager, and UploadRepository also
 * gets the Application. Create the component through builder(), set appModule, then call build().
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-kept component over AppModule, in the style of the generated ones.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<ServiceManager> provideServiceManagerProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    private Provider<RecommRepository> recommRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<UploadRepository> uploadRepositoryProvider;

    /**
     * Nothing is created here; the module methods and the repository constructors run only on the
     * first call of the matching accessor.
     */
    private DaggerAppComponent(Builder builder) {
        // The method reference captures the appModule instance at this point; build() has already
        // checked that it is not null.
        this.provideApplicationProvider = DoubleCheck.provider(builder.appModule::provideApplication);
        this.provideServiceManagerProvider = DoubleCheck.provider(builder.appModule::provideServiceManager);
        // serviceManager() is called inside the lambda, so the repository receives the shared
        // memoized ServiceManager, and the first repository used creates that ServiceManager if it
        // does not exist yet.
        this.userInfoRepositoryProvider = DoubleCheck.provider(() -> new UserInfoRepository(serviceManager()));
        this.baseDynamicRepositoryProvider = DoubleCheck.provider(() -> new BaseDynamicRepository(serviceManager()));
        this.baseCircleRepositoryProvider = DoubleCheck.provider(() -> new BaseCircleRepository(serviceManager()));
        this.recommRepositoryProvider = DoubleCheck.provider(() -> new RecommRepository(serviceManager()));
        this.messageRepositoryProvider = DoubleCheck.provider(() -> new MessageRepository(serviceManager()));
        // Needs both the ServiceManager and the Application, so the first uploadRepository() call
        // may create either of them.
        this.uploadRepositoryProvider = DoubleCheck.provider(() -> new UploadRepository(serviceManager(), Application()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application Application() {
        return provideApplicationProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        return provideServiceManagerProvider.get();
    }

    @Override
    public UserInfoRepository userInfoRepository() {
        return userInfoRepositoryProvider.get();
    }

    @Override
    public BaseDynamicRepository baseDynamicRepository() {
        return baseDynamicRepositoryProvider.get();
    }

    @Override
    public BaseCircleRepository baseCircleRepository() {
        return baseCircleRepositoryProvider.get();
    }

    @Override
    public RecommRepository recommRepository() {
        return recommRepositoryProvider.get();
    }

    @Override
    public MessageRepository messageRepository() {
        return messageRepositoryProvider.get();
    }

    @Override
    public UploadRepository uploadRepository() {
        return uploadRepositoryProvider.get();
    }

    /**
     * Collects the module before construction; with its constructor private, builder() is the only
     * way to get one.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // A missing module fails here with an IllegalStateException rather than later, on the
            // first accessor call.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Accepts null without complaint; a missing module is reported only by build().
            this.appModule = appModule;
            return this;
        }
    }
}
