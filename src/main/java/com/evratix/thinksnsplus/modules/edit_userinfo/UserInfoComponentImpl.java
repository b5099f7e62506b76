/*
 * Builds the object graph for the user-info editing screen and injects it into UserInfoActivity.
 * The Builder collects a UserInfoModule and an AppComponent, and build() hands them to the
 * constructor. initialize() then wires one provider per dependency, taking the Application and
 * ServiceManager from AppComponent and the view from the module. Local sources feed repositories,
 * repositories feed the UserInfoPresenter, and the presenter provider feeds the activity's members
 * injector. Only the presenter is cached at this level, so one component instance yields one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AreaLocalSource;
import com.evratix.thinksnsplus.data.source.local.AreaLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChannelLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChannelLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CollectLocalSource;
import com.evratix.thinksnsplus.data.source.local.CollectLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowLocalSource;
import com.evratix.thinksnsplus.data.source.local.FollowLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GoodsLocalSource;
import com.evratix.thinksnsplus.data.source.local.GoodsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NewsLocalSource;
import com.evratix.thinksnsplus.data.source.local.NewsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PostCommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.PostCommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PostCommentLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.PostLocalSource;
import com.evratix.thinksnsplus.data.source.local.PostLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TagLocalSource;
import com.evratix.thinksnsplus.data.source.local.TagLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource_Factory;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// @formatter:off
public final class UserInfoComponentImpl implements UserInfoComponent {
  /**
   * Root provider: nearly every local source and repository below is built from it, so it must be
   * assigned first in initialize.
   */
  private Provider<Application> applicationProvider;

  private Provider<UserInfoLocalSource> userInfoLocalSourceProvider;

  private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

  private Provider<TopicLocalSource> topicLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<FollowLocalSource> followLocalSourceProvider;

  private Provider<CollectLocalSource> collectLocalSourceProvider;

  private Provider<ChannelLocalSource> channelLocalSourceProvider;

  private Provider<AdvertLocalSource> advertLocalSourceProvider;

  private Provider<TagLocalSource> tagLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<QuestionLocalSource> questionLocalSourceProvider;

  private Provider<AnswerLocalSource> answerLocalSourceProvider;

  private Provider<AccountLocalSource> accountLocalSourceProvider;

  private Provider<NewsLocalSource> newsLocalSourceProvider;

  private Provider<AreaLocalSource> areaLocalSourceProvider;

  private Provider<SystemConfigLocalSource> systemConfigLocalSourceProvider;

  private Provider<PostLocalSource> postLocalSourceProvider;

  /**
   * Fills PostCommentLocalSource's injected field with a PostLocalSource after construction. It is
   * the only local source here whose members injector is not a no-op.
   */
  private MembersInjector<PostCommentLocalSource> postCommentLocalSourceMembersInjector;

  private Provider<PostCommentLocalSource> postCommentLocalSourceProvider;

  private Provider<RewardLocalSource> rewardLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<ConversationLocalSource> conversationLocalSourceProvider;

  private Provider<GoodsLocalSource> goodsLocalSourceProvider;

  /**
   * Holds the Application and the local-source providers, and is handed to DataRepository_Factory
   * so each DataRepository receives them after its constructor runs.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<RemoteServiceSource> remoteServiceSourceProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<IndustryLocalSource> industryLocalSourceProvider;

  private MembersInjector<UploadRepository> uploadRepositoryMembersInjector;

  private Provider<UploadRepository> uploadRepositoryProvider;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  /**
   * Yields the UserInfoContract.View that the activity passed into UserInfoModule; the presenter
   * is constructed with it.
   */
  private Provider<UserInfoContract.View> viewProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is built once per component and then reused.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * Writes the cached presenter into UserInfoActivity; it is the only member that inject() uses.
   */
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent. The assert runs only when JVM assertions are enabled.
   */
  private UserInfoComponentImpl(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Chain appComponent(...) and userInfoModule(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create call receives the current field values,
   * so a provider used before its own assignment would be captured as null and fail only later, on
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory copies the AppComponent once and asks it for the Application on every get(). A
    // null answer throws NullPointerException with the given message instead of spreading null
    // through the graph.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Local sources need only the Application. The noOp members injector means nothing is injected
    // into them after construction, and no DoubleCheck wraps them, so this component does not
    // cache them.
    this.userInfoLocalSourceProvider = UserInfoLocalSource_Factory.create(MembersInjectors.<UserInfoLocalSource>noOp(), applicationProvider);

    this.dynamicLocalSourceProvider = DynamicLocalSource_Factory.create(MembersInjectors.<DynamicLocalSource>noOp(), applicationProvider);

    this.topicLocalSourceProvider = TopicLocalSource_Factory.create(MembersInjectors.<TopicLocalSource>noOp(), applicationProvider);

    this.commentLocalSourceProvider = CommentLocalSource_Factory.create(MembersInjectors.<CommentLocalSource>noOp(), applicationProvider);

    this.followLocalSourceProvider = FollowLocalSource_Factory.create(MembersInjectors.<FollowLocalSource>noOp(), applicationProvider);

    this.collectLocalSourceProvider = CollectLocalSource_Factory.create(MembersInjectors.<CollectLocalSource>noOp(), applicationProvider);

    this.channelLocalSourceProvider = ChannelLocalSource_Factory.create(MembersInjectors.<ChannelLocalSource>noOp(), applicationProvider);

    this.advertLocalSourceProvider = AdvertLocalSource_Factory.create(MembersInjectors.<AdvertLocalSource>noOp(), applicationProvider);

    this.tagLocalSourceProvider = TagLocalSource_Factory.create(MembersInjectors.<TagLocalSource>noOp(), applicationProvider);

    this.groupLocalSourceProvider = GroupLocalSource_Factory.create(MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);

    this.questionLocalSourceProvider = QuestionLocalSource_Factory.create(MembersInjectors.<QuestionLocalSource>noOp(), applicationProvider);

    this.answerLocalSourceProvider = AnswerLocalSource_Factory.create(MembersInjectors.<AnswerLocalSource>noOp(), applicationProvider);

    this.accountLocalSourceProvider = AccountLocalSource_Factory.create(MembersInjectors.<AccountLocalSource>noOp(), applicationProvider);

    this.newsLocalSourceProvider = NewsLocalSource_Factory.create(MembersInjectors.<NewsLocalSource>noOp(), applicationProvider);

    this.areaLocalSourceProvider = AreaLocalSource_Factory.create(MembersInjectors.<AreaLocalSource>noOp(), applicationProvider);

    this.systemConfigLocalSourceProvider = SystemConfigLocalSource_Factory.create(MembersInjectors.<SystemConfigLocalSource>noOp(), applicationProvider);

    this.postLocalSourceProvider = PostLocalSource_Factory.create(MembersInjectors.<PostLocalSource>noOp(), applicationProvider);

    // Built after postLocalSourceProvider because it captures that provider; placing this line
    // above it would pass null.
    this.postCommentLocalSourceMembersInjector = PostCommentLocalSource_MembersInjector.create(postLocalSourceProvider);

    this.postCommentLocalSourceProvider = PostCommentLocalSource_Factory.create(postCommentLocalSourceMembersInjector, applicationProvider);

    this.rewardLocalSourceProvider = RewardLocalSource_Factory.create(MembersInjectors.<RewardLocalSource>noOp(), applicationProvider);

    this.messageLocalSourceProvider = MessageLocalSource_Factory.create(MembersInjectors.<MessageLocalSource>noOp(), applicationProvider);

    this.conversationLocalSourceProvider = ConversationLocalSource_Factory.create(MembersInjectors.<ConversationLocalSource>noOp(), applicationProvider);

    this.goodsLocalSourceProvider = GoodsLocalSource_Factory.create(MembersInjectors.<GoodsLocalSource>noOp(), applicationProvider);

    // Arguments are positional and must follow the parameter order of
    // DataRepository_MembersInjector.create. Here postCommentLocalSourceProvider comes before
    // postLocalSourceProvider, unlike the field order.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(applicationProvider, userInfoLocalSourceProvider, dynamicLocalSourceProvider, topicLocalSourceProvider, commentLocalSourceProvider, followLocalSourceProvider, collectLocalSourceProvider, channelLocalSourceProvider, advertLocalSourceProvider, tagLocalSourceProvider, groupLocalSourceProvider, questionLocalSourceProvider, answerLocalSourceProvider, accountLocalSourceProvider, newsLocalSourceProvider, areaLocalSourceProvider, systemConfigLocalSourceProvider, postCommentLocalSourceProvider, postLocalSourceProvider, rewardLocalSourceProvider, messageLocalSourceProvider, conversationLocalSourceProvider, goodsLocalSourceProvider);

    // Same pattern as applicationProvider: fetch the ServiceManager from AppComponent on each
    // get() and reject null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DataRepository is constructed with a ServiceManager, and dataRepositoryMembersInjector then
    // fills its fields. Both providers must already exist at this point.
    this.dataRepositoryProvider = DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    this.remoteServiceSourceProvider = RemoteServiceSource_Factory.create(serviceManagerProvider);

    // UserInfoRepository depends on DataRepository and RemoteServiceSource, so those providers are
    // wired first; the chain continues into AuthRepository below.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(accountLocalSourceProvider, userInfoLocalSourceProvider, dataRepositoryProvider, applicationProvider, remoteServiceSourceProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // AuthRepository receives a UserInfoRepository by field injection, so requesting an
    // AuthRepository also walks the UserInfoRepository and DataRepository providers.
    this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    this.industryLocalSourceProvider = IndustryLocalSource_Factory.create(MembersInjectors.<IndustryLocalSource>noOp(), applicationProvider);

    // UploadRepository gets the account and tag local sources by field injection, and the
    // ServiceManager and Application through its factory.
    this.uploadRepositoryMembersInjector = UploadRepository_MembersInjector.create(accountLocalSourceProvider, tagLocalSourceProvider);

    this.uploadRepositoryProvider = UploadRepository_Factory.create(uploadRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // The presenter's fields take the Application and several repositories and local sources.
    // IndustryLocalSource is created above only for this use.
    this.userInfoPresenterMembersInjector = UserInfoPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider, authRepositoryProvider, accountLocalSourceProvider, industryLocalSourceProvider, uploadRepositoryProvider, remoteServiceSourceProvider, systemConfigLocalSourceProvider, userInfoRepositoryProvider);

    // Reads the view from the module the Builder required; UserInfoActivity supplies its container
    // fragment there.
    this.viewProvider = UserInfoModule_ViewFactory.create(builder.userInfoModule);

    // DoubleCheck.provider stores the first presenter built, under a lock. The activity and any
    // later get() on this provider therefore share one instance for this component's lifetime.
    this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(userInfoPresenterMembersInjector, viewProvider));

    // Last step: the activity injector needs the presenter provider, which in turn needs
    // everything above it.
    this.userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);

  }

  @Override
  public void inject(UserInfoActivity activity) {
    // Sets the activity's injected members from the cached presenter provider.
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null immediately, and build() rejects
   * anything still unset.
   */
  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserInfoComponent build() {
      // Fails with IllegalStateException naming the missing type. For example, a builder with only
      // appComponent(...) set stops here with a message naming UserInfoModule.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponentImpl(this);
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // Null throws at once through Preconditions.checkNotNull rather than in build(). A second
      // call replaces the earlier module.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check; the last AppComponent set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
