package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_Factory under another name a component file calls.
 */
public class RepositoryModule_UserInfoRepositoryFactory extends UserInfoRepository_Factory {
}
