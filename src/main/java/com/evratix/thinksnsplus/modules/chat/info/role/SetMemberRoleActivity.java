/*
 * Opens the screen that lists a group's owner and admins, passing the group id by intent extra.
 * The activity copies its extras into a SetMemberRoleFragment, which reads the id under the same
 * key. It then builds a MemberRolePresenter by hand from the application component, with that
 * fragment as the view. componentInject therefore has to run after the container fragment exists.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;

/**
 * 群管理员: the owner and admins of a group, which the owner sets.
 */
public class SetMemberRoleActivity extends TSActivity<MemberRolePresenter, SetMemberRoleFragment> {
    /**
     * Key under which the group id travels from the intent into the fragment's arguments.
     */
    public static final String BUNDLE_GROUP_ID = "group_id";

    /**
     * The group id is only carried along here; it is read later by
     * SetMemberRoleFragment.getGroupId.
     */
    public static void startSetMemberRoleActivity(Context context, String groupId) {
        context.startActivity(new Intent(context, SetMemberRoleActivity.class).putExtra(BUNDLE_GROUP_ID, groupId));
    }

    @Override
    protected SetMemberRoleFragment getFragment() {
        SetMemberRoleFragment fragment = new SetMemberRoleFragment();
        // The fragment gets the intent's whole extras bundle, so it can read BUNDLE_GROUP_ID under
        // the same key the starter wrote.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // Builds the presenter without a component: its members injector gets the application, a
        // GroupRepository over the app's service manager, and a view supplier that returns the
        // current container fragment.
        mPresenter = MemberRolePresenterFactory.create(MemberRolePresenterMembersInjector.create(appComponent::Application,
                () -> null, () -> null, () -> null, () -> null, () -> null,
                () -> new GroupRepository(appComponent.serviceManager())), () -> mContanierFragment).get();
    }
}
