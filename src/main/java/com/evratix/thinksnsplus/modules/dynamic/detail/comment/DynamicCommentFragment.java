/*
 * Draws each comment with its author, text and like count, and sends the typed text when the send
 * view is tapped. Likes are forwarded to the parent DynamicContainerFragment, which must be this
 * fragment's parent. After a successful send, the box empties and the list reloads from the start.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.comment;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.modules.dynamic.detail.container.DynamicContainerFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The comments under a post, with a box to write one; the presenter comes from its kept factory
 * and injector, over the AppComponent's repositories.
 */
public class DynamicCommentFragment extends TSListFragment<DynamicCommentContract.Presenter, DynamicCommentBean>
        implements DynamicCommentContract.View {
    private static final String DYNAMIC_ID = "dynamic_id";
    private EditText mEtComment;

    public static DynamicCommentFragment newInstance(Long dynamicId) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        Bundle args = new Bundle();
        // The id is unboxed here, so a null id throws before the fragment is returned.
        args.putLong(DYNAMIC_ID, dynamicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        // No toolbar of its own, because the post detail that hosts this page carries the title.
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment;
    }

    @Override
    protected void initView(View rootView) {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        Application application = app.Application();
        // Each lambda builds a new repository or data source over the app's service manager or
        // Application whenever the injector asks, and the view provider returns this fragment.
        // This runs before super.initView, so the base setup comes after the presenter is wired.
        DynamicCommentPresenterFactory.create(DynamicCommentPresenterMembersInjector.create(app::Application,
                () -> new DataRepository(app.serviceManager()), () -> new UserRepository(app.serviceManager()),
                () -> new UserDataSource(application), () -> new ChatDataSource(application),
                () -> new ChatRepository(app.serviceManager()), app::baseDynamicRepository,
                () -> new DynamicDataSource(application), () -> new CommentSourceFactory(application)), () -> this).get();
        super.initView(rootView);
        mEtComment = rootView.findViewById(R.id.et_comment);
        // Sends whatever is typed, empty text included.
        rootView.findViewById(R.id.tv_send_comment).setOnClickListener(v -> mPresenter.sendComment(mEtComment.getText().toString()));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(mActivity, R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment with no user shows an empty name.
                holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.setText(R.id.tv_content, comment.getComment_content());
                // The like label inserts the count through a format argument, in either the liked
                // or the not-liked wording.
                holder.setText(R.id.tv_like, getString(comment.isHas_like() ? R.string.dynamic_liked : R.string.dynamic_like,
                        comment.getLike_count()));
                // the like goes through the detail's presenter, which redraws the post's page
                holder.getView(R.id.tv_like).setOnClickListener(v -> {
                    ((DynamicContainerFragment) getParentFragment()).likeComment(comment.getId());
                    // The list is redrawn right after the like is handed to the parent.
                    DynamicCommentFragment.this.refreshData();
                });
            }
        };
    }

    @Override
    public Long getDynamicId() {
        // Reads 0 when the arguments lack the id.
        return getArguments().getLong(DYNAMIC_ID);
    }

    @Override
    public void sendCommentSuccess() {
        mEtComment.setText("");
        // onRefresh reloads from the start, so the new comment arrives with the full list.
        onRefresh();
    }
}
