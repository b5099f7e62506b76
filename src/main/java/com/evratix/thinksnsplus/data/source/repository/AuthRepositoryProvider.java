package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserInfoRepository_Factory under another name a component file calls.
 */
public class AuthRepositoryProvider extends UserInfoRepository_Factory {
}
