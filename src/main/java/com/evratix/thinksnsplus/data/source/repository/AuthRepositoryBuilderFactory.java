package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_MembersInjector under another name a component file calls.
 */
public class AuthRepositoryBuilderFactory extends UserInfoRepository_MembersInjector {
}
