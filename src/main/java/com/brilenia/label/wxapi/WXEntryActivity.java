package com.brilenia.label.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.common.event.WeChatOkEvent;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.main.view.LMApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.exceptions.Exceptions;

/**
 * 微信回调: WeChat hands the sign-in answer here. The one-time code is traded for the user's access token and
 * openid, then for the user info, and the WeChat id (unionid, else openid) with the nickname is posted as
 * WeChatOkEvent to the login screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";  // 微信APPID
    private static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";  // 微信AppSecret
    private static final String WEIXIN_API = "https://api.weixin.qq.com/sns/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat delivers its answer in the launch intent; handleIntent passes it to onReq or
        // onResp.
        LMApplication.getInstance().mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest answer, not the one that started
        // the activity.
        setIntent(intent);
        LMApplication.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied sign-ins and answers of other kinds close without a message.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        // The second request needs the token and openid from the first; a failure in either one,
        // including a WeChat errcode, lands in the error handler.
        LMHttpHelper.getWeChatInfo(WEIXIN_API + "oauth2/access_token?appid=" + WEIXIN_APP_ID + "&secret="
                + WEIXIN_APP_SECRET + "&code=" + code + "&grant_type=authorization_code")
                .flatMap(tokenBody -> {
                    JSONObject token = toJson(tokenBody);
                    return LMHttpHelper.getWeChatInfo(WEIXIN_API + "userinfo?access_token="
                            + token.optString("access_token") + "&openid=" + token.optString("openid"));
                })
                .subscribe(userBody -> {
                    JSONObject user = toJson(userBody);
                    WeChatOkEvent event = new WeChatOkEvent();
                    // unionid is preferred; openid is used when unionid is absent.
                    event.wechatId = user.optString("unionid", user.optString("openid"));
                    event.nickname = user.optString("nickname");
                    EventBus.getDefault().post(event);
                    finish();
                }, throwable -> {
                    Toast.makeText(this, R.string.fail_text, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    /**
     * WeChat answers errors as {errcode, errmsg} instead of the fields asked for.
     */
    private static JSONObject toJson(ResponseBody body) {
        try {
            // string() reads the whole body and closes it, so each body is read once.
            JSONObject json = new JSONObject(body.string());
            // A missing or zero errcode means success; any other value becomes an IOException, so
            // the chain takes its error path.
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                throw new IOException(json.optString("errmsg"));
            }
            return json;
        } catch (IOException | JSONException e) {
            // propagate wraps the checked exception unchecked, so it can leave the lambda and
            // reach onError.
            throw Exceptions.propagate(e);
        }
    }
}
