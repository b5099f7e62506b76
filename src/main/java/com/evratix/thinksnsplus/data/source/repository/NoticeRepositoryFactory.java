package com.evratix.thinksnsplus.data.source.repository;

/**
 * NoticeRepository_Factory under another name a component file calls.
 */
public class NoticeRepositoryFactory extends NoticeRepository_Factory {
}
