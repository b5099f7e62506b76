/*
 * Supplies a ChatInfoActivity with its presenter and everything behind it.
 * ChatInfoComponentBuilder collects a ChatInfoModule and an AppComponent, build() rejects a
 * missing one, and the private constructor hands both to initialize(). initialize() turns them
 * into a fixed chain of providers. The Application and ServiceManager are read through
 * AppComponent, local sources are built from the Application, and repositories are built from the
 * ServiceManager and then field-injected with those sources and with each other. The presenter is
 * built from the module's view plus the repositories. inject() then runs the activity's members
 * injector, which pulls that whole chain on demand.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CircleLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CirclePostLocalSource;
import com.evratix.thinksnsplus.data.source.local.CirclePostLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CirclePostLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DiggLocalSource;
import com.evratix.thinksnsplus.data.source.local.DiggLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansLocalSource;
import com.evratix.thinksnsplus.data.source.local.FollowFansLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.local.FriendGroupSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.InfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.InfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.MusicLocalSource;
import com.evratix.thinksnsplus.data.source.local.MusicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.SendDynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.SendDynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource_Factory;
import com.evratix.thinksnsplus.data.source.local.StickLocalSource;
import com.evratix.thinksnsplus.data.source.local.StickLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserTagLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider and injector field below is written once, in initialize, and afterwards only
 * read. The objects behind them are made only when a get() or injectMembers call reaches them.
 */
public final class DaggerChatInfoComponent implements ChatInfoComponent {
  /**
   * Backs every local source and several repositories. It is resolved again through AppComponent
   * on each get().
   */
  private Provider<Application> applicationProvider;

  private Provider<UserInfoLocalSource> userInfoLocalSourceProvider;

  private Provider<FollowFansLocalSource> followFansLocalSourceProvider;

  private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<DynamicDetailLocalSource> dynamicDetailLocalSourceProvider;

  private Provider<DynamicDataSource> dynamicDataSourceProvider;

  private Provider<DynamicCommentLocalSource> dynamicCommentLocalSourceProvider;

  private Provider<DiggLocalSource> diggLocalSourceProvider;

  private Provider<ConversationLocalSource> conversationLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<TopicLocalSource> topicLocalSourceProvider;

  private Provider<InfoLocalSource> infoLocalSourceProvider;

  private Provider<AuthLocalSource> authLocalSourceProvider;

  private Provider<MusicLocalSource> musicLocalSourceProvider;

  private Provider<AnswerLocalSource> answerLocalSourceProvider;

  private Provider<QuestionLocalSource> questionLocalSourceProvider;

  private Provider<CircleLocalSource> circleLocalSourceProvider;

  /**
   * CirclePostLocalSource is the only local source here with a non-empty members injector. Its
   * circle source arrives as a field after construction.
   */
  private MembersInjector<CirclePostLocalSource> circlePostLocalSourceInjector;

  private Provider<CirclePostLocalSource> circlePostLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<RewardLocalSource> rewardLocalSourceProvider;

  private Provider<SendDynamicLocalSource> sendDynamicLocalSourceProvider;

  private Provider<FriendGroupSource> friendGroupSourceProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<ChatRepository> chatRepositoryInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<StickLocalSource> stickLocalSourceProvider;

  private MembersInjector<MessageRepository> messageRepositoryInjector;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<StarFriendSource> starFriendSourceProvider;

  private Provider<UserTagLocalSource> userTagLocalSourceProvider;

  private MembersInjector<FriendRepository> friendRepositoryInjector;

  private Provider<FriendRepository> friendRepositoryProvider;

  private MembersInjector<ChatInfoPresenter> chatInfoPresenterInjector;

  private Provider<ChatInfoContract.View> chatInfoViewProvider;

  private Provider<ChatInfoPresenter> chatInfoPresenterProvider;

  private MembersInjector<ChatInfoActivity> chatInfoActivityInjector;

  /**
   * Casts without checking, so passing anything other than a ChatInfoActivity throws
   * ClassCastException; injectChatInfoActivity is the typed entry point.
   */
  @Override
  public void inject(Object object) {
    injectChatInfoActivity((ChatInfoActivity) object);
  }

  /**
   * Reachable only through ChatInfoComponentBuilder.build(), which has already checked both
   * inputs; the assert runs only when JVM assertions are enabled.
   */
  private DaggerChatInfoComponent(ChatInfoComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder, and both setters must be called on it before build().
   */
  public static ChatInfoComponentBuilder builder() {  
    return new ChatInfoComponentBuilder();
  }

  /**
   * Each create() call captures the current value of the fields passed to it, so a provider must
   * be assigned before any later line that passes it. Moving a line above its dependencies would
   * hand a null to that factory. The order therefore runs Application, local sources,
   * ServiceManager, repositories, presenter, activity.
   */
  private void initialize(final ChatInfoComponentBuilder builder) {
    // Adapts AppComponent to a Provider. It keeps the builder's AppComponent and asks it for the
    // Application on every get(), so nothing is cached here.
    this.applicationProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {
        return application();
      }

      public Application application() {
        // A null Application from AppComponent fails here with a NullPointerException carrying
        // this message, rather than later inside a local source.
        return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp() means UserInfoLocalSource needs no field injection after its Application-taking
    // constructor. The same holds for every local source below created with noOp().
    this.userInfoLocalSourceProvider = UserInfoLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.followFansLocalSourceProvider = FollowFansLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.dynamicLocalSourceProvider = DynamicLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.chatLocalSourceProvider = ChatLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.dynamicDetailLocalSourceProvider = DynamicDetailLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.dynamicDataSourceProvider = DynamicDataSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.dynamicCommentLocalSourceProvider = DynamicCommentLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.diggLocalSourceProvider = DiggLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.conversationLocalSourceProvider = ConversationLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.groupLocalSourceProvider = GroupLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.topicLocalSourceProvider = TopicLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.infoLocalSourceProvider = InfoLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.authLocalSourceProvider = AuthLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.musicLocalSourceProvider = MusicLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.answerLocalSourceProvider = AnswerLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.questionLocalSourceProvider = QuestionLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.circleLocalSourceProvider = CircleLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    // The circle source is injected as a field, so circleLocalSourceProvider must already be
    // assigned when this line runs.
    this.circlePostLocalSourceInjector = CirclePostLocalSource_MembersInjector.create(this.circleLocalSourceProvider);

    // Its factory constructs the source with the Application and then runs the injector above on
    // the new instance.
    this.circlePostLocalSourceProvider =
        CirclePostLocalSource_Factory.create(this.circlePostLocalSourceInjector, this.applicationProvider);

    this.commentLocalSourceProvider = CommentLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.rewardLocalSourceProvider = RewardLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.sendDynamicLocalSourceProvider = SendDynamicLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.friendGroupSourceProvider = FriendGroupSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    // Everything DataRepository takes through fields: the Application and 22 source providers,
    // passed by position in the parameter order of DataRepository_MembersInjector.create. All of
    // them must be assigned above this line.
    this.dataRepositoryInjector =
        DataRepository_MembersInjector.create(
            this.applicationProvider,
            this.userInfoLocalSourceProvider,
            this.followFansLocalSourceProvider,
            this.dynamicLocalSourceProvider,
            this.chatLocalSourceProvider,
            this.dynamicDetailLocalSourceProvider,
            this.dynamicDataSourceProvider,
            this.dynamicCommentLocalSourceProvider,
            this.diggLocalSourceProvider,
            this.conversationLocalSourceProvider,
            this.groupLocalSourceProvider,
            this.topicLocalSourceProvider,
            this.infoLocalSourceProvider,
            this.authLocalSourceProvider,
            this.musicLocalSourceProvider,
            this.answerLocalSourceProvider,
            this.questionLocalSourceProvider,
            this.circlePostLocalSourceProvider,
            this.circleLocalSourceProvider,
            this.commentLocalSourceProvider,
            this.rewardLocalSourceProvider,
            this.sendDynamicLocalSourceProvider,
            this.friendGroupSourceProvider);

    // Same adapter pattern as applicationProvider, for the ServiceManager; a null result from
    // AppComponent throws NullPointerException on get().
    this.serviceManagerProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {
        return serviceManager();
      }

      public ServiceManager serviceManager() {
        return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DataRepository is constructed with the ServiceManager and then filled by
    // dataRepositoryInjector, so both must exist before this line.
    this.dataRepositoryProvider =
        DataRepository_Factory.create(this.dataRepositoryInjector, this.serviceManagerProvider);

    // SystemRepository needs only the ServiceManager and has no members injector.
    this.systemRepositoryProvider = SystemRepository_Factory.create(this.serviceManagerProvider);

    // UserInfoRepository depends on dataRepositoryProvider and systemRepositoryProvider. Each
    // UserInfoRepository built therefore pulls in a DataRepository with all 23 of its injected
    // fields.
    this.userInfoRepositoryInjector =
        UserInfoRepository_MembersInjector.create(
            this.authLocalSourceProvider,
            this.userInfoLocalSourceProvider,
            this.dataRepositoryProvider,
            this.applicationProvider,
            this.systemRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(this.userInfoRepositoryInjector, this.serviceManagerProvider);

    // ChatRepository's only injected field is a UserInfoRepository, which is why this line follows
    // userInfoRepositoryProvider.
    this.chatRepositoryInjector = ChatRepository_MembersInjector.create(this.userInfoRepositoryProvider);

    this.chatRepositoryProvider =
        ChatRepository_Factory.create(this.chatRepositoryInjector, this.serviceManagerProvider);

    this.stickLocalSourceProvider = StickLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    // MessageRepository takes the auth and conversation sources as fields; its constructor
    // additionally takes the ServiceManager and the Application.
    this.messageRepositoryInjector =
        MessageRepository_MembersInjector.create(
            this.authLocalSourceProvider, this.conversationLocalSourceProvider);

    this.messageRepositoryProvider =
        MessageRepository_Factory.create(
            this.messageRepositoryInjector, this.serviceManagerProvider, this.applicationProvider);

    this.draftLocalSourceProvider = DraftLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.starFriendSourceProvider = StarFriendSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    this.userTagLocalSourceProvider = UserTagLocalSource_Factory.create(MembersInjectors.noOp(), this.applicationProvider);

    // FriendRepository reuses the system and user info repository providers from above. It adds
    // the draft, star friend and user tag sources assigned just before it.
    this.friendRepositoryInjector =
        FriendRepository_MembersInjector.create(
            this.systemRepositoryProvider,
            this.userInfoRepositoryProvider,
            this.authLocalSourceProvider,
            this.draftLocalSourceProvider,
            this.starFriendSourceProvider,
            this.userTagLocalSourceProvider);

    this.friendRepositoryProvider =
        FriendRepository_Factory.create(this.friendRepositoryInjector, this.serviceManagerProvider);

    // Eight presenter fields: the Application, the data, chat, message and friend repositories,
    // and the auth, stick and draft sources. They follow the parameter order of
    // ChatInfoPresenter_MembersInjector.create.
    this.chatInfoPresenterInjector =
        ChatInfoPresenter_MembersInjector.create(
            this.applicationProvider,
            this.dataRepositoryProvider,
            this.chatRepositoryProvider,
            this.authLocalSourceProvider,
            this.stickLocalSourceProvider,
            this.messageRepositoryProvider,
            this.friendRepositoryProvider,
            this.draftLocalSourceProvider);

    // The view comes from the ChatInfoModule passed to the builder. It is the only binding
    // here not taken from AppComponent or constructed locally.
    this.chatInfoViewProvider =
        ChatInfoModule_ChatInfoViewFactory.create(builder.chatInfoModule);

    // The presenter is constructed with the view from ChatInfoModule and then injected with the
    // fields above. Nothing in this class caches the result.
    this.chatInfoPresenterProvider =
        ChatInfoPresenter_Factory.create(
            this.chatInfoPresenterInjector,
            this.chatInfoViewProvider);
    // The activity injector holds only the presenter provider. Calling get() on it builds the
    // presenter and, through it, the repositories and sources.
    this.chatInfoActivityInjector =
        ChatInfoActivity_MembersInjector.create(chatInfoPresenterProvider);
  }

  public void injectChatInfoActivity(ChatInfoActivity chatInfoActivity) {
    // Requires initialize to have run, which the constructor guarantees before any instance is
    // returned.
    chatInfoActivityInjector.injectMembers(chatInfoActivity);
  }

  /**
   * Fluent builder: each setter returns the same builder and the order of the calls does not
   * matter. Only build() checks that the builder is complete.
   */
  public static final class ChatInfoComponentBuilder {
    private ChatInfoModule chatInfoModule;

    private AppComponent appComponent;

    /**
     * Private, so builders come only from DaggerChatInfoComponent.builder().
     */
    private ChatInfoComponentBuilder() {  
    }

    /**
     * Fails fast with IllegalStateException naming the missing type, checking the module first. A
     * builder can be built more than once, and each call gives a separate component sharing the
     * same module and AppComponent.
     */
    public ChatInfoComponent build() {
      if (chatInfoModule == null) {
        throw new IllegalStateException(ChatInfoModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerChatInfoComponent(this);
    }

    public ChatInfoComponentBuilder chatInfoModule(ChatInfoModule chatInfoModule) {
      // Rejects null at once with NullPointerException, so build() sees a null module only when
      // this setter was never called.
      this.chatInfoModule = Preconditions.checkNotNull(chatInfoModule);
      return this;
    }

    public ChatInfoComponentBuilder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the stored AppComponent is the one both adapter
      // providers keep.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
