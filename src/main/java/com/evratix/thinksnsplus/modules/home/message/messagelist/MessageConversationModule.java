/*
 * Supplies the view passed to the constructor. provideView returns that same reference every time,
 * and a null one fails in MessageConversationModule_ProvideViewFactory.get.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageConversationModule {

	private MessageConversationContract.View view;

	public MessageConversationModule(MessageConversationContract.View view) {
		this.view = view;
	}

	@Provides
	public MessageConversationContract.View provideView() {
		return view;
	}

}
