/*
 * Builds PersonalContainerFragment from the intent's extras.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalContainerFragment;

/**
 * Hosts the personal page of the user in its extras.
 */
public class PersonalCenterActivity extends TSActivity<Object, PersonalContainerFragment> {

    @Override
    protected PersonalContainerFragment getFragment() {
        PersonalContainerFragment fragment = new PersonalContainerFragment();
        // The whole extras bundle becomes the arguments, so getUserInfo reads the user stored
        // under PERSONAL_CENTER_DATA.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
    }
}
