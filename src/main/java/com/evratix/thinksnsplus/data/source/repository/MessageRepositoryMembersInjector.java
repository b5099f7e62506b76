package com.evratix.thinksnsplus.data.source.repository;

/**
 * MessageRepository_MembersInjector under another name a component file calls.
 */
public class MessageRepositoryMembersInjector extends MessageRepository_MembersInjector {
}
