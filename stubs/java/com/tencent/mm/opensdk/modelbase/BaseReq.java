// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK, sign-in stand-in): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
