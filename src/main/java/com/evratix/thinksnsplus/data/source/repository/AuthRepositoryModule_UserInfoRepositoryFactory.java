package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_MembersInjector under another name a component file calls.
 */
public class AuthRepositoryModule_UserInfoRepositoryFactory extends UserInfoRepository_MembersInjector {
}
