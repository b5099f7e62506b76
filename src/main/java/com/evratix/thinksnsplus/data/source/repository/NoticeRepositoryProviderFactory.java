package com.evratix.thinksnsplus.data.source.repository;

/**
 * NoticeRepository_MembersInjector under another name a component file calls.
 */
public class NoticeRepositoryProviderFactory extends NoticeRepository_MembersInjector {
}
