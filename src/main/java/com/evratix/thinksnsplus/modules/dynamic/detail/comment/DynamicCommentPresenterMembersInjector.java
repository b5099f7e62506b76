/*
 * Fills the injected fields of a DynamicCommentPresenter from nine providers. injectMembers
 * delegates to injectPresenter, which runs three stages in order: the shared MVP presenter steps
 * (application, then methods), the five base presenter repositories and data sources, and finally
 * this presenter's own three fields. The static inject helpers at the end each set one of those
 * three fields from a given provider. Providers are stored rather than their values, so every
 * injection calls get() again.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.comment;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentPresenterMembersInjector implements MembersInjector<DynamicCommentPresenter> {
  /**
   * Each field holds one dependency's provider; its value is fetched only when a presenter is
   * injected.
   */
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<UserDataSource> userDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<ChatRepository> chatRepository;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<DynamicDataSource> dynamicDataSource;

  private final Provider<CommentSourceFactory> commentSourceFactory;

  public DynamicCommentPresenterMembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<UserDataSource> userDataSource,
      Provider<ChatDataSource> chatDataSource,
      Provider<ChatRepository> chatRepository,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<DynamicDataSource> dynamicDataSource,
      Provider<CommentSourceFactory> commentSourceFactory) {
    // These asserts run only when JVM assertions are enabled, so a null provider would otherwise
    // surface later as a failure during injection.
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert userDataSource != null;
    this.userDataSource = userDataSource;
    assert chatDataSource != null;
    this.chatDataSource = chatDataSource;
    assert chatRepository != null;
    this.chatRepository = chatRepository;
    assert baseDynamicRepository != null;
    this.baseDynamicRepository = baseDynamicRepository;
    assert dynamicDataSource != null;
    this.dynamicDataSource = dynamicDataSource;
    assert commentSourceFactory != null;
    this.commentSourceFactory = commentSourceFactory;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; passing two
   * providers of the same type in swapped positions would not be caught.
   */
  public static MembersInjector<DynamicCommentPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<UserDataSource> userDataSource,
      Provider<ChatDataSource> chatDataSource,
      Provider<ChatRepository> chatRepository,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<DynamicDataSource> dynamicDataSource,
      Provider<CommentSourceFactory> commentSourceFactory) {
    return new DynamicCommentPresenterMembersInjector(
        application,
        dataRepository,
        userRepository,
        userDataSource,
        chatDataSource,
        chatRepository,
        baseDynamicRepository,
        dynamicDataSource,
        commentSourceFactory);
  }

  @Override
  public void injectMembers(DynamicCommentPresenter instance) {
    // All injection goes through injectPresenter, so the null check and the stage order apply here
    // too.
    injectPresenter(instance);
  }

  public void injectPresenter(DynamicCommentPresenter presenter) {
    // Rejects a null presenter up front with a clear message, before any provider is queried.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared MVP presenter steps run first, followed by the base presenter fields and then
    // this presenter's own fields.
    MvpPresenterInjector.injectApplication(presenter, application);
    MvpPresenterInjector.injectMethods(presenter);
    // Each BasePresenterInjector call receives the provider itself rather than its value.
    BasePresenterInjector.injectDataRepository(presenter, dataRepository);
    BasePresenterInjector.injectUserRepository(presenter, userRepository);
    BasePresenterInjector.injectUserDataSource(presenter, userDataSource);
    BasePresenterInjector.injectChatDataSource(presenter, chatDataSource);
    BasePresenterInjector.injectChatRepository(presenter, chatRepository);
    // The three fields are written directly, so they must stay accessible from this package; each
    // get() here runs once per injected presenter.
    presenter.baseDynamicRepository = baseDynamicRepository.get();
    presenter.dynamicDataSource = dynamicDataSource.get();
    presenter.commentSourceFactory = commentSourceFactory.get();
  }

  /**
   * Sets only baseDynamicRepository, calling the provider once; the other fields are left
   * untouched.
   */
  public static void injectBaseDynamicRepository(
      DynamicCommentPresenter instance, Provider<BaseDynamicRepository> baseDynamicRepository) {
    instance.baseDynamicRepository = baseDynamicRepository.get();
  }

  /**
   * Sets only dynamicDataSource from its provider.
   */
  public static void injectDynamicDataSource(
      DynamicCommentPresenter instance, Provider<DynamicDataSource> dynamicDataSource) {
    instance.dynamicDataSource = dynamicDataSource.get();
  }

  /**
   * Sets only commentSourceFactory from its provider.
   */
  public static void injectCommentSourceFactory(
      DynamicCommentPresenter instance, Provider<CommentSourceFactory> commentSourceFactory) {
    instance.commentSourceFactory = commentSourceFactory.get();
  }
}
