/*
 * Single-method callback that passes one untyped object back to its caller.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

public interface OnOperateSuccessListener {

    void onOperateSuccess(Object t);
}
