// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: only the platform
// names that this app's share buttons (QQ, QZone, WeChat, WeChat moments) stand for.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
