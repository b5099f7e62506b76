/*
 * Publishes image and video posts through the composer under Robolectric against the stub server,
 * then follows each post into the feed or the detail screen. publish signs in, captures the intent
 * from a starter helper, builds the composer from it, answers its picker with in-memory files,
 * sends, and reads back the newest post from the server. The image test then compares the served
 * bytes, renders the feed to count the images, and forwards the post to read the carried Letter.
 * The video test opens the detail screen and waits for its tile.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.utils.PickerResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image and video posts against the stub server: the picked files are uploaded and sent with the
 * post; the feed row shows the images, forwarding names them, and the detail shows a video tile.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePostTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the posts that publish creates stay on the server for the
        // later tests.
        TestServer.start();
    }

    /** Publishes a post of the kind with the files picked; answers the newest post after. */
    private static DynamicDetailBeanV2 publish(boolean video, String type, Uri... picked) throws Exception {
        // Each call signs in again, so publish does not depend on the order of the tests.
        signIn("token-1", 1, "");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        if (video) {
            // The starter is run on a bare activity only to capture the intent it builds, and the
            // next line turns that intent into the composer.
            SendDynamicActivity.startSendVideoDynamic(home);
        } else {
            SendDynamicActivity.startSendImageDynamic(home);
        }
        Activity send = Robolectric.buildActivity(SendDynamicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        send.findViewById(R.id.tv_add_pic).performClick();
        // Hands the picked files back to the composer as the picker's result, with the given MIME
        // type.
        PickerResult.answer(send, type, picked);
        // Each picked file should add one child to gl_images, so two files give two children.
        assertEquals(picked.length, ((ViewGroup) send.findViewById(R.id.gl_images)).getChildCount());
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // The composer finishes once the send is done, and that is the only completion signal
        // awaited.
        await(send::isFinishing);
        // Asks for one post from "new", which is the one just sent, provided nothing else posted
        // in between.
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicList("new", 0, 1).toBlocking().first().get(0);
    }

    @Test
    public void imagePostShowsItsImagesInTheFeedAndIsForwardedAsImages() throws Exception {
        DynamicDetailBeanV2 post = publish(false, "image/*",
                PickerResult.file("a.png", PickerResult.png(1)), PickerResult.file("b.png", PickerResult.png(2)));
        // Fetching the second image and comparing it with png(2) shows that the upload kept both
        // the bytes and the order of the pictures.
        assertArrayEquals(PickerResult.png(2), PickerResult.served(TestServer.server().baseUrl() + "api/v2/files/" + post.getImages().get(1).getFile()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment feed = DynamicFragment.newInstance("new", null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        await(() -> !feed.getListDatas().isEmpty());
        RecyclerView list = feed.getView().findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The newest post sits in the first child, and it must show both pictures.
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.gl_images)).getChildCount());
        list.getChildAt(0).findViewById(R.id.tv_more).performClick();
        // Picks the first entry by position, not by label, and expects it to open a composer that
        // carries a Letter extra.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Letter letter = (Letter) shadowOf(activity).getNextStartedActivity().getSerializableExtra(SendDynamicActivity.LETTER);
        // The post has no text, so the forwarded Letter's content is the image label.
        assertEquals("查看图片", letter.getContent());
    }

    @Test
    public void videoPostIsSentWithItsVideoAndShownAsAVideoTile() throws Exception {
        DynamicDetailBeanV2 post = publish(true, "video/*", PickerResult.file("v.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        // A positive video id and an empty image list show that the file went up as a video and
        // not as a picture.
        assertTrue(post.getVideo().getVideo_id() > 0);
        assertTrue(post.getImages().isEmpty());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicDetailActivity.start(host, post.getId());
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup pictures = detail.findViewById(R.id.gl_images);
        // The detail screen fills gl_images after its request returns, so the test waits for the
        // first child before counting.
        await(() -> pictures.getChildCount() > 0);
        assertEquals(1, pictures.getChildCount());
        // Exactly one child is expected, a TextView with the video label.
        assertEquals("视频", ((TextView) pictures.getChildAt(0)).getText().toString());
    }
}
