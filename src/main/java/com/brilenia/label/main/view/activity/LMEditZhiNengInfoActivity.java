/*
 * Runs text recognition on the image at the intent's path and lets the user correct the result.
 * onCreate wires the back and OK buttons and then starts recognition. The recognition callback
 * joins the recognised words into the EditText. OK returns both the raw text and getLineContent's
 * line-split form as the activity result.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.Words;
import com.brilenia.label.main.bean.YuYinResult;

public class LMEditZhiNengInfoActivity extends SuperActivity {

    private String path;
    private EditText editText;
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l_m_edit_zhi_neng_info);


        path= getIntent().getStringExtra("path");



        editText = (EditText) findViewById(R.id.edit_text);

        findViewById(R.id.edit_yuyin_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.edit_yuyin_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is reread from the field when OK is pressed, so manual edits made after
                // recognition are what get returned.
                text = editText.getText().toString();

                Intent i = new Intent();
                i.putExtra("yuyin_result",text);
                i.putExtra("yuyin_resultDealText",getLineContent(editText));
                setResult(RESULT_OK,i);
                finish();
            }
        });


        // Recognition starts only after the EditText is looked up, because the callback writes
        // into it.
        getBaiduText();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * Sends the image path to RecognizeService.recGeneralBasic; the listener parses the JSON reply
     * into YuYinResult before touching the field.
     */
    public void getBaiduText(){
        RecognizeService.recGeneralBasic(LMEditZhiNengInfoActivity.this, path, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                String text="";

                // A null result leaves the field unchanged and shows no toast.
                if(result!=null){
                    try {
                        Gson gson = new Gson();
                        YuYinResult item = gson.fromJson(result,YuYinResult.class);

                        if(item!=null && item.getWords_result()!=null && item.getWords_result().size()>0){
                            // Words are joined with newlines, with none after the last; for
                            // example, A and B give A\nB.
                            for(int i =0;i<item.getWords_result().size();i++){
                                if(i!=item.getWords_result().size()-1){
                                    text += ((Words) item.getWords_result().get(i)).getWords()+"\n";
                                }else{
                                    text += ((Words) item.getWords_result().get(i)).getWords();
                                }
                            }

                            if(text!=null){
                                LMEditZhiNengInfoActivity.this.text = text;
                                editText.setText(LMEditZhiNengInfoActivity.this.text);
                            }
                        }else{
                            WidgetUtil.showToast("没有识别到任何文字",LMEditZhiNengInfoActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        WidgetUtil.showToast("识别出错",LMEditZhiNengInfoActivity.this);
                    }
                }
            }
        });
    }

    //按显示的每一行拆分内容，用"--"连接，空行记为"null"
    public String getLineContent(EditText edit) {
        // Splitting follows the layout's visual lines, so soft-wrapped text is cut where it wraps
        // on screen and not only at newlines.
        Layout layout = edit.getLayout();
        String text = edit.getText().toString();
        String result = "";
        int startOffset=0;
        int endOffset=0;
        for (int i = 0; i < edit.getLineCount(); i++) {
            endOffset = layout.getLineEnd(i);
            String lineString = text.substring(startOffset, endOffset);
            // One trailing newline is removed per line, so each piece holds only its visible text.
            if(lineString.endsWith("\n")){
                lineString = lineString.substring(0, lineString.length()-1);
            }
            if("".equals(lineString) || lineString ==null || "\n".equals(lineString)){
                lineString = "null";
            }

            // The last line is appended without a separator; for example, ab, an empty line and cd
            // give ab--null--cd.
            if(i == edit.getLineCount()-1){
                result = result+lineString;
                break;
            }

            result =result+lineString+"--";
            startOffset = endOffset;

        }
        return result;
    }

}
