package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-kept component over AppModule, in the style of the generated ones.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<ServiceManager> provideServiceManagerProvider;

    private DaggerAppComponent(Builder builder) {
        this.provideApplicationProvider = DoubleCheck.provider(builder.appModule::provideApplication);
        this.provideServiceManagerProvider = DoubleCheck.provider(builder.appModule::provideServiceManager);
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

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }
    }
}
