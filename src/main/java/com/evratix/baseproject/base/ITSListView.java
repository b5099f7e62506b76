/*
 * Lets a list presenter hand rows to the screen and read its page and rows.
 */
package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The view of a list screen: the presenter hands it each page.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    /**
     * A refreshed first page replaces the list, a further page is appended.
     */
    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * A failed load keeps the list as it is.
     */
    void onResponseError(Throwable throwable, boolean isLoadMore);

    /** The page being loaded, from 1. */
    int getPage();

    /**
     * The implementations return their own live list, not a copy, so changes show on the next
     * refreshData.
     */
    List<T> getListDatas();

    void refreshData();

    void refreshData(int position);
}
