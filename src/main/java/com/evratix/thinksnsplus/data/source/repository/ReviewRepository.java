package com.evratix.thinksnsplus.data.source.repository;

/**
 * ReviewRepository_Factory under another name a component file calls.
 */
public class ReviewRepository extends ReviewRepository_Factory {
}
