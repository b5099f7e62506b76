/*
 * Shows the signed-in user's fields for editing and sends them back as one map. initData asks the
 * presenter for the user, and setUserInfo fills the views, mSex and mTags from it; after that,
 * edits live only in those views and the two fields until the save button gathers them. Tags and
 * industries come from the presenter as showTagChoice and showIndustryChoice. A picked avatar goes
 * from FilePicker through onActivityResult to changeAvatar and comes back as setAvatar, apart from
 * any save. saveSuccess closes the activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.utils.FilePicker;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The signed-in user's information. Texts are typed in place; sex, birthday, industry, tags and the
 * other fields open a chooser or an input. The toolbar's right button saves; a picked avatar is
 * saved at once.
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View {
    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    TextView mTvSex;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvTrueName;
    LinearLayout mLlTrueNameContainer;
    TextView mTvCompany;
    TextView mTvCompanySet;
    TextView mTvJob;
    TextView mTvIndustry;
    LinearLayout mLlJobContaienr;
    LinearLayout mLlIndustryContainer;
    TextView mTvBirthday;
    LinearLayout mLlBirthdayContainer;
    DeleteEditText mEtSchool;
    TextView mTvTrueNameSet;
    TextView mTvHometown;
    DeleteEditText mEtPositions;

    /**
     * Request code for the avatar pick; onActivityResult acts only on this code.
     */
    private static final int REQUEST_AVATAR = 1;

    /**
     * Index into R.array.user_sex, set from the loaded user and from the sex dialog, and sent as
     * the sex value.
     */
    private int mSex;
    /**
     * The user's chosen tags, replaced on load and on OK in the tag dialog, with their ids sent on
     * save; it is never null, so the loops over it need no check.
     */
    private List<UserTagBean> mTags = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_info);
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_user_info_save;
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean user) {
        mEtUserName.setText(user.getName());
        mSex = user.getSex();
        // The sex value is used directly as the array index, so it must lie within user_sex; for
        // example, 0 shows the array's first entry.
        mTvSex.setText(getResources().getStringArray(R.array.user_sex)[mSex]);
        mTvCity.setText(user.getLocation());
        mEtUserIntroduce.setText(user.getIntro());
        mTvTrueName.setText(user.getTrue_name());
        mTvCompany.setText(user.getCompany());
        mTvIndustry.setText(user.getIndustry());
        mTvJob.setText(user.getOccupation());
        mTvBirthday.setText(user.getBirthday());
        mEtSchool.setText(user.getSchool());
        mTvHometown.setText(user.getHometown());
        mEtPositions.setText(user.getPositions());
        setAvatar(user);
        // A missing tag list becomes empty, so showTags shows the hint and a save sends an empty
        // id list.
        mTags = user.getTags() == null ? new ArrayList<>() : user.getTags();
        showTags();
    }

    @Override
    public void setAvatar(UserInfoBean user) {
        ImageUtils.loadCircleUserHeadPic(user, mIvHeadIcon);
    }

    /**
     * Rebuilds the tag row from mTags with a fresh adapter each time; the hint shows only when
     * there are no tags.
     */
    private void showTags() {
        List<String> tags = new ArrayList<>();
        for (UserTagBean tag : mTags) {
            tags.add(tag.getName());
        }
        mTvTagHint.setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
        mFlTags.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tag = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_info_tags, parent, false);
                tag.setText(name);
                return tag;
            }
        });
    }

    @Override
    protected void setRightClick() {
        // Every field is sent on each save, changed or not, under the server's field names; texts
        // are taken as shown, so an emptied field goes as an empty string.
        Map<String, Object> changes = new HashMap<>();
        changes.put("name", mEtUserName.getText().toString());
        changes.put("sex", mSex);
        changes.put("location", mTvCity.getText().toString());
        changes.put("intro", mEtUserIntroduce.getText().toString());
        changes.put("true_name", mTvTrueName.getText().toString());
        changes.put("company", mTvCompany.getText().toString());
        changes.put("industry", mTvIndustry.getText().toString());
        changes.put("occupation", mTvJob.getText().toString());
        changes.put("birthday", mTvBirthday.getText().toString());
        changes.put("school", mEtSchool.getText().toString());
        changes.put("hometown", mTvHometown.getText().toString());
        changes.put("positions", mEtPositions.getText().toString());
        // Tags go as their ids in mTags order; for example, two tags with ids 4 and 9 are sent as
        // [4, 9].
        List<Long> tagIds = new ArrayList<>();
        for (UserTagBean tag : mTags) {
            tagIds.add(tag.getId());
        }
        changes.put("tags", tagIds);
        mPresenter.saveUserInfo(changes);
    }

    @Override
    public void saveSuccess() {
        // Reached only after the presenter has stored the saved user with the sign-in record.
        mActivity.finish();
    }

    /**
     * Dispatches taps by the id of the tapped container; ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex_container:
                new AlertDialog.Builder(mActivity).setItems(R.array.user_sex, (dialog, which) -> {
                    // which is the position in user_sex, so it is kept as mSex and later sent
                    // unchanged.
                    mSex = which;
                    mTvSex.setText(getResources().getStringArray(R.array.user_sex)[which]);
                }).show();
                break;
            case R.id.ll_birthday_container:
                // The picker's month is zero-based, hence month + 1: month index 2 is written as
                // 03, between a four-digit year and a two-digit day.
                new DatePickerDialog(mActivity, (picker, year, month, day) -> mTvBirthday.setText(
                        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)), 1990, 0, 1).show();
                break;
            case R.id.ll_city_container:
                input(mTvCity);
                break;
            case R.id.ll_hometown_container:
                input(mTvHometown);
                break;
            case R.id.ll_company_container:
                input(mTvCompany);
                break;
            case R.id.ll_industry_container:
                // Industries are not chosen here; the presenter answers with showIndustryChoice.
                mPresenter.getIndustries();
                break;
            case R.id.rl_change_head_container:
                FilePicker.pick(this, "image/*", false, REQUEST_AVATAR);
                break;
            case R.id.ll_tag_container:
                mPresenter.getAllTags();
                break;
            case R.id.ll_job_conatiner:
                input(mTvJob);
                break;
            case R.id.ll_true_name_container:
                input(mTvTrueName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FilePicker.first is called before the request code is checked; only an avatar request
        // for which it yields a non-null uri leads to changeAvatar.
        Uri avatar = FilePicker.first(resultCode, data);
        if (requestCode == REQUEST_AVATAR && avatar != null) {
            mPresenter.changeAvatar(avatar);
        }
    }

    @Override
    public void showTagChoice(List<UserTagBean> tags) {
        // Marks each offered tag as checked when its id matches one in mTags, comparing every
        // offered tag with every chosen one.
        String[] names = new String[tags.size()];
        boolean[] checked = new boolean[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            names[i] = tags.get(i).getName();
            for (UserTagBean mine : mTags) {
                checked[i] |= mine.getId().equals(tags.get(i).getId());
            }
        }
        // Ticks write straight into checked, which OK then reads; Cancel leaves mTags as it was.
        new AlertDialog.Builder(mActivity).setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The new list follows the server's order of tags, not the order they were
                    // ticked in, and showTags redraws the row.
                    mTags = new ArrayList<>();
                    for (int i = 0; i < tags.size(); i++) {
                        if (checked[i]) {
                            mTags.add(tags.get(i));
                        }
                    }
                    showTags();
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void showIndustryChoice(List<String> industries) {
        // which indexes the same list the items were made from, so the chosen name is copied into
        // the industry field.
        new AlertDialog.Builder(mActivity).setItems(industries.toArray(new String[0]),
                (dialog, which) -> mTvIndustry.setText(industries.get(which))).show();
    }

    /** Asks for the text of the field in a dialog. */
    private void input(TextView field) {
        // The dialog starts with the field's current text and only OK writes back; the new text
        // stays in the view until the save gathers it.
        EditText editText = new EditText(mActivity);
        editText.setText(field.getText());
        new AlertDialog.Builder(mActivity).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> field.setText(editText.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** No key is handled here; the activity handles them. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
