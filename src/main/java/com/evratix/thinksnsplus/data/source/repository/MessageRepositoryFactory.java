package com.evratix.thinksnsplus.data.source.repository;

/**
 * MessageRepository_Factory under another name a component file calls.
 */
public class MessageRepositoryFactory extends MessageRepository_Factory {
}
