package com.evratix.thinksnsplus.data.source.repository;

/**
 * AuthRepository_Factory under another name a component file calls.
 */
public class AuthRepositoryFactory extends AuthRepository_Factory {
}
