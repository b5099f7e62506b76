/*
 * Each method hands out one application-wide object: the application, the ServiceManager or one of
 * six repositories. The screen components take what they need from here.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

/**
 * What the application hands to every screen component, with the repositories the screens that
 * have no component of their own take.
 */
public interface AppComponent {

    /**
     * Gives the same Application that AppModule provides.
     */
    Application Application();

    /**
     * AppModule builds the ServiceManager once, around its Retrofit client.
     */
    ServiceManager serviceManager();

    UserInfoRepository userInfoRepository();

    BaseDynamicRepository baseDynamicRepository();

    BaseCircleRepository baseCircleRepository();

    RecommRepository recommRepository();

    MessageRepository messageRepository();

    UploadRepository uploadRepository();
}
