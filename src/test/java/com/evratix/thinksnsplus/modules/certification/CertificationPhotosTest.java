package com.evratix.thinksnsplus.modules.certification;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.utils.PickerResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal certification form's photo frames against the stub server: each picked photo is
 * uploaded and shown, and the application goes out with the uploaded files.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationPhotosTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void pickedPhotosAreUploadedShownAndSent() throws Exception {
        signIn("token-6", 6, ",\"true_name\":\"周远\"");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SendCertificationActivity.start(host, new SendCertificationBean());
        Activity form = Robolectric.buildActivity(SendCertificationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        byte[][] photos = {PickerResult.png(1), PickerResult.png(2)};
        int[] frames = {R.id.fl_upload_pic_one, R.id.fl_upload_pic_three};
        for (int i = 0; i < photos.length; i++) {
            Uri photo = PickerResult.file("card" + i + ".png", photos[i]);
            form.findViewById(frames[i]).performClick();
            PickerResult.answer(form, "image/*", photo);
        }
        ImageView third = form.findViewById(R.id.iv_pic_three);
        await(() -> third.getDrawable() != null);
        assertNotNull(((ImageView) form.findViewById(R.id.iv_pic_one)).getDrawable());

        form.findViewById(R.id.bt_submit).performClick();
        await(form::isFinishing);
        List<UserCertificationInfo> records = AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getUserInfoClient().getAllCertificationInfoByUserId(6).toBlocking().first();
        List<Integer> files = records.get(0).getData().getFiles();
        assertEquals(2, files.size());
        for (int i = 0; i < photos.length; i++) {
            assertArrayEquals(photos[i], PickerResult.served(TestServer.server().baseUrl() + "api/v2/files/" + files.get(i)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
