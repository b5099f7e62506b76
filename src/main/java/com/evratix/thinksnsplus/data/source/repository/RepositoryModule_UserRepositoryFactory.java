package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserRepository_Factory under another name a component file calls.
 */
public class RepositoryModule_UserRepositoryFactory extends UserRepository_Factory {
}
