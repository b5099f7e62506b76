/*
 * Holds the view given at construction and returns that same instance whenever the component asks
 * for the view.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import dagger.Module;
import dagger.Provides;

@Module
public class UserExpertModule {
  private UserExpertContract.View view;

  public UserExpertModule(UserExpertContract.View view) {  
    this.view = view;
  }

  @Provides
  public UserExpertContract.View provideView() {  
    return view;
  }
}
