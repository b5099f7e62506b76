/*
 * Fills a ChatRecordActivity's presenter from the provider and refuses a null activity; the static
 * create helper only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRecordActivityMembersInjector implements MembersInjector<ChatRecordActivity> {
    private final Provider<ChatRecordPresenter> presenterProvider;

    public ChatRecordActivityMembersInjector(Provider<ChatRecordPresenter> presenterProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatRecordActivity> create(Provider<ChatRecordPresenter> presenterProvider) {
        return new ChatRecordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatRecordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands the provider itself, not a presenter, to BaseActivityInjector, which takes the
        // presenter from it.
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
