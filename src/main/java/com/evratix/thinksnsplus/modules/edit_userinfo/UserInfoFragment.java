package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.DatePickerDialog;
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
 * The signed-in user's information. Texts are typed in place; sex, birthday and the other fields
 * open a chooser or an input. The toolbar's right button saves.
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

    private int mSex;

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
        List<String> tags = new ArrayList<>();
        if (user.getTags() != null) {
            for (UserTagBean tag : user.getTags()) {
                tags.add(tag.getName());
            }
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
        mPresenter.saveUserInfo(changes);
    }

    @Override
    public void saveSuccess() {
        mActivity.finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex_container:
                new AlertDialog.Builder(mActivity).setItems(R.array.user_sex, (dialog, which) -> {
                    mSex = which;
                    mTvSex.setText(getResources().getStringArray(R.array.user_sex)[which]);
                }).show();
                break;
            case R.id.ll_birthday_container:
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
                input(mTvIndustry);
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

    /** Asks for the text of the field in a dialog. */
    private void input(TextView field) {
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
