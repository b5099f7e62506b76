package com.evratix.thinksnsplus.data.source.repository;

/**
 * ChatRepository_MembersInjector under another name a component file calls.
 */
public class ChatRepositoryMembersInjector extends ChatRepository_MembersInjector {
}
