/*
 * Stand-in for Hyphenate's message body (not served): the kind of content a message carries.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
