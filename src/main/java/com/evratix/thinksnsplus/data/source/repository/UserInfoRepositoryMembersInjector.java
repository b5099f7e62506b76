package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_MembersInjector under another name a component file calls.
 */
public class UserInfoRepositoryMembersInjector extends UserInfoRepository_MembersInjector {
}
