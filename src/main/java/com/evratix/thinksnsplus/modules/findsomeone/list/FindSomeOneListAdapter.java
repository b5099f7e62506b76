/*
 * Binds each UserInfoBean in the find-someone list to a row showing the name, the intro (or a
 * default), a coloured like count and the avatar. Every click is throttled to its first tap per
 * second. The follow checkbox calls followUser or cancleFollowUser on the presenter, and a tap on
 * the row opens the personal center. The optional friend button opens chat, adds the user
 * directly, opens verification or shows a refusal toast, depending on is_my_friend and
 * friends_set. Follow and row taps also require handleTouristControl() to return false.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class FindSomeOneListAdapter extends CommonAdapter<UserInfoBean> {
	/**
	 * May be null, and every click handler checks it. Handlers read this field at tap time, so a
	 * presenter set later through setPresenter is used by rows bound earlier.
	 */
	private FindSomeOneListContract.Presenter mPresenter;

	public FindSomeOneListAdapter(Context context, int layoutId, List<UserInfoBean> datas,
	                              FindSomeOneListContract.Presenter presenter) {
		super(context, layoutId, datas);
		mPresenter = presenter;
	}

	/**
	 * Delegates to the protected convertItem, so a subclass can override row binding while
	 * CommonAdapter keeps calling convert.
	 */
	@Override
	protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
		convertItem(holder, userInfoBean, position);
	}

	protected void convertItem(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
		bindUserItem(holder, userInfoBean, position);
	}

	private void bindUserItem(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
		// A null row binds nothing and sets no click handlers.
		if (userInfoBean == null) {
			return;
		}

		CheckBox checkBox = holder.getView(R.id.iv_user_follow);
		// Applies the wide horizontal padding on every bind. The mutual-follow branch narrows it,
		// and resetting it here stops a recycled view from keeping that narrower padding.
		checkBox.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
				mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
				mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
				mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
		// 是否关注
		if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
			checkBox.setText(R.string.followed_eachother);
			checkBox.setChecked(true);
			checkBox.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
					mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
					mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
					mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
		} else if (userInfoBean.isFollower()) {
			checkBox.setText(R.string.followed);
			checkBox.setChecked(true);
		} else {
			checkBox.setText(R.string.add_follow);
			checkBox.setChecked(false);
		}


		// A tap does nothing for a deleted user, meaning has_deleted is true or deleted_at is
		// non-empty. Otherwise, if isFollower is true it cancels, whatever isFollowing is; if
		// isFollower is false it follows. Example: isFollowing true with isFollower false gives
		// followUser. The adapter position travels with the call.
		RxView.clicks(holder.getView(R.id.iv_user_follow))
				.throttleFirst(1L, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(aVoid -> {
					if (mPresenter != null && !mPresenter.handleTouristControl()) {
						if (!userInfoBean.getHas_deleted() && TextUtils.isEmpty(userInfoBean.getDeleted_at())) {
							if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
								mPresenter.cancleFollowUser(position, userInfoBean);
							} else {
								if (userInfoBean.isFollower()) {
									mPresenter.cancleFollowUser(position, userInfoBean);
								} else {
									mPresenter.followUser(position, userInfoBean);
								}
							}
						}
					}
				});

		holder.setText(R.id.tv_name, userInfoBean.getName());
		// 设置默认值
		String intro = TextUtils.isEmpty(userInfoBean.getIntro()) ? getContext().getString(R.string.intro_default) :
				userInfoBean.getIntro();
		holder.setText(R.id.tv_user_signature, intro);
		// The count is wrapped in angle brackets so ColorPhrase paints the text inside them with
		// themeColor and the rest with the assist colour. For example, 12 likes gives the label
		// followed by <12>, with 12 highlighted.
		String likesCount = "" + userInfoBean.getExtra().getLikes_count();
		CharSequence place = ColorPhrase.from("点赞 <" + (TextUtils.isEmpty(likesCount) ? "0" : likesCount) + ">")
				.withSeparator("<>")
				.innerColor(ContextCompat.getColor(getContext(), R.color.themeColor))//设置关键字颜色
				.outerColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text))//设置其他字颜色
				.format();
		((TextView) holder.getView(R.id.tv_dig_count)).setText(place);
		// 头像
		ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_headpic));
		// 条目点击
		RxView.clicks(holder.getConvertView())
				.throttleFirst(1L, TimeUnit.SECONDS)
				.subscribe(aVoid -> openUserProfile(getContext(), userInfoBean));
		// Rows whose layout lacks tv_user_friend skip this block. The button is hidden on the
		// current user's own row, and its text, selected state and click handler are only set
		// while it is visible.
		if (holder.getConvertView().findViewById(R.id.tv_user_friend) != null){
			holder.getView(R.id.tv_user_friend).setVisibility(
					AppApplication.getMyUserId() == userInfoBean.getUser_id()
							? View.GONE : View.VISIBLE);
			if (holder.getView(R.id.tv_user_friend).getVisibility() == View.VISIBLE) {
				((TextView) holder.getView(R.id.tv_user_friend)).setText(
						mContext.getString(userInfoBean.isIs_my_friend() ? R.string.chat : R.string.add_friend_with_space));
				holder.getView(R.id.tv_user_friend).setSelected(userInfoBean.isIs_my_friend());
				RxView.clicks(holder.getView(R.id.tv_user_friend))
						.throttleFirst(1L, TimeUnit.SECONDS)
						.subscribe(aVoid -> {
							// Only a non-null presenter is needed here, with no tourist check. An
							// existing friend opens chat. Otherwise friends_set 0 adds directly
							// through the presenter, 1 opens the verification screen, and any
							// other value shows the refusal toast.
							if (mPresenter != null) {// 好友
								if (userInfoBean.isIs_my_friend()) {
									ChatActivity.startChatActivity(mContext, String.valueOf(userInfoBean.getUser_id()), 1);
								} else if (userInfoBean.getFriends_set() == 0){// 直接添加好友
									mPresenter.addFriend(position, userInfoBean);
								} else if (userInfoBean.getFriends_set() == 1) {// 验证添加好友
									VerifyFriendOrGroupActivity.startVerifyActivity(mContext, String.valueOf(userInfoBean.getUser_id()));
								} else {// 拒绝添加好友
									ToastUtils.showToast(mContext, mContext.getString(R.string.refuse_friend_apply));
								}
							}
						});
			}
		}

	}

	/**
	 * Protected so subclasses can change the row's tap target. The profile is not opened when no
	 * presenter is set or when handleTouristControl() returns true.
	 */
	protected void openUserProfile(Context context, UserInfoBean userInfoBean){
		if (mPresenter != null && !mPresenter.handleTouristControl()) {
			PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
		}
	}


	/**
	 * Replaces the presenter read by all click handlers, including those bound before this call.
	 */
	public void setPresenter(FindSomeOneListContract.Presenter presenter) {
		mPresenter = presenter;
	}
}
