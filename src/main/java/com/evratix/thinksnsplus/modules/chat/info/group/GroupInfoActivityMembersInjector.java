/*
 * Injects a GroupInfoActivity by passing it, together with the provider of its GroupInfoPresenter,
 * to BaseActivityInjector.injectActivity. The component builds one of these injectors and reuses
 * it for every inject call.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivityMembersInjector implements MembersInjector<GroupInfoActivity> {
  private final Provider<GroupInfoPresenter> provider;

  public GroupInfoActivityMembersInjector(Provider<GroupInfoPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GroupInfoActivity> create(Provider<GroupInfoPresenter> provider) {      
      return new GroupInfoActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(GroupInfoActivity activity) {  
    // A null activity fails here with a NullPointerException before the shared base injector is
    // reached.
    if (activity == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectActivity(activity, provider);
  }
}
