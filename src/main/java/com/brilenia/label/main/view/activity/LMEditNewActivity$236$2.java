/*
 * Listener whose loadFinish hands the adapter refresh to the activity's mHandler, so
 * notifyDataSetChanged runs on that handler's looper and not on the thread that reported
 * completion.
 */
package com.brilenia.label.main.view.activity;

import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;

class LMEditNewActivity$236$2 implements LmLoadZitiUitl.LoadingZiTiLister {
	final LMEditNewActivity$236 outer;

	LMEditNewActivity$236$2(LMEditNewActivity$236 outer) {
		this.outer = outer;
	}

	@Override
	public void loadFinish() {
		outer.activity.mHandler.post(new LMEditNewActivity$236$2$1(this));
	}
}
