package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserRepository_MembersInjector under another name a component file calls.
 */
public class FriendRepositoryC extends UserRepository_MembersInjector {
}
