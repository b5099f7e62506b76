package com.evratix.thinksnsplus.data.source.repository;

/**
 * AuthRepository_Factory under another name a kept component file calls.
 */
public class AuthRepositoryFactory extends AuthRepository_Factory {
}
