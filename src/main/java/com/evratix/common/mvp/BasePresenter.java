/*
 * The constructor stores one view under three field names, and setApplication stores the
 * application under two. After injection, setupListeners links the view to this presenter and
 * registers it on the default EventBus. onDestroy undoes that registration and ends every
 * subscription added through addSubscrebe or addSubscription.
 */
package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter over one view. The view (and the application) stand under both names the presenters
 * use. Once injected, the presenter hands itself to its view.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    /**
     * mRootView, rootView and mView always hold the same view.
     */
    protected V mRootView;
    protected V rootView;
    protected V mView;
    /**
     * mContext and context stay null until setApplication runs.
     */
    protected Application mContext;
    protected Application context;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        this.rootView = rootView;
        this.mView = rootView;
    }

    /**
     * Called by the injector with the application.
     */
    protected void setApplication(Application application) {
        this.mContext = application;
        this.context = application;
    }

    /**
     * Called after injection: the view gets this presenter, and the presenter the events of its
     * {@code @Subscriber} methods.
     */
    @SuppressWarnings("unchecked")
    public void setupListeners() {
        // A null view throws NullPointerException here, before the presenter is registered.
        mRootView.setPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps a subscription until the presenter is destroyed.
     */
    public void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            // Created on first use, so a presenter that adds nothing never makes one.
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void addSubscription(Subscription subscription) {
        addSubscrebe(subscription);
    }

    /**
     * Ends the subscriptions still running; the view calls it when it goes away.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mCompositeSubscription != null) {
            // An unsubscribed CompositeSubscription unsubscribes anything added to it later at
            // once, so subscriptions added after onDestroy do not keep running.
            mCompositeSubscription.unsubscribe();
        }
    }
}
