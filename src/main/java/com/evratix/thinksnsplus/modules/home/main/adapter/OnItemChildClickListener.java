/*
 * Gets taps on a child view inside a row, with that row's position.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.view.View;

public interface OnItemChildClickListener {

    void onClick(View view, int postion);
}
