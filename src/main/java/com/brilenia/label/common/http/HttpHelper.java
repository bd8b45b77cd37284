package com.brilenia.label.common.http;

import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.LabelsBean;

import rx.Observable;

/**
 * The older client over IMtrApi, whose paths carry the cloud/print/v1/ prefix themselves. It is built on first use
 * against the same server root as LMHttpHelper, which LMApplication has initialised by then.
 */
public final class HttpHelper {
    private static IMtrApi api;

    private HttpHelper() {
    }

    private static IMtrApi api() {
        // The first call fixes the server root and client; a later LMHttpHelper.init does not
        // rebuild this api.
        if (api == null) {
            api = LMHttpHelper.retrofit(LMHttpHelper.serverUrl).create(IMtrApi.class);
        }
        return api;
    }

    public static Observable<LabelsBean> getLabels(String page, String size, String categoryId, String deviceType, String language) {
        // The token is read now, not on subscription.
        return LMHttpHelper.schedule(api().getLabels(CacheDataHelper.getInstance().getToken(), page, size, categoryId, deviceType, language));
    }

    public static Observable<LabelsBean> getLabels(String name, String language) {
        return LMHttpHelper.schedule(api().getLabels(CacheDataHelper.getInstance().getToken(), name, language));
    }
}
