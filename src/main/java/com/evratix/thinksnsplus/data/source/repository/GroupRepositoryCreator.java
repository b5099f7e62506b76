package com.evratix.thinksnsplus.data.source.repository;

/**
 * GroupRepository_MembersInjector under another name a component file calls.
 */
public class GroupRepositoryCreator extends GroupRepository_MembersInjector {
}
