/*
 * Runnable queued after the font merge that tells the activity's ziTiAdapter its data changed, so
 * the list redraws.
 */
package com.brilenia.label.main.view.activity;

class LMEditNewActivity$237$1 implements Runnable {
	final LMEditNewActivity$237 outer;

	LMEditNewActivity$237$1(LMEditNewActivity$237 outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.ziTiAdapter.notifyDataSetChanged();
	}
}
