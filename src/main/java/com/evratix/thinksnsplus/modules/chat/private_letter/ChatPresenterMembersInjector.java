/*
 * Creates the members injector for ChatPresenter. It takes the same provider list as the
 * conversation presenters so the component can call it the same way.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter base of ChatPresenter: the application, then the methods run after
 * injection. The repositories and sources the component passes are accepted and not read.
 */
public final class ChatPresenterMembersInjector {

  public static MembersInjector<ChatPresenter> create(Provider<Application> applicationProvider,
      Provider<?> dataRepository, Provider<?> userRepository, Provider<?> userDataSource,
      Provider<?> chatDataSource, Provider<?> chatRepository, Provider<?> conversationRepository,
      Provider<?> messageRepository, Provider<?> userInfoRepository, Provider<?> groupRepository,
      Provider<?> draftLocalSource) {
    return instance -> {
      // The application is set before injectMethods, so the methods run after it is in place.
      MvpPresenterInjector.injectApplication(instance, applicationProvider);
      MvpPresenterInjector.injectMethods(instance);
    };
  }
}
