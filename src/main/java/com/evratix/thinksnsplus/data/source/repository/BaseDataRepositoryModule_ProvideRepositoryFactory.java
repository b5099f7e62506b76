package com.evratix.thinksnsplus.data.source.repository;

/**
 * DataRepository_Factory under another name a component file calls.
 */
public class BaseDataRepositoryModule_ProvideRepositoryFactory extends DataRepository_Factory {
}
