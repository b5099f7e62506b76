package com.evratix.common.mvp;

/**
 * The presenter base's injection steps under the name some kept injectors call.
 */
public final class PresenterInjector extends MvpPresenterInjector {
}
