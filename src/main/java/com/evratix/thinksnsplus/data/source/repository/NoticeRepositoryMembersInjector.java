package com.evratix.thinksnsplus.data.source.repository;

/**
 * NoticeRepository_MembersInjector under another name a kept component file calls.
 */
public class NoticeRepositoryMembersInjector extends NoticeRepository_MembersInjector {
}
