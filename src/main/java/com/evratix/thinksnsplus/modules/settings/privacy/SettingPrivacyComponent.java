package com.evratix.thinksnsplus.modules.settings.privacy;

import com.evratix.thinksnsplus.base.InjectComponent;

/**
 * Injects the privacy settings screen; DaggerSettingPrivacyComponent builds its graph.
 */
public interface SettingPrivacyComponent extends InjectComponent<SettingPrivacyActivity> {
}
