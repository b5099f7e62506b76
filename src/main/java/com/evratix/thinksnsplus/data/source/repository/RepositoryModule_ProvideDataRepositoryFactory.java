package com.evratix.thinksnsplus.data.source.repository;

/**
 * DataRepository_MembersInjector under another name a component file calls.
 */
public class RepositoryModule_ProvideDataRepositoryFactory extends DataRepository_MembersInjector {
}
