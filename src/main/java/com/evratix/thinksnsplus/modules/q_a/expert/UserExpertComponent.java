package com.evratix.thinksnsplus.modules.q_a.expert;

import com.evratix.thinksnsplus.base.InjectComponent;

/**
 * Injects the user's Q&A page; DaggerUserExpertComponent builds its graph.
 */
public interface UserExpertComponent extends InjectComponent {
}
