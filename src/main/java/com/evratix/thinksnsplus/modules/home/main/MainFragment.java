/*
 * Holds two injected fields, the data repository and a config source named mainApi, for an
 * injector to fill; it has no view or behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.data.source.a.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;

import javax.inject.Inject;

/**
 * The fields that MainFragmentInjector fills.
 */
public class MainFragment extends Fragment {
    @Inject
    DataRepository dataRepository;
    @Inject
    ConfigLocalSource mainApi;
}
