/*
 * Builds the object graph for the group-info screen. The Builder collects a GroupInfoModule, which
 * supplies the view, and an AppComponent, which supplies Application and ServiceManager. build()
 * checks that both were set, then the constructor runs initialize. initialize wires providers
 * bottom-up, from local stores to repositories to the presenter, and finally creates the activity
 * members injector that inject() delegates to. Each create call keeps the providers it is handed,
 * so the order of assignments in initialize is what makes the graph complete. Only the presenter
 * provider is memoized by this component.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountStore;
import com.evratix.thinksnsplus.data.source.local.AccountStore_Factory;
import com.evratix.thinksnsplus.data.source.local.AdvertStore;
import com.evratix.thinksnsplus.data.source.local.AdvertStore_Factory;
import com.evratix.thinksnsplus.data.source.local.CategoryStore;
import com.evratix.thinksnsplus.data.source.local.CategoryStore_Factory;
import com.evratix.thinksnsplus.data.source.local.ChannelStore;
import com.evratix.thinksnsplus.data.source.local.ChannelStore_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupStore;
import com.evratix.thinksnsplus.data.source.local.ChatGroupStore_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleStore;
import com.evratix.thinksnsplus.data.source.local.CircleStore_Factory;
import com.evratix.thinksnsplus.data.source.local.CollectionStore;
import com.evratix.thinksnsplus.data.source.local.CollectionStore_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentStore;
import com.evratix.thinksnsplus.data.source.local.CommentStore_Factory;
import com.evratix.thinksnsplus.data.source.local.ContactStore;
import com.evratix.thinksnsplus.data.source.local.ContactStore_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationStore;
import com.evratix.thinksnsplus.data.source.local.ConversationStore_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftStore;
import com.evratix.thinksnsplus.data.source.local.DraftStore_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedStore;
import com.evratix.thinksnsplus.data.source.local.FeedStore_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowStore;
import com.evratix.thinksnsplus.data.source.local.FollowStore_Factory;
import com.evratix.thinksnsplus.data.source.local.GoodsStore;
import com.evratix.thinksnsplus.data.source.local.GoodsStore_Factory;
import com.evratix.thinksnsplus.data.source.local.LikeStore;
import com.evratix.thinksnsplus.data.source.local.LikeStore_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageStore;
import com.evratix.thinksnsplus.data.source.local.MessageStore_Factory;
import com.evratix.thinksnsplus.data.source.local.MusicStore;
import com.evratix.thinksnsplus.data.source.local.MusicStore_Factory;
import com.evratix.thinksnsplus.data.source.local.NewsCategoryStore;
import com.evratix.thinksnsplus.data.source.local.NewsCategoryStore_Factory;
import com.evratix.thinksnsplus.data.source.local.NewsStore;
import com.evratix.thinksnsplus.data.source.local.NewsStore_Factory;
import com.evratix.thinksnsplus.data.source.local.NewsStore_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.PostStore;
import com.evratix.thinksnsplus.data.source.local.PostStore_Factory;
import com.evratix.thinksnsplus.data.source.local.QuestionStore;
import com.evratix.thinksnsplus.data.source.local.QuestionStore_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryStore;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryStore_Factory;
import com.evratix.thinksnsplus.data.source.local.TagStore;
import com.evratix.thinksnsplus.data.source.local.TagStore_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicStore;
import com.evratix.thinksnsplus.data.source.local.TopicStore_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoStore;
import com.evratix.thinksnsplus.data.source.local.UserInfoStore_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletStore;
import com.evratix.thinksnsplus.data.source.local.WalletStore_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatGroupRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatGroupRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatGroupRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize and never reassigned, so the graph is fixed for the
 * life of the component.
 */
public final class GroupInfoDaggerComponent implements GroupInfoComponent {
  /**
   * Reads Application from the AppComponent on each get() rather than once. It is assigned first
   * because nearly every store factory below takes it.
   */
  private Provider<Application> applicationProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<DraftStore> draftStoreProvider;

  private Provider<TagStore> tagStoreProvider;

  private Provider<CommentStore> commentStoreProvider;

  private Provider<LikeStore> likeStoreProvider;

  private Provider<CollectionStore> collectionStoreProvider;

  private Provider<ChannelStore> channelStoreProvider;

  private Provider<CategoryStore> categoryStoreProvider;

  private Provider<SearchHistoryStore> searchHistoryStoreProvider;

  private Provider<FollowStore> followStoreProvider;

  private Provider<TopicStore> topicStoreProvider;

  private Provider<FeedStore> feedStoreProvider;

  private Provider<UserInfoStore> userInfoStoreProvider;

  private Provider<MusicStore> musicStoreProvider;

  private Provider<AdvertStore> advertStoreProvider;

  private Provider<WalletStore> walletStoreProvider;

  private Provider<NewsCategoryStore> newsCategoryStoreProvider;

  /**
   * Unlike the other stores, NewsStore gets a real members injector carrying the news-category
   * store provider instead of a no-op one.
   */
  private MembersInjector<NewsStore> newsStoreMembersInjector;

  private Provider<NewsStore> newsStoreProvider;

  private Provider<GoodsStore> goodsStoreProvider;

  private Provider<CircleStore> circleStoreProvider;

  private Provider<PostStore> postStoreProvider;

  private Provider<QuestionStore> questionStoreProvider;

  /**
   * Fills DataRepository's fields with the application and every store provider; the repository
   * itself is then built by repositoryProvider.
   */
  private MembersInjector<DataRepository> repositoryMembersInjector;

  private Provider<ServiceManager> remoteServiceProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<ChatInfoRepository> chatInfoRepositoryMembersInjector;

  private Provider<ChatInfoRepository> chatInfoRepositoryProvider;

  private Provider<ChatGroupStore> chatGroupStoreProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<MessageStore> messageStoreProvider;

  private Provider<ConversationStore> conversationStoreProvider;

  private Provider<ContactStore> contactStoreProvider;

  private MembersInjector<ChatGroupRepository> chatGroupRepositoryMembersInjector;

  private Provider<ChatGroupRepository> chatGroupRepositoryProvider;

  /**
   * Injects nine providers into the presenter's fields after its constructor has run with the
   * view.
   */
  private MembersInjector<GroupInfoPresenter> presenterMembersInjector;

  private Provider<GroupInfoContract.View> viewProvider;

  /**
   * Wrapped in DoubleCheck, unlike every other provider here.
   */
  private Provider<GroupInfoPresenter> presenterProvider;

  /**
   * Holds the memoized presenter provider; inject() delegates to it.
   */
  private MembersInjector<GroupInfoActivity> activityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked both inputs.
   * The assert only runs when assertions are enabled.
   */
  private GroupInfoDaggerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order is stores, then data, system and user-info repositories, then chat repositories, then
   * the presenter and the activity injector. Each create call receives the current value of the
   * fields it is given. Moving a line above the assignment of a field it uses would therefore pass
   * null into that factory.
   */
  private void initialize(final Builder builder) {  
    // Captures builder.appComponent when initialize runs. If the AppComponent returns a null
    // Application later, checkNotNull throws NullPointerException with the message below instead
    // of handing null to a store.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {    
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Store factories get no-op members injectors, so no fields are injected into these stores
    // after construction. Each store is built from the application provider alone.
    this.accountStoreProvider = AccountStore_Factory.create(MembersInjectors.<AccountStore>noOp(), applicationProvider);

    this.draftStoreProvider = DraftStore_Factory.create(MembersInjectors.<DraftStore>noOp(), applicationProvider);

    this.tagStoreProvider = TagStore_Factory.create(MembersInjectors.<TagStore>noOp(), applicationProvider);

    this.commentStoreProvider = CommentStore_Factory.create(MembersInjectors.<CommentStore>noOp(), applicationProvider);

    this.likeStoreProvider = LikeStore_Factory.create(MembersInjectors.<LikeStore>noOp(), applicationProvider);

    this.collectionStoreProvider = CollectionStore_Factory.create(MembersInjectors.<CollectionStore>noOp(), applicationProvider);

    this.channelStoreProvider = ChannelStore_Factory.create(MembersInjectors.<ChannelStore>noOp(), applicationProvider);

    this.categoryStoreProvider = CategoryStore_Factory.create(MembersInjectors.<CategoryStore>noOp(), applicationProvider);

    this.searchHistoryStoreProvider = SearchHistoryStore_Factory.create(MembersInjectors.<SearchHistoryStore>noOp(), applicationProvider);

    this.followStoreProvider = FollowStore_Factory.create(MembersInjectors.<FollowStore>noOp(), applicationProvider);

    this.topicStoreProvider = TopicStore_Factory.create(MembersInjectors.<TopicStore>noOp(), applicationProvider);

    this.feedStoreProvider = FeedStore_Factory.create(MembersInjectors.<FeedStore>noOp(), applicationProvider);

    this.userInfoStoreProvider = UserInfoStore_Factory.create(MembersInjectors.<UserInfoStore>noOp(), applicationProvider);

    this.musicStoreProvider = MusicStore_Factory.create(MembersInjectors.<MusicStore>noOp(), applicationProvider);

    this.advertStoreProvider = AdvertStore_Factory.create(MembersInjectors.<AdvertStore>noOp(), applicationProvider);

    this.walletStoreProvider = WalletStore_Factory.create(MembersInjectors.<WalletStore>noOp(), applicationProvider);

    this.newsCategoryStoreProvider = NewsCategoryStore_Factory.create(MembersInjectors.<NewsCategoryStore>noOp(), applicationProvider);

    // Must come after newsCategoryStoreProvider is assigned, and newsStoreProvider must come after
    // this line, because each create call keeps the provider it is handed.
    this.newsStoreMembersInjector = NewsStore_MembersInjector.create(newsCategoryStoreProvider);

    this.newsStoreProvider = NewsStore_Factory.create(newsStoreMembersInjector, applicationProvider);

    this.goodsStoreProvider = GoodsStore_Factory.create(MembersInjectors.<GoodsStore>noOp(), applicationProvider);

    this.circleStoreProvider = CircleStore_Factory.create(MembersInjectors.<CircleStore>noOp(), applicationProvider);

    this.postStoreProvider = PostStore_Factory.create(MembersInjectors.<PostStore>noOp(), applicationProvider);

    this.questionStoreProvider = QuestionStore_Factory.create(MembersInjectors.<QuestionStore>noOp(), applicationProvider);

    // Takes every store provider created above it, so all the store lines must stay ahead of this
    // one.
    this.repositoryMembersInjector = DataRepository_MembersInjector.create(applicationProvider, accountStoreProvider, draftStoreProvider, tagStoreProvider, commentStoreProvider, likeStoreProvider, collectionStoreProvider, channelStoreProvider, categoryStoreProvider, searchHistoryStoreProvider, followStoreProvider, topicStoreProvider, feedStoreProvider, userInfoStoreProvider, musicStoreProvider, advertStoreProvider, walletStoreProvider, newsStoreProvider, newsCategoryStoreProvider, goodsStoreProvider, circleStoreProvider, postStoreProvider, questionStoreProvider);

    // Second bridge to the AppComponent. ServiceManager is handed to every repository factory
    // below, and a null return fails with NullPointerException on each get().
    this.remoteServiceProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {    
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // None of the repository providers is wrapped in DoubleCheck, so this component caches none of
    // them.
    this.repositoryProvider = DataRepository_Factory.create(repositoryMembersInjector, remoteServiceProvider);

    this.systemRepositoryProvider = SystemRepository_Factory.create(remoteServiceProvider);

    // This needs repositoryProvider and systemRepositoryProvider, so both must be created above
    // this line.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(userInfoStoreProvider, accountStoreProvider, repositoryProvider, applicationProvider, systemRepositoryProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, remoteServiceProvider);

    // ChatInfoRepository depends on UserInfoRepository, which needs DataRepository and
    // SystemRepository, so this chain has to keep this order.
    this.chatInfoRepositoryMembersInjector = ChatInfoRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.chatInfoRepositoryProvider = ChatInfoRepository_Factory.create(chatInfoRepositoryMembersInjector, remoteServiceProvider);

    this.chatGroupStoreProvider = ChatGroupStore_Factory.create(MembersInjectors.<ChatGroupStore>noOp(), applicationProvider);

    // AuthRepository receives only the user-info and search-history stores by field injection; its
    // factory also takes the service manager and application.
    this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(userInfoStoreProvider, searchHistoryStoreProvider);

    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, remoteServiceProvider, applicationProvider);

    this.messageStoreProvider = MessageStore_Factory.create(MembersInjectors.<MessageStore>noOp(), applicationProvider);

    this.conversationStoreProvider = ConversationStore_Factory.create(MembersInjectors.<ConversationStore>noOp(), applicationProvider);

    this.contactStoreProvider = ContactStore_Factory.create(MembersInjectors.<ContactStore>noOp(), applicationProvider);

    // Pulls in the system and user-info repositories plus the user, message, conversation and
    // contact stores, so every one of them must be assigned above.
    this.chatGroupRepositoryMembersInjector = ChatGroupRepository_MembersInjector.create(systemRepositoryProvider, userInfoRepositoryProvider, userInfoStoreProvider, messageStoreProvider, conversationStoreProvider, contactStoreProvider);

    this.chatGroupRepositoryProvider = ChatGroupRepository_Factory.create(chatGroupRepositoryMembersInjector, remoteServiceProvider);

    // The members injector has to exist before the presenter factory that applies it is created
    // below.
    this.presenterMembersInjector = GroupInfoPresenter_MembersInjector.create(applicationProvider, repositoryProvider, chatInfoRepositoryProvider, userInfoStoreProvider, chatGroupStoreProvider, authRepositoryProvider, chatGroupRepositoryProvider, messageStoreProvider, userInfoRepositoryProvider);

    // The view comes from the GroupInfoModule held by the builder, so the presenter is tied to
    // whatever view object constructed that module.
    this.viewProvider = GroupInfoModule_ProvideViewFactory.create(builder.module);

    // DoubleCheck memoizes with double-checked locking. The first get() builds one
    // GroupInfoPresenter, and every later or concurrent call returns that same instance for this
    // component.
    this.presenterProvider = DoubleCheck.provider(GroupInfoPresenter_Factory.create(presenterMembersInjector, viewProvider));

    this.activityMembersInjector = GroupInfoActivityMembersInjector.create(presenterProvider);
  }

  /**
   * May be called more than once; any presenter obtained through presenterProvider is the same
   * instance across calls. A null activity raises NullPointerException in the members injector.
   */
  @Override
  public void inject(GroupInfoActivity activity) {  
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and calling one twice
   * keeps the last value.
   */
  public static final class Builder {
    private GroupInfoModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public GroupInfoComponent build() {  
      // Missing inputs are caught here rather than during injection, and the IllegalStateException
      // names the type that was left unset.
      if (module == null) {  
        throw new IllegalStateException(GroupInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GroupInfoDaggerComponent(this);
    }

    public Builder module(GroupInfoModule module) {  
      // Passing null throws NullPointerException immediately, so build() only ever sees a non-null
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // Same null rejection as module(), so a set appComponent is always non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
