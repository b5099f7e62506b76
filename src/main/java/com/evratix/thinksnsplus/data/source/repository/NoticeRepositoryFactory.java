package com.evratix.thinksnsplus.data.source.repository;

/**
 * NoticeRepository_Factory under another name a kept component file calls.
 */
public class NoticeRepositoryFactory extends NoticeRepository_Factory {
}
