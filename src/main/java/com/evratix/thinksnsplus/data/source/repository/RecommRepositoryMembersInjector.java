package com.evratix.thinksnsplus.data.source.repository;

/**
 * RecommRepository_MembersInjector under another name a component file calls.
 */
public class RecommRepositoryMembersInjector extends RecommRepository_MembersInjector {
}
