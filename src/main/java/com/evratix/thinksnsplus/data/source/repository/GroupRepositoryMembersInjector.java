package com.evratix.thinksnsplus.data.source.repository;

/**
 * GroupRepository_MembersInjector under another name a component file calls.
 */
public class GroupRepositoryMembersInjector extends GroupRepository_MembersInjector {
}
