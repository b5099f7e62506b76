/*
 * Builds the add-topic screen's injector by hand. build returns a component whose inject creates a
 * presenter over the module's view, gives it a topics repository made from the app component's
 * service manager, and sets that presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.data.source.repository.AddTopicRepository;

/**
 * Injects the add-topic screen: a presenter over the fragment, filled by its kept injector with
 * the topics repository; the injector's other providers are not read.
 */
public interface AddTopicComponent extends InjectComponent<AddTopicActivity> {

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private AppComponent appComponent;
        private AddTopicModule module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder addTopicModule(AddTopicModule module) {
            this.module = module;
            return this;
        }

        /**
         * appComponent and the module are read only when inject runs, so both must be set by then.
         */
        public AddTopicComponent build() {
            return activity -> {
                // Every inject call makes a new presenter and a new repository.
                AddTopicPresenter presenter = new AddTopicPresenter(module.mView);
                AddTopicRepository repository = new AddTopicRepository(appComponent.serviceManager());
                // Five providers return null; only the application provider and the last one,
                // which hands over the repository made above, give values.
                AddTopicMembersInjector.create(appComponent::Application, () -> null, () -> null, () -> null,
                        () -> null, () -> null, () -> repository).injectMembers(presenter);
                // The activity's presenter provider returns this same presenter instance.
                BaseActivityInjector.injectPresenter(activity, () -> presenter);
            };
        }
    }
}
