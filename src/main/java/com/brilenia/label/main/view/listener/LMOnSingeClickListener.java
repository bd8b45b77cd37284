package com.brilenia.label.main.view.listener;

/**
 * Callbacks for a single tap: one for a tap that may land on a text or logo box, one for a tap on
 * blank space.
 */
public interface LMOnSingeClickListener{
    //单击 判断是不是在文字框或者 Logo框内
    void onDanClick();
    //点击空白 取消选取
    void onDanSingeClick();

}
