package com.evratix.thinksnsplus.data.source.repository;

/**
 * MessageRepository_Factory under another name a kept component file calls.
 */
public class MessageRepositoryFactory extends MessageRepository_Factory {
}
