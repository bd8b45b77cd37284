// Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth (WeChat OpenSDK, sign-in stand-in): the sign-in request
// (scope, state) and its answer (the one-time code the app trades for the user).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
