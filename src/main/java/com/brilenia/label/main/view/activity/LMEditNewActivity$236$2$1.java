/*
 * Runnable posted on the activity's mHandler when loading finishes; it tells the ziTiAdapter its
 * data changed.
 */
package com.brilenia.label.main.view.activity;

class LMEditNewActivity$236$2$1 implements Runnable {
	final LMEditNewActivity$236$2 outer;

	LMEditNewActivity$236$2$1(LMEditNewActivity$236$2 outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.activity.ziTiAdapter.notifyDataSetChanged();
	}
}
