/*
 * Folds newly loaded FontBean entries into the activity's LMFontsBeans by name. Existing entries
 * take the new file key, path and a local path built from CommBusiness.getFontPath(). New names
 * are handed to FontsBeanRealm.insertFileBean with the system language and appended with download
 * 0. A notify Runnable then refreshes ziTiAdapter when it is set; loadZiTiF does nothing.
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

class LMEditNewActivity$237 implements LmLoadZitiUitl.LoadZiTiLister {
	final LMEditNewActivity activity;

	LMEditNewActivity$237(LMEditNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loadZiTi(ArrayList<FontBean> fontBeans) {
		Iterator iterator = fontBeans.iterator();

		while (iterator.hasNext()) {
			FontBean bean = (FontBean) iterator.next();
			boolean isHas = false;

			// The scan has no break, so duplicate names already in the list are all updated.
			// Entries appended earlier in this call are scanned too, so a repeated incoming name
			// updates them and is not added again.
			for (int i = 0; i < activity.LMFontsBeans.size(); ++i) {
				FontBean fontsBean = (FontBean) activity.LMFontsBeans.get(i);
				if (fontsBean.getName().equals(bean.getName())) {
					if (TextUtils.isEmpty(bean.getFileKey())) {
						// An empty file key becomes the path's tail from its last template onward;
						// for example, /x/template/a.ttf yields template/a.ttf.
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

		// The refresh is posted through a Handler on the calling thread's looper, so it runs after
		// loadZiTi returns.
		if (activity.ziTiAdapter != null) {
			(new Handler()).post(new LMEditNewActivity$237$1(this));
		}

	}

	@Override
	public void loadZiTiF() {
	}
}
