/*
 * Carries a WeChat id and nickname as plain public fields.
 */
package com.brilenia.label.common.event;

public class WeChatOkEvent {

    public String wechatId;
    public String nickname;
}
