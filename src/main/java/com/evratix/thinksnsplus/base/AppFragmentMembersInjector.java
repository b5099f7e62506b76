package com.evratix.thinksnsplus.base;

/**
 * BasePresenterInjector under the name some kept injectors call.
 */
public final class AppFragmentMembersInjector extends BasePresenterInjector {
}
