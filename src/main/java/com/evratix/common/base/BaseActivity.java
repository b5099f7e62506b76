/*
 * Abstract activity whose only addition is the mPresenter field that an injector fills.
 */
package com.evratix.common.base;

import android.support.v7.app.AppCompatActivity;


/**
 * An activity that holds the presenter its component injects.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    protected P mPresenter;
}
