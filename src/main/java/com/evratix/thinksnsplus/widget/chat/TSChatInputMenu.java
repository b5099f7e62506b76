/*
 * Extends the chat input menu so that it inflates its own primary menu layout. When no emoji
 * groups are supplied, it builds one default unicode emoji group from the "emoji.json" file that
 * EmojiUtils reads and parses into a map. init attaches the primary menu, then the emoji menu,
 * then calls processChatMenu and chatExtendMenu.init. It does this only while the inherited inited
 * flag is false, so later calls do nothing. getEmoji flattens the parsed map into two parallel
 * lists, and createData pairs them up into emojicons.
 */
package com.evratix.thinksnsplus.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.zhiyi.emoji.EmojiUtils;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TSChatInputMenu extends EaseChatInputMenu {
    public TSChatInputMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TSChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TSChatInputMenu(Context context) {
        super(context);
    }


    @Override
    public  EaseChatPrimaryMenuBase setPrimaryMenuView(){
        // The view is inflated with a null parent, so it gets its layout params when init adds it
        // to primaryMenuContainer. The cast throws ClassCastException unless the layout's root is
        // a TSChatPrimaryMenu.
        return (TSChatPrimaryMenu) layoutInflater.inflate(R.layout.view_ts_chat_primary_menu, null);
    }

    @Override
    public void init(List<EaseEmojiconGroupEntity> groups) {
        // Without this guard, a second call would add the same menu views again, and adding a view
        // that already has a parent throws IllegalStateException.
        if(!inited){
            if(chatPrimaryMenu == null){
                chatPrimaryMenu = setPrimaryMenuView();
            }
            primaryMenuContainer.addView(chatPrimaryMenu);

            if(emojiconMenu == null){
                emojiconMenu = (EaseEmojiconMenu) layoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null);
                // Only a null argument triggers the default group with the ee_1 icon. An empty
                // non-null list is passed through unchanged, so the menu gets no emoji.
                if(groups == null){
                    groups = new ArrayList<>();
                    EaseEmojiconGroupEntity group = new EaseEmojiconGroupEntity(R.drawable.ee_1, getEmoji(), EaseEmojicon.Type.UNICODE);
                    groups.add(group);
                }
                ((EaseEmojiconMenu)emojiconMenu).init(groups);
            }
            emojiconMenuContainer.addView(emojiconMenu);

            processChatMenu();

            chatExtendMenu.init();
            inited = true;
        }
    }

    private List<EaseEmojicon> getEmoji(){
        Map<String,String> emojiMap = EmojiUtils.toMap(EmojiUtils.readFile("emoji.json",getContext()));
        List<String> mapKey = new ArrayList<>();
        List<String> mapValue = new ArrayList<>();
        for (Map.Entry<String, String> entry : emojiMap.entrySet()){
            // Every double quote and every whitespace character is stripped from the key, so a raw
            // key such as "\"a b\"" becomes ab; values are kept as read.
            mapKey.add(entry.getKey().replaceAll("\"", "").replaceAll("\\s*", ""));
            mapValue.add(entry.getValue());
        }
        return createData(mapKey,mapValue);
    }

    private List<EaseEmojicon> createData( List<String> mapKey,List<String> mapValue){
        List<EaseEmojicon>datas = new ArrayList<>();
        // Pairing by index works because both lists were filled in the same loop and always have
        // equal sizes. The emoji order follows the map's iteration order.
        for (int i=0;i<mapKey.size();i++) {
            datas.add(new EaseEmojicon(mapKey.get(i),mapValue.get(i), EaseEmojicon.Type.UNICODE));
        }
        return datas;
    }
}
