package com.evratix.thinksnsplus.data.source.repository;

/**
 * DataRepository_Factory under another name a component file calls.
 */
public class DataRepositoryFactory extends DataRepository_Factory {
}
