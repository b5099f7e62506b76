package com.evratix.thinksnsplus.data.source.repository;

/**
 * AuthRepository_Factory under another name a component file calls.
 */
public class RepositoryModule_AuthRepositoryFactory extends AuthRepository_Factory {
}
