/*
 * Holds the view handed to its constructor and supplies that same object wherever
 * RelationShipListContract.View is injected in this component.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import dagger.Module;
import dagger.Provides;

@Module
public class RelationShipListModule {
    private RelationShipListContract.View view;

    public RelationShipListModule(RelationShipListContract.View view) {
        this.view = view;
    }

    @Provides
    public RelationShipListContract.View provideView() {
        return view;
    }

}
