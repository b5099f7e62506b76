package com.evratix.thinksnsplus.data.source.repository;

/**
 * ChatRepository_Factory under another name a component file calls.
 */
public class ChatRepositoryFactory extends ChatRepository_Factory {
}
