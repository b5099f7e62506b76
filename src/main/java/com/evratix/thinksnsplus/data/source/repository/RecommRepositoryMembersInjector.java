package com.evratix.thinksnsplus.data.source.repository;

/**
 * RecommRepository_MembersInjector under another name a kept component file calls.
 */
public class RecommRepositoryMembersInjector extends RecommRepository_MembersInjector {
}
