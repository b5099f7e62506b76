/*
 * About thirty static methods share the (Object, Provider) shape and have empty bodies, so the
 * members injectors' calls resolve to something. None of them touches the instance or the
 * provider.
 */
package com.evratix.thinksnsplus.base;

import javax.inject.Provider;

/**
 * The kept members injectors hand the shared repositories and sources to the presenter base under
 * these names. The presenters take what they use through their own fields and the base reads its
 * local sources itself, so these providers are accepted and not read.
 */
public class BasePresenterInjector {
    /**
     * The instance is not cast and provider.get() is never called, so no repository or source is
     * created through any of these calls.
     */
    public static void injectDataRepository(Object instance, Provider<?> provider) {}
    public static void injectUserRepository(Object instance, Provider<?> provider) {}
    public static void injectUserDataSource(Object instance, Provider<?> provider) {}
    public static void injectChatDataSource(Object instance, Provider<?> provider) {}
    public static void injectChatRepository(Object instance, Provider<?> provider) {}
    public static void injectAppRepository(Object instance, Provider<?> provider) {}
    public static void injectImageSource(Object instance, Provider<?> provider) {}
    public static void injectVideoSource(Object instance, Provider<?> provider) {}
    public static void injectRepository(Object instance, Provider<?> provider) {}
    public static void injectLocalRepository(Object instance, Provider<?> provider) {}
    public static void injectSettingsRepository(Object instance, Provider<?> provider) {}
    public static void injectCacheRepository(Object instance, Provider<?> provider) {}
    /**
     * The set-prefixed names behave exactly like their inject-prefixed twins above: they do
     * nothing.
     */
    public static void setDataRepository(Object instance, Provider<?> provider) {}
    public static void setUserRepository(Object instance, Provider<?> provider) {}
    public static void setUserDataSource(Object instance, Provider<?> provider) {}
    public static void setChatDataSource(Object instance, Provider<?> provider) {}
    public static void setChatRepository(Object instance, Provider<?> provider) {}
    /**
     * A presenter that needs one of these values must declare its own injected field; adding a
     * name here only lets a call compile.
     */
    public static void injectTopicRepository(Object instance, Provider<?> provider) {}
    public static void injectTopicDataDao(Object instance, Provider<?> provider) {}
    public static void injectTopicSourceDao(Object instance, Provider<?> provider) {}
    public static void injectBaseRepository(Object instance, Provider<?> provider) {}
    public static void injectFeedRepository(Object instance, Provider<?> provider) {}
    public static void injectDynamicSource(Object instance, Provider<?> provider) {}
    public static void injectCommentSource(Object instance, Provider<?> provider) {}
    public static void injectCommonRepository(Object instance, Provider<?> provider) {}
    /**
     * Either argument may be null, since nothing here is dereferenced.
     */
    public static void injectApiDataSource(Object instance, Provider<?> provider) {}
    public static void injectDbDataSource(Object instance, Provider<?> provider) {}
    public static void injectNotificationRepository(Object instance, Provider<?> provider) {}
}
