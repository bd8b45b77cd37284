/*
 * Fetches the server's font list and downloads single font files, recording each finished download
 * in the Realm database. startLoad opens a Realm instance and requests up to 100 fonts from offset
 * 0 for the current system language. It hands the result to handleResult, which closes that
 * instance and passes the list to LoadZiTiLister.loadZiTi only when the code is 200. loadIngZiti
 * downloads one font into the font folder; on success it reopens Realm if needed, stores a
 * FontsBean and marks the FontBean as downloaded. mRealm is only assigned in startLoad, so
 * startLoad has to run before any download completes.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.util.Log;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.bean.FontResultBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.bean.FontsBean;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

public class LmLoadZitiUitl {

    /**
     * Shared by startLoad and the download callback; it is closed once the list arrives and
     * reopened in onDone when needed.
     */
    private Realm mRealm;

    public void startLoad(LoadZiTiLister loadZiTiLister) {
        mRealm = Realm.getDefaultInstance();
        this.loadZiTiLister = loadZiTiLister;
        LMHttpHelper.getFonts(0, 100, LMApplication.getSystemL()).subscribe(fontResultBean -> {
            handleResult(fontResultBean);

        }, throwable -> {
            // On a failed request the Realm instance is closed here, because handleResult, which
            // would otherwise close it, is never reached.
            mRealm.close();
            loadZiTiLister.loadZiTiF();
        });
    }

    private void handleResult(FontResultBean fontResultBean) {
        mRealm.close();
        // Any code other than 200 ends in the empty default branch, so neither loadZiTi nor
        // loadZiTiF is called.
        switch (fontResultBean.getCode()) {

            case 200: {
                ArrayList<FontBean> fontBeans = (ArrayList<FontBean>) fontResultBean.getData().getFonts();
                for (FontBean fontBean : fontBeans) {
                    Log.e("liu", "fontBeans:" + fontBean.toString());
                }
                loadZiTiLister.loadZiTi(fontBeans);
            }
            break;
            default: {
            }
        }
    }

    private LoadZiTiLister loadZiTiLister;

    public interface LoadZiTiLister {
        void loadZiTiF();

        void loadZiTi(ArrayList<FontBean> fontBeans);
    }

    public void loadIngZiti(FontBean font, LoadingZiTiLister loadingZiTiLister) {
        String url = font.getPath();
        // With no download path the method returns without calling loadingZiTiLister, so the
        // caller never gets loadFinish.
        if (StringUtil.isNull(url)) {
            return;
        }
        File file = new File(CommBusiness.getFontPath(), font.getFileKey());
        Log.e("liu", "url=" + url);
        HttpRequest.download(url, file, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
                Log.e("liu", "开始下载");
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                Log.e("liu", "开始下载 progress=" + progress);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                Log.e("liu", "下载失败");
                // A download value of 0 marks the font as not downloaded and 1, set in onDone, as
                // downloaded; loadFinish fires in both cases.
                font.setDownload(0);
                if (loadingZiTiLister != null) {
                    loadingZiTiLister.loadFinish();
                }
            }

            @Override
            public void onDone() {
                super.onDone();
                Log.e("liu", "下载成功");
                final FontsBean bean = new FontsBean();
                bean.setName(font.getName());
                bean.setPath(CommBusiness.getFontPath() + font.getFileKey());
                bean.setLanguage(LMApplication.getSystemL());
                // The instance is usually closed by now, since handleResult closes it as soon as
                // the font list arrives.
                if (mRealm.isClosed()) {
                    mRealm = Realm.getDefaultInstance();
                }
                FontsBeanRealm.insertFileBean(mRealm, bean);
                font.setLocationPath(bean.getPath());
                font.setDownload(1);
                if (loadingZiTiLister != null) {
                    loadingZiTiLister.loadFinish();
                }
                mRealm.close();

            }
        });

    }

    public interface LoadingZiTiLister {
        void loadFinish();
    }

}
