package com.evratix.thinksnsplus.data.source.repository;

/**
 * NoticeRepository_Factory under another name a component file calls.
 */
public class NoticeRepositoryHolderFactory extends NoticeRepository_Factory {
}
