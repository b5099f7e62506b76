package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserRepository_MembersInjector under another name a component file calls.
 */
public class UserRepositoryMembersInjector extends UserRepository_MembersInjector {
}
