/*
 * Supplies the InfoTag view by asking the stored InfoTagModule on every get. provideView wraps the
 * module's result in a null check. A module that returns null therefore makes get throw a
 * NullPointerException carrying the message shown, instead of passing null on to the presenter
 * factory.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoTagViewFactory implements Factory<InfoTagContract.View> {
    private final InfoTagModule module;

    public InfoTagViewFactory(com.evratix.thinksnsplus.modules.home.info.tag.InfoTagModule module) {
        assert module != null;
        this.module = module;
    }

    public InfoTagContract.View provideView() {
        return Preconditions.checkNotNull(module.provideInfoTagView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InfoTagContract.View> create(com.evratix.thinksnsplus.modules.home.info.tag.InfoTagModule module) {
        return new com.evratix.thinksnsplus.modules.home.info.tag.InfoTagViewFactory(module);
    }

    @Override
    public InfoTagContract.View get() {
        return provideView();
    }
}
