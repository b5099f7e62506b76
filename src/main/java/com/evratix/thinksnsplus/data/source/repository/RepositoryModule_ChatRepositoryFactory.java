package com.evratix.thinksnsplus.data.source.repository;

/**
 * ChatRepository_Factory under another name a kept component file calls.
 */
public class RepositoryModule_ChatRepositoryFactory extends ChatRepository_Factory {
}
