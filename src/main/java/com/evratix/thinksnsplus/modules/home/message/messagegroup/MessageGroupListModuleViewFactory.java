/*
 * Wraps the module's provideView in a Dagger Factory, so every get() returns the module's one
 * view.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.internal.Factory;

/**
 * @see MessageGroupListModule#provideView()
 */
public final class MessageGroupListModuleViewFactory {
    public static Factory<MessageGroupContract.View> create(MessageGroupListModule module) {
        return module::provideView;
    }
}
