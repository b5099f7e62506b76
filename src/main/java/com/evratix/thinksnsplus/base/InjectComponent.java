/*
 * Generic over the target type, so each screen's component declares one inject method for that
 * screen's class.
 */
package com.evratix.thinksnsplus.base;

/**
 * A screen component that fills the injectable fields of its target.
 */
public interface InjectComponent<T> {
    void inject(T t);
}
