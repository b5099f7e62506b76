package com.evratix.thinksnsplus.data.beans;

/** A chat group as the group list shows it. */
public class ChatGroupBeanForGroupList extends ChatGroupBean {
}
