/*
 * Carries the screen's view into the graph. The constructor stores the view without checking it,
 * and provideView returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeDetailsModule {
    NoticeDetailsContract.View view;

    public NoticeDetailsModule(NoticeDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    NoticeDetailsContract.View provideView() {
        return this.view;
    }
}
