/*
 * Runnable that asks an item view to recompute its width through upWidth and then invalidates the
 * activity's templetView so the new size is drawn.
 */
package com.brilenia.label.main.view.activity;

import com.lanmelor.templet.core.ItemView;

class LMEditNewActivity$141 implements Runnable {
	final LMEditNewActivity activity;
	final ItemView itemView;

	LMEditNewActivity$141(LMEditNewActivity activity, ItemView itemView) {
		this.activity = activity;
		this.itemView = itemView;
	}

	@Override
	public void run() {
		this.itemView.upWidth();
		this.activity.templetView.invalidate();
	}
}
