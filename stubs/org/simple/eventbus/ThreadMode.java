// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves.
package org.simple.eventbus;

/** Where a subscriber method runs. MAIN: on the main (UI) thread. */
public enum ThreadMode {
    /**
     * Only MAIN exists here; AndroidEventBus also has POST and ASYNC.
     */
    MAIN
}
