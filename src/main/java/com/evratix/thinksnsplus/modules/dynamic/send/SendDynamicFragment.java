/*
 * Lets the user write a post, attach media, mention a user, and publish. The title resource id
 * from the arguments chooses the mode: the image title allows up to nine images, the video title
 * allows one video, and any other title allows text only. Picked files are kept in mPicked, and
 * the same list is handed to the presenter when the toolbar's right button is pressed. Results
 * from the file picker and the mention screen are told apart by their request codes.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.utils.FilePicker;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A text box, and for an image post up to nine picked images, for a video post one picked video;
 * its @ button puts a chosen user's name in, the toolbar's right button publishes it and closes
 * the screen.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {
    /**
     * The two request codes differ so onActivityResult can tell a file pick from a mention.
     */
    private static final int REQUEST_PICK = 1;
    private static final int MAX_IMAGES = 9;
    private static final int REQUEST_CODE_AT = 100;

    private EditText mEtContent;
    private ViewGroup mGlImages;
    /**
     * Files picked so far, in pick order; the list is only ever added to.
     */
    private final List<Uri> mPicked = new ArrayList<>();

    public static SendDynamicFragment newInstance(int titleRes) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        Bundle args = new Bundle();
        args.putInt(SendDynamicActivity.TITLE_RES, titleRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(getArguments().getInt(SendDynamicActivity.TITLE_RES));
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_add_yellow;
    }

    @Override
    protected void initView(View rootView) {
        mEtContent = rootView.findViewById(R.id.et_dynamic_content);
        Letter letter = (Letter) getArguments().getSerializable(SendDynamicActivity.LETTER);
        if (letter != null) {
            // A forwarded post starts as "//@" plus the letter's name, a full-width colon and its
            // content.
            mEtContent.setText("//@" + letter.getName() + "：" + letter.getContent());
        }
        mGlImages = rootView.findViewById(R.id.gl_images);
        TextView add = rootView.findViewById(R.id.tv_add_pic);
        // A text post hides the add button, so no files can be picked for it.
        boolean images = getArguments().getInt(SendDynamicActivity.TITLE_RES) == R.string.send_image_dynamic;
        add.setVisibility(images || isVideo() ? View.VISIBLE : View.GONE);
        add.setText(isVideo() ? R.string.dynamic_add_video : R.string.dynamic_add_image);
        // Several files may be picked at once for images, but only one for a video.
        add.setOnClickListener(v -> FilePicker.pick(this, isVideo() ? "video/*" : "image/*", !isVideo(), REQUEST_PICK));
        // The presenter is given the dynamic and upload repositories from the AppComponent.
        MvpPresenterInjector.injectApplication(new SendDynamicPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseDynamicRepository(),
                AppApplication.AppComponentHolder.getAppComponent().uploadRepository()), AppApplication::getInstance);
        rootView.findViewById(R.id.tv_at).setOnClickListener(v -> AtUserActivity.startForResult(this, REQUEST_CODE_AT));
    }

    private boolean isVideo() {
        return getArguments().getInt(SendDynamicActivity.TITLE_RES) == R.string.send_vidoe;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AT && resultCode == Activity.RESULT_OK) {
            UserInfoBean user = (UserInfoBean) data.getSerializableExtra(AtUserActivity.RESULT_USER);
            // The mention is inserted at the cursor, followed by a space, rather than appended at
            // the end.
            mEtContent.getText().insert(mEtContent.getSelectionStart(), "@" + user.getName() + " ");
            return;
        }
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) {
            return;
        }
        for (Uri uri : FilePicker.picked(data)) {
            // Picks beyond the cap are dropped without notice; for example, with 7 images already
            // picked and 4 more chosen, only the first 2 are kept.
            if (mPicked.size() < (isVideo() ? 1 : MAX_IMAGES)) {
                mPicked.add(uri);
                View view = ImageUtils.addDynamicImageView(mGlImages, isVideo());
                // A video gets its slot in the grid, but no preview is loaded into it.
                if (!isVideo()) {
                    ImageUtils.loadLocalImage((ImageView) view, uri);
                }
            }
        }
    }

    @Override
    protected void setRightClick() {
        // The text, every picked file and the mode are passed as they are; the screen stays open
        // until sendDynamicSuccess.
        mPresenter.sendDynamic(mEtContent.getText().toString(), mPicked, isVideo());
    }

    @Override
    public void sendDynamicSuccess() {
        mActivity.finish();
    }
}
