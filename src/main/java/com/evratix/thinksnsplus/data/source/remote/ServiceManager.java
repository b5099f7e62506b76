/*
 * Turns one Retrofit into a typed client for each remote endpoint interface and hands those
 * clients out to the repositories. All clients are created in the constructor and kept in final
 * fields, so every getter returns the same instance for the life of the ServiceManager. Every
 * client shares the given Retrofit's base URL, converters and call adapter.
 */
package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.Retrofit;

/**
 * Holds one instance of each Retrofit client. The app module builds it from the Retrofit made on
 * ApiConfig.APP_DOMAIN, and the repositories take their clients from it.
 */
public class ServiceManager {
    private final FollowFansClient mFollowFansClient;
    private final UserInfoClient mUserInfoClient;
    private final ChatInfoClient mChatInfoClient;
    private final InfoMainClient mInfoMainClient;
    private final CircleClient mCircleClient;
    private final CommonClient mCommonClient;
    private final DynamicClient mDynamicClient;
    private final MessageClient mMessageClient;

    /**
     * Each interface gets exactly one create call here. Nothing else builds clients, so adding a
     * client means adding a field, a create line here and a getter.
     */
    public ServiceManager(Retrofit retrofit) {
        mFollowFansClient = retrofit.create(FollowFansClient.class);
        mUserInfoClient = retrofit.create(UserInfoClient.class);
        mChatInfoClient = retrofit.create(ChatInfoClient.class);
        mInfoMainClient = retrofit.create(InfoMainClient.class);
        mCircleClient = retrofit.create(CircleClient.class);
        mCommonClient = retrofit.create(CommonClient.class);
        mDynamicClient = retrofit.create(DynamicClient.class);
        mMessageClient = retrofit.create(MessageClient.class);
    }

    public FollowFansClient getFollowFansClient() {
        return mFollowFansClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public ChatInfoClient getChatInfoClient() {
        return mChatInfoClient;
    }

    public InfoMainClient getInfoMainClient() {
        return mInfoMainClient;
    }

    public CircleClient getCircleClient() {
        return mCircleClient;
    }

    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public MessageClient getMessageClient() {
        return mMessageClient;
    }
}
