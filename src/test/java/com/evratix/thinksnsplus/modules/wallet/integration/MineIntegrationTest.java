/*
 * Signs in as user 1 and opens the points activity, whose first fragment holds the rules list. One
 * await covers all three async results together: the balance text, two rule rows and a non-empty
 * ratio line. They can arrive in any order. Only after that are the first rule's title and the
 * full ratio line checked.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;

/**
 * The points screen against the stub server: the balance, the rules and the stored system
 * configuration's recharge ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIntegrationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheBalanceTheRulesAndTheRechargeRatio() throws Exception {
        signIn("token-1", 1, "");
        MineIntegrationActivity activity = Robolectric.buildActivity(MineIntegrationActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        TextView ratio = activity.findViewById(R.id.tv_recharge_ratio);
        MineIntegrationFragment fragment = (MineIntegrationFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // contentEquals compares the CharSequence as it stands, so the balance is checked without
        // building a String on every pass.
        await(() -> "260".contentEquals(balance.getText()) && fragment.getListDatas().size() == 2 && ratio.length() > 0);
        assertEquals("每日签到", fragment.getListDatas().get(0).getTitle());
        assertEquals("充值比例 1元 = 100 积分", ratio.getText().toString());
    }
}
