/*
 * Loads the rows of a list screen, from the network or the cache.
 */
package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The presenter of a list screen.
 */
public interface ITSListPresenter<T> extends IBasePresenter {

    /**
     * The list fragments pass 0 and false for a first page; TSListFragment's load-more passes the
     * row count and true.
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    boolean insertOrUpdateData(@NotNull List<T> data, boolean isLoadMore);
}
