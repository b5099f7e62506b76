package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_MembersInjector under another name a kept component file calls.
 */
public class UserInfoRepositoryMembersInjector extends UserInfoRepository_MembersInjector {
}
