package com.evratix.thinksnsplus.data.source.repository;

/**
 * RecommRepository_Factory under another name a kept component file calls.
 */
public class RecommRepositoryFactory extends RecommRepository_Factory {
}
