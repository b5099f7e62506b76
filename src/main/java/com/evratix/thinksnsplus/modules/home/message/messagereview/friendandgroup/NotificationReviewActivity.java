/*
 * The activity only hosts ReviewFragment. The fragment builds and injects its presenter by hand
 * from AppComponent pieces before the base list setup runs. Each row shows the applicant's name, a
 * text, and accept and refuse buttons that call the presenter's review. A non-null group id marks
 * a request to join a group rather than a friend request.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 新的好友: the friend requests received and the requests to join the user's groups, each with
 * accept and refuse.
 */
public class NotificationReviewActivity extends TSActivity<NotificationReviewContract.Presenter, NotificationReviewActivity.ReviewFragment> {

    /** Type 0 shows the friend requests and the requests to join the user's groups. */
    public static void start(Activity activity, int type) {
        // The type travels as the int extra "type".
        activity.startActivity(new Intent(activity, NotificationReviewActivity.class).putExtra("type", type));
    }

    @Override
    protected ReviewFragment getFragment() {
        return new ReviewFragment();
    }

    /**
     * Empty, because ReviewFragment.initData does the wiring.
     */
    @Override
    protected void componentInject() {
    }

    /**
     * The list screen itself. Its rows bind directly to mListDatas, which the presenter edits
     * after each answer.
     */
    public static class ReviewFragment extends TSListFragment<NotificationReviewContract.Presenter, FriendReviewBean>
            implements NotificationReviewContract.View {

        @Override
        protected void initData() {
            AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
            ServiceManager serviceManager = app.serviceManager();
            Application application = app.Application();
            // Each Provider lambda builds a new repository or source on get(), over the shared
            // ServiceManager or Application. The arguments must follow
            // NotificationReviewPresenterMembersInjector.create's order.
            NotificationReviewPresenterFactory.create(
                    NotificationReviewPresenterMembersInjector.create(app::Application,
                            () -> new DataRepository(serviceManager), () -> new UserRepository(serviceManager),
                            () -> new UserDataSource(application), () -> new ChatDataSource(application),
                            () -> new ChatRepository(serviceManager), () -> new GroupRepository(serviceManager),
                            app::userInfoRepository),
                    NotificationReviewViewFactory.create(new NotificationReviewModule(this))).get();
            // Runs only after the presenter has been built and injected.
            super.initData();
        }

        @Override
        protected String setCenterTitle() {
            return getString(R.string.friend_new);
        }

        @Override
        protected RecyclerView.Adapter getAdapter() {
            // Binds to mListDatas itself, so removing a review from that list and refreshing drops
            // its row.
            return new CommonAdapter<FriendReviewBean>(mActivity, R.layout.item_friend_review, mListDatas) {
                @Override
                protected void convert(ViewHolder holder, FriendReviewBean review, int position) {
                    holder.setText(R.id.tv_name, review.getUser().getName());
                    // A null group id marks a friend request, shown with its reason alone. A group
                    // request is prefixed with 申请加入, the group name and a full-width colon; for
                    // example, group "Hiking" with reason "hi" shows 申请加入Hiking：hi.
                    holder.setText(R.id.tv_content, review.getGroup_id() == null ? review.getReason()
                            : "申请加入" + review.getGroup_name() + "：" + review.getReason());
                    // Listeners are set again on every bind, so a recycled holder always answers
                    // for the review it now shows.
                    holder.getView(R.id.tv_agree).setOnClickListener(v -> mPresenter.review(review, true));
                    holder.getView(R.id.tv_refuse).setOnClickListener(v -> mPresenter.review(review, false));
                }
            };
        }
    }
}
