/*
 * Merges a loaded list of FontBean entries into the activity's LMFontsBeans, matching them by
 * name. A match gets its file key, local path and remote path refreshed. An unmatched font is
 * passed to FontsBeanRealm.insertFileBean as a new FontsBean and appended with download flag 0.
 * After the merge, a Runnable refreshes ziTiAdapter if it exists, and loadZiTiF ignores load
 * failures.
 */
package com.brilenia.label.main.view.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.brilenia.label.main.view.bean.FontsBean;

import java.util.ArrayList;
import java.util.Iterator;

class LMEditNewActivity$236 implements LmLoadZitiUitl.LoadZiTiLister {
	final LMEditNewActivity activity;

	LMEditNewActivity$236(LMEditNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loadZiTi(ArrayList<FontBean> fontBeans) {
		Iterator iterator = fontBeans.iterator();

		while (iterator.hasNext()) {
			FontBean bean = (FontBean) iterator.next();
			boolean isHas = false;

			// There is no break after a match, so every existing entry with that name is updated.
			// A later bean in the same batch with the same name then updates the entry just
			// appended and is not added twice.
			for (int i = 0; i < activity.LMFontsBeans.size(); ++i) {
				FontBean fontsBean = (FontBean) activity.LMFontsBeans.get(i);
				if (fontsBean.getName().equals(bean.getName())) {
					if (TextUtils.isEmpty(bean.getFileKey())) {
						// A missing file key is cut from the path, starting at the last occurrence
						// of template; for example, /a/template/f.ttf gives template/f.ttf.
						bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
					}

					fontsBean.setFileKey(bean.getFileKey());
					fontsBean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
					fontsBean.setPath(bean.getPath());
					isHas = true;
				}
			}

			if (!isHas) {
				FontsBean filesBean = new FontsBean();
				filesBean.setName(bean.getName());
				if (TextUtils.isEmpty(bean.getFileKey())) {
					bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
				}

				filesBean.setPath(CommBusiness.getFontPath() + bean.getFileKey());
				filesBean.setLanguage(LMApplication.getSystemL());
				FontsBeanRealm.insertFileBean(activity.mRealm, filesBean);
                bean.setDownload(0);
                bean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
				activity.LMFontsBeans.add(bean);
			}
		}

		// new Handler() uses the looper of the thread that runs loadZiTi, so the refresh is queued
		// there and does not run inline.
		if (activity.ziTiAdapter != null) {
			(new Handler()).post(new LMEditNewActivity$236$1(this));
		}

	}

	@Override
	public void loadZiTiF() {
	}
}
