package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.thinksnsplus.base.InjectComponent;

/**
 * Injects the @ user list; AtUserListComponentImpl builds its graph.
 */
public interface AtUserListComponent extends InjectComponent {
}
