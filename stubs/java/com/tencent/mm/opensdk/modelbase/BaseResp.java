// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (WeChat OpenSDK, sign-in stand-in): WeChat's answer,
// errCode 0 when the user agreed.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
