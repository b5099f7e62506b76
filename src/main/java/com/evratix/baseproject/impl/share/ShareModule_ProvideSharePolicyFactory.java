/*
 * Hands out a SharePolicy by calling provideSharePolicy on the module it was created with.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.Factory;

/**
 * Hand-kept factory of ShareModule.provideSharePolicy, in the style of the generated ones.
 */
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
    private final ShareModule module;

    public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
        this.module = module;
    }

    @Override
    public SharePolicy get() {
        // Nothing is cached: every get() asks the module again, and the module returns a new
        // policy each time.
        return module.provideSharePolicy();
    }

    public static Factory<SharePolicy> create(ShareModule module) {
        return new ShareModule_ProvideSharePolicyFactory(module);
    }
}
