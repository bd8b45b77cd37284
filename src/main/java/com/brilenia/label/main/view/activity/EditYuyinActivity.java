/*
 * Push-to-talk speech input screen. Pressing the talk button clears the text and starts a pulsing
 * animation and the recognizer, and releasing the button stops both. Recognition results arrive
 * through MessageStatusRecogListener as messages on the handler field, which writes them into the
 * text view. The OK button returns that text to the caller as the "yuyin_result" extra with
 * RESULT_OK, and onDestroy releases the recognizer.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

import java.util.HashMap;
import java.util.Map;

public class EditYuyinActivity extends SuperActivity{
    private ImageView backBtn;
    private TextView mSave;
    private ImageButton mTalk;
    private TextView mShowText;
    private ImageView lv_yin_anim;
    AnimationDrawable animationDrawable;
    protected MyRecognizer myRecognizer;



    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_yuyin_layout);
        backBtn = findViewById(R.id.edit_yuyin_back_btn);
        mSave = findViewById(R.id.edit_yuyin_ok_btn);
        mTalk = findViewById(R.id.edit_talk_btn);
        mShowText = findViewById(R.id.edit_yuyin_show_text);
        lv_yin_anim = findViewById(R.id.lv_yin_anim);
        // The cast needs the lv_yin_anim view's background in the layout to be an
        // AnimationDrawable; any other drawable throws ClassCastException here.
        animationDrawable= (AnimationDrawable) lv_yin_anim.getBackground();
        // handler is a field initializer, so it already exists when the listener is built here.
        MessageStatusRecogListener listener = new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(this, listener);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("yuyin_result",mShowText.getText().toString());
                setResult(RESULT_OK,resultIntent);
                finish();
            }
        });

        mTalk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mShowText.setText("");
                    start();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stop();
                }
                // Returning true consumes ACTION_DOWN; otherwise the view would get no further
                // events for the gesture, and the ACTION_UP that calls stop() would never arrive.
                return true;
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what and arg1 both equal 6 and that carry an object update the
            // text; all others are ignored.
            if (msg.what==6&&msg.obj!=null&&msg.arg1==6){
                try {
                    String msgStr = msg.obj.toString();
                    if (TextUtils.isEmpty(msgStr)){
                        mShowText.setText("");
                    } else {
                        // Non-empty text is shown without its final character, so a 5-character
                        // result displays its first 4.
                        mShowText.setText(msg.obj.toString().substring(0,msg.obj.toString().length()-1));
                    }

                } catch (Exception e){
                    e.printStackTrace();
                    // If anything above throws, the full unmodified text is shown instead.
                    mShowText.setText(""+msg.obj.toString());

                }


            }
        }
    };

    protected void start() {
        animationDrawable.start();
        Map<String, Object> params = fetchParams();
        // AutoCheck runs its check against the same params. When it reports back with what 100,
        // obj holds the AutoCheck instance, and its error message is read while holding that
        // instance's lock.
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.obtainErrorMessage();
                    }
                }
            }
        }, false).checkAsr(params);
        // Recognition starts right after the check is launched, without waiting for the check's
        // result.
        myRecognizer.start(params);

    }

    protected void stop() {
        animationDrawable.stop();
        myRecognizer.stop();
    }

    protected void cancel() {
        myRecognizer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRecognizer.release();
    }

    /**
     * Builds a fresh settings map on each start() call, and that one map is passed to both
     * AutoCheck.checkAsr and myRecognizer.start.
     */
    private Map<String,Object> fetchParams() {
        Map<String,Object> params = new HashMap<>();

        params.put("accept-audio-volume", false);
        params.put("vad.endpoint-timeout", 0);  // 长语音
        params.put("pid", 15362);
        params.put("disable-punctuation",toString());
        return params;
    }

}
