/*
 * Runnable that reaches the activity through two enclosing objects and tells its ziTiAdapter that
 * the data changed.
 */
package com.brilenia.label.main.view.activity;

class LMEditNewActivity$236$1$1 implements Runnable {
	final LMEditNewActivity$236$1 outer;

	LMEditNewActivity$236$1$1(LMEditNewActivity$236$1 outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.activity.ziTiAdapter.notifyDataSetChanged();
	}
}
