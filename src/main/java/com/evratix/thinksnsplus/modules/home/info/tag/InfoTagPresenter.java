/*
 * Loads the tag tree for the screen from RecommRepository, flattens its two category groups into
 * one list and passes that to the view. The view is fixed at construction and the repository is
 * injected afterwards, so getInfoTagList must not run before injection completes.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

@FragmentScoped
public class InfoTagPresenter extends BasePresenter<InfoTagContract.View> implements InfoTagContract.Presenter {

    @Inject
    RecommRepository infoRepository;

    @Inject
    public InfoTagPresenter(InfoTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInfoTagList() {
        // The subscription is registered with the base presenter through addSubscription.
        addSubscription(infoRepository.getInfoTypeV2("shicao")
                .map(new Func1<InfoTypeBean, List<InfoTagBean>>() {
                    @Override
                    public List<InfoTagBean> call(InfoTypeBean infoTypeBean) {
                        // Keeps my_cates before more_cates: two of the first and three of the
                        // second give five tags, indices 0 and 1 coming from my_cates. Both lists
                        // are read with size(), so each must be non-null.
                        ArrayList<InfoTagBean> result = new ArrayList<>();
                        for (int i = 0; i < infoTypeBean.getMy_cates().size(); i++) {
                            result.add(infoTypeBean.getMy_cates().get(i).convertInfoTagBean());
                        }
                        for (int i = 0; i < infoTypeBean.getMore_cates().size(); i++) {
                            result.add(infoTypeBean.getMore_cates().get(i).convertInfoTagBean());
                        }
                        return result;
                    }
                })
                .subscribe(new BaseSubscriber<List<InfoTagBean>>() {
                    @Override
                    protected void onSuccess(List<InfoTagBean> infoTagBeans) {
                        // Only onSuccess is overridden, so failures are left to BaseSubscriber and
                        // setInfoTagList is not called.
                        mRootView.setInfoTagList(infoTagBeans);
                    }
                }));
    }
}
