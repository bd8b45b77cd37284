/*
 * Runnable that stores the first uploaded file's URL as a video item's content, passes that URL to
 * the activity's addVideoShowPicture and then redraws the activity's templetView.
 */
package com.brilenia.label.main.view.activity;

import com.brilenia.label.main.bean.FilesUploadResult;
import com.lanmelor.templet.core.ItemView;

class LMEditNewActivity$139 implements Runnable {
	final LMEditNewActivity activity;
	final ItemView showVideoItem;
	final FilesUploadResult data;

	LMEditNewActivity$139(LMEditNewActivity activity, ItemView showVideoItem, FilesUploadResult data) {
		this.activity = activity;

		this.showVideoItem = showVideoItem;
		this.data = data;
	}

	@Override
	public void run() {
		if (this.showVideoItem != null) {
			// Only entry 0 of the upload response list is read, so a multi-file upload gives the
			// item just its first URL.
			this.showVideoItem.mItem.content = ((FilesUploadResult.DataBean.FileUploadResponseListBean) this.data.getData()
					.getFileUploadResponseList().get(0)).getUrl();
			this.activity.addVideoShowPicture(this.showVideoItem.mItem.content);
			this.activity.templetView.invalidate();
		}

	}
}
