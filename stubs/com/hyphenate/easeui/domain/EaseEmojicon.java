/*
 * Stand-in for EaseUI's emoji (not served), in the form the app calls: a named emoji that is
 * typed as its Unicode text.
 */
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    public enum Type {
        UNICODE
    }

    private final String name;
    private final String emojiText;
    private final Type type;

    public EaseEmojicon(String name, String emojiText, Type type) {
        this.name = name;
        this.emojiText = emojiText;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public Type getType() {
        return type;
    }
}
