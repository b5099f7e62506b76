/*
 * Follows a user and then unfollows them through UserInfoRepository.handleFollow, against the stub
 * test server. The test signs in as user 6 by writing an auth record into the shared preferences
 * the app reads. handleFollow flips the bean's follower flag at once, while the server request
 * completes later. So each step checks the bean immediately, then polls the server until it
 * reports the same state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.TestServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * handleFollow, which the relationship and dynamic lists call for both follow and unfollow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class UserInfoRepositoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Whether the signed-in user follows the user, as the server now says. */
    private static boolean followedOnServer(ServiceManager serviceManager, long userId) {
        // Fetches just this user, blocks until the first emission, and reads the follower flag
        // from the only element.
        return serviceManager.getUserInfoClient().getBatchSpecifiedUserInfo(String.valueOf(userId), null)
                .toBlocking().first().get(0).isFollower();
    }

    private static void awaitServer(ServiceManager serviceManager, long userId, boolean followed) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds and fails with "timed out" if the server never
        // agrees.
        long end = System.currentTimeMillis() + 10_000;
        while (followedOnServer(serviceManager, userId) != followed) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void handleFollowFollowsThenUnfollows() throws Exception {
        // commit writes synchronously, so the signed-in record is in place before the service
        // manager is used.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-6\",\"user\":{\"user_id\":6}}").commit();
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        UserInfoRepository repository = new UserInfoRepository(serviceManager);
        UserInfoBean user = serviceManager.getUserInfoClient().getBatchSpecifiedUserInfo("4", null).toBlocking().first().get(0);
        // Precondition: user 4 starts unfollowed. The second handleFollow leaves them unfollowed
        // again for later runs.
        assertFalse(user.isFollower());

        repository.handleFollow(user);
        assertTrue("the row shows the new state at once", user.isFollower());
        awaitServer(serviceManager, 4, true);

        // The same call on a followed user unfollows, so one method covers both directions.
        repository.handleFollow(user);
        assertFalse(user.isFollower());
        awaitServer(serviceManager, 4, false);
    }
}
