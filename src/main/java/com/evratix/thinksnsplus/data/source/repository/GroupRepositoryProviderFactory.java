package com.evratix.thinksnsplus.data.source.repository;

/**
 * GroupRepository_Factory under another name a component file calls.
 */
public class GroupRepositoryProviderFactory extends GroupRepository_Factory {
}
