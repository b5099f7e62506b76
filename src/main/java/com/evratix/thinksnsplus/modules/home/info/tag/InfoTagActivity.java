/*
 * Opens the info-tag screen: the fragment is built from the launch intent and registered as the
 * view in a Dagger component that supplies the presenter. start opens it for browsing, while
 * startForResult sets is_select so that a tapped sub-tag is returned to the calling fragment.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;

import java.util.ArrayList;

public class InfoTagActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return newInfoTagFragment();
    }

    /**
     * A missing data extra reaches the fragment as null, which makes it fetch the tags itself; a
     * missing is_select defaults to false.
     */
    protected InfoTagFragment newInfoTagFragment(){
        return InfoTagFragment.newInstance(getIntent().getParcelableArrayListExtra("data"),getIntent()
                .getBooleanExtra("is_select",false));
    }

    @Override
    protected void componentInject() {
        // The cast throws ClassCastException unless mContanierFragment holds an
        // InfoTagContract.View at this point.
        InfoTagComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new InfoTagModule((InfoTagContract.View) mContanierFragment))
                .build().inject(this);
    }

    public static void start(Context context,ArrayList<InfoTagBean> data) {
        Intent intent = new Intent(context, InfoTagActivity.class);
        intent.putParcelableArrayListExtra("data",data);
        context.startActivity(intent);
    }

    /**
     * 选择分类
     * @param context
     * @param requestCode
     */
    public static void startForResult(Fragment context,int requestCode,ArrayList<InfoTagBean> data) {
        Intent intent = new Intent(context.getContext(), InfoTagActivity.class);
        intent.putParcelableArrayListExtra("data",data);
        intent.putExtra("is_select",true);
        context.startActivityForResult(intent,requestCode);
    }
}
