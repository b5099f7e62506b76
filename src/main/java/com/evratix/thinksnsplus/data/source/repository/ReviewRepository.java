package com.evratix.thinksnsplus.data.source.repository;

/**
 * ReviewRepository_Factory under another name a kept component file calls.
 */
public class ReviewRepository extends ReviewRepository_Factory {
}
