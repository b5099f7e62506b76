/*
 * Shows the state of the user's personal, company and expert certifications and starts the
 * matching application flow when a row is tapped. Each onResume asks the presenter for
 * certifications. setCertification stores the list and sets a status icon beside each row's text.
 * Click handling reads the stored list through findCertification, so every lookup returns null
 * until the first result arrives. A personal application needs a real name, company and position
 * on the logged-in user, and an expert application needs a passed personal certification.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;

import java.util.List;

public class MyCertificationFragment extends TSFragment<MyCertificationContract.Presenter> implements MyCertificationContract.View {
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.fl_personal)
    FrameLayout mFlPersonal;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.fl_company)
    FrameLayout mFlCompany;
    @BindView(R.id.tv_expert)
    TextView mTvExpert;
    @BindView(R.id.fl_expert)
    FrameLayout mFlExpert;

    /**
     * Built lazily the first time the incomplete-info prompt is needed, then reused.
     */
    private ActionPopupWindow popupWindow;

    /**
     * The last non-null list passed to setCertification; null until then.
     */
    private List<UserCertificationInfo> certifications;

    public static MyCertificationFragment newInstance() {
        return new MyCertificationFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_certification);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested again on every resume, so coming back from an application screen refreshes the
        // icons and the list that the click rules depend on.
        mPresenter.requestCertification();
    }

    @OnClick({R.id.fl_personal, R.id.fl_company, R.id.fl_expert})
    public void onViewClicked(View view) {
        // Looked up before the switch because both the personal and the expert branches use it.
        UserCertificationInfo personal = findCertification("user");
        switch (view.getId()) {
            case R.id.fl_personal:
                UserInfoBean userInfo = AppApplication.getCurrentLoginAuth().getUser();
                // real name, company and position must all be filled in before applying
                if (TextUtils.isEmpty(userInfo.getTrue_name()) || TextUtils.isEmpty(userInfo.getCompany())
                        || TextUtils.isEmpty(userInfo.getPositions())) {
                    showCompleteInfoPopup();
                } else {
                    // True when there is no personal record yet, or its status is neither PASS nor
                    // REVIEWING (REJECTED, for example). A pending or passed application cannot be
                    // started again.
                    boolean can = personal != null && (personal.getStatus() != UserCertificationInfo.CertifyStatusEnum.PASS.value && personal.getStatus() != UserCertificationInfo.CertifyStatusEnum.REVIEWING.value)
                            || personal == null;
                    if (can) {
                        SendCertificationBean sendCertificationBean = new SendCertificationBean();
                        // An existing record turns the request into an update that starts from the
                        // files submitted before.
                        if (personal != null) {
                            sendCertificationBean.setUpdate(true);
                            sendCertificationBean.setFiles(personal.getData().getFiles());
                        }
                        SendCertificationActivity.start(mActivity, sendCertificationBean);
                    }
                }
                break;
            case R.id.fl_company:
                // The company row only shows a not-open message, even though setCertification sets
                // its icon for an "org" entry.
                showMessage(getString(R.string.not_open));
                break;
            case R.id.fl_expert:
                // An expert application needs a passed personal certification. If the list or the
                // record is missing, or the status is anything else, the row only shows a message.
                if (personal == null || personal.getStatus() != UserCertificationInfo.CertifyStatusEnum.PASS.value) {
                    showMessage(getString(R.string.please_finish_personal_certification));
                    return;
                }

                UserCertificationInfo expert = findCertification("expert");
                // Same rule as the personal row: allowed with no expert record, or with one that
                // is neither PASS nor REVIEWING. The flag passed on tells the next screen whether
                // an earlier expert record exists.
                boolean can = expert == null ||
                        expert.getStatus() != UserCertificationInfo.CertifyStatusEnum.PASS.value &&
                                expert.getStatus() != UserCertificationInfo.CertifyStatusEnum.REVIEWING.value;
                if (can) {
                    ExpertCertificationActivity.start(mActivity, expert != null);
                }
                break;
        }
    }

    private void showCompleteInfoPopup() {
        if (popupWindow == null) {
            popupWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.info_publish_hint))
                    .item6Str(getString(R.string.go_complete))
                    .desStr(getString(R.string.user_certification_must_complete_info))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .bottomClickListener(() -> popupWindow.hide())
                    .item6ClickListener(() -> {
                        // Hides the popup before opening the profile editor, where the missing
                        // fields can be filled in.
                        popupWindow.hide();
                        UserInfoActivity.start(mActivity);
                    })
                    .build();
        }
        popupWindow.show();
    }

    /**
     * Scans the list in order and returns the first entry whose category name equals type. Returns
     * null both when no list has arrived yet and when nothing matches.
     */
    private UserCertificationInfo findCertification(String type) {
        if (certifications != null) {
            for (UserCertificationInfo certification : certifications) {
                if (type.equals(certification.getCategory().getName())) {
                    return certification;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public void setCertification(List<UserCertificationInfo> certificationInfos) {
        // A null list is ignored, leaving the previous list and icons in place. Rows whose
        // category is missing from a new list also keep their old icon.
        if (certificationInfos != null) {
            certifications = certificationInfos;
            for (UserCertificationInfo certification : certificationInfos) {
                if ("user".equals(certification.getCategory().getName())) {
                    mTvPersonal.setCompoundDrawablesWithIntrinsicBounds(0, 0, getStatusIcon(certification.getStatus()), 0);
                } else if ("org".equals(certification.getCategory().getName())) {

                    mTvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, getStatusIcon(certification.getStatus()), 0);
                } else if ("expert".equals(certification.getCategory().getName())) {

                    mTvExpert.setCompoundDrawablesWithIntrinsicBounds(0, 0, getStatusIcon(certification.getStatus()), 0);
                }

            }

        }

    }

    /**
     * Maps a status to a drawable id. Any other status gives 0, which
     * setCompoundDrawablesWithIntrinsicBounds treats as no drawable, so the icon is cleared.
     */
    private int getStatusIcon(long status) {
        int r_id = 0;
        if (status == UserCertificationInfo.CertifyStatusEnum.REVIEWING.value) {
            r_id = R.mipmap.icon_certification_had_apply;
        } else if (status == UserCertificationInfo.CertifyStatusEnum.PASS.value) {
            r_id = R.mipmap.icon_certification_had_pass;
        } else if (status == UserCertificationInfo.CertifyStatusEnum.REJECTED.value) {
            r_id = R.mipmap.icon_certification_had_reject;
        }
        return r_id;
    }
}
