package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * What the application hands to every screen component.
 */
public interface AppComponent {

    Application Application();

    ServiceManager serviceManager();
}
