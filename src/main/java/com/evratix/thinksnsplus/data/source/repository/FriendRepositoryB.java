package com.evratix.thinksnsplus.data.source.repository;

/**
 * UserRepository_Factory under another name a component file calls.
 */
public class FriendRepositoryB extends UserRepository_Factory {
}
