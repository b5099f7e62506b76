/*
 * Opens the signed-in user's follower list or followed-user list, chosen by a boolean extra. start
 * puts the flag into the intent. getFragment copies the intent's extras into ListFragment's
 * arguments, and ListFragment reads the flag back to pick its title and its presenter's query.
 * Rows use the people-list adapter and the presenter built in initView.
 */
package com.evratix.thinksnsplus.modules.home.mine.follow;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;

/**
 * 粉丝 / 关注: the signed-in user's followers or the users he follows, rows as in the people
 * lists (follow button, tap for the personal page).
 */
public class FollowFansActivity extends TSActivity<FindSomeOneListContract.Presenter, FollowFansActivity.ListFragment> {
    /**
     * The one key that start writes and isFans reads, carried from the intent extras into the
     * fragment's arguments.
     */
    private static final String BUNDLE_FANS = "fans";

    /** @param fans true: the followers; false: the users followed */
    public static void start(Activity activity, boolean fans) {
        activity.startActivity(new Intent(activity, FollowFansActivity.class).putExtra(BUNDLE_FANS, fans));
    }

    @Override
    protected ListFragment getFragment() {
        ListFragment fragment = new ListFragment();
        // The fragment reads the flag from its arguments, so the whole extras bundle is passed on.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
    }

    public static class ListFragment extends TSListFragment<FindSomeOneListContract.Presenter, UserInfoBean>
            implements FindSomeOneListContract.View {

        /**
         * getBoolean returns false when the key is missing, so a fragment started without the
         * extra shows the followed users.
         */
        private boolean isFans() {
            return getArguments().getBoolean(BUNDLE_FANS);
        }

        @Override
        protected void initView(View rootView) {
            // the adapter made in super.initView takes the presenter
            new FollowFansPresenter(this, AppApplication.AppComponentHolder.getAppComponent().userInfoRepository(), isFans())
                    .setupListeners();
            super.initView(rootView);
        }

        @Override
        protected String setCenterTitle() {
            // The same flag as the query, so the title always matches the list shown.
            return getString(isFans() ? R.string.mine_fans : R.string.mine_follow);
        }

        @Override
        protected RecyclerView.Adapter getAdapter() {
            // The adapter shares the list's own mListDatas and the presenter for its row actions.
            return new FindSomeOneListAdapter(mActivity, R.layout.item_find_some_list, mListDatas, mPresenter);
        }
    }
}
