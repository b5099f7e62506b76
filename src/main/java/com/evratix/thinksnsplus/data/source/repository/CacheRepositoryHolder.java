package com.evratix.thinksnsplus.data.source.repository;

/**
 * ChatRepository_MembersInjector under another name a component file calls.
 */
public class CacheRepositoryHolder extends ChatRepository_MembersInjector {
}
