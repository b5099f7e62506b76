/*
 * Pages through the Q&A topics through the common client. The request is wrapped by onMain, so it
 * runs on the io scheduler and delivers on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * The Q&A topics the add-topic screen chooses from.
 */
public class AddTopicRepository extends BaseRepository {
    public AddTopicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * @param offset topics already shown
     */
    public Observable<List<QATopicBean>> getQATopics(Long offset, int limit) {
        return onMain(mServiceManager.getCommonClient().getQATopics(offset, limit));
    }
}
