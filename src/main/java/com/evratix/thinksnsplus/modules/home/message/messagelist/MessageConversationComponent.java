/*
 * Fragment-scoped component that needs a MessageConversationModule instance, for the view, and an
 * AppComponent, for shared dependencies, when it is built. Its only own method injects a
 * ChooseFriendActivity.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import dagger.Component;

@FragmentScoped
@Component(
		modules = { MessageConversationModule.class },
		dependencies= { AppComponent.class }
)
public interface MessageConversationComponent extends InjectComponent {
	void inject(ChooseFriendActivity ChooseFriendActivity);
}
