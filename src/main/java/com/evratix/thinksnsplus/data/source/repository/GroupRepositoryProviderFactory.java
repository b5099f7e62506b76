package com.evratix.thinksnsplus.data.source.repository;

/**
 * GroupRepository_Factory under another name a kept component file calls.
 */
public class GroupRepositoryProviderFactory extends GroupRepository_Factory {
}
