package com.evratix.thinksnsplus.modules.wallet.integration;

import com.evratix.thinksnsplus.base.InjectComponent;

/**
 * Injects the points screen; MineIntegrationComponentImpl builds its graph.
 */
public interface MineIntegrationComponent extends InjectComponent<MineIntegrationActivity> {
}
