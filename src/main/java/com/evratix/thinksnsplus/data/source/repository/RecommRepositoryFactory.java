package com.evratix.thinksnsplus.data.source.repository;

/**
 * RecommRepository_Factory under another name a component file calls.
 */
public class RecommRepositoryFactory extends RecommRepository_Factory {
}
