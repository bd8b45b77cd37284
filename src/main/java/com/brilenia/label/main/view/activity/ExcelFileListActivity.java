/*
 * Lets the user pick a spreadsheet file from external storage. initData connects a RecyclerView to
 * fileNames, then a background thread walks the storage tree collecting .xls and .xlsx paths while
 * a searching toast is shown. Matches go into a copy-on-write list, and adapter refreshes are
 * posted to a main-thread handler, so the list fills in while the scan runs. Tapping an entry
 * returns its path in the "file_path" extra with RESULT_OK.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.ExcelFilesAdapter;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExcelFileListActivity extends SuperActivity implements View.OnClickListener, ExcelFilesAdapter.OnItemClickListener {

    private LinearLayout mBack;
    private RecyclerView mListView;
    /**
     * The scan thread writes to this list while the adapter reads it on the UI thread;
     * CopyOnWriteArrayList lets those reads iterate a stable snapshot during the writes.
     */
    private List<String> fileNames = new CopyOnWriteArrayList<String>();
    private ExcelFilesAdapter mFileAdapter;

    private String rootDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Created together with the activity, so it is bound to the main looper and FileRun runs on
     * the UI thread even when posted from the scan thread.
     */
    private Handler mHandler = new Handler();
    FileRun fileRun = new FileRun();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_excellist);
    }

    @Override
    protected void initData() {
        mBack = findViewById(R.id.excellist_back_ll);
        mListView = findViewById(R.id.excellist_rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mFileAdapter = new ExcelFilesAdapter(this, fileNames,R.layout.adapter_my_file);
        mFileAdapter.setOnItemClickListener(this);
        mListView.setLayoutManager(mLayoutManager);
        mListView.setAdapter(mFileAdapter);
        //获取Excel文件列表
        new Thread(){
            @Override
            public void run() {
                GetFiles(rootDir,true);
                TLog.e("SuperActivity","fileNames = "+fileNames.size());

                // When nothing is found, a no-files toast is shown on the UI thread; otherwise one
                // last refresh is scheduled so the final matches are displayed.
                if (fileNames==null||fileNames.size()<=0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WidgetUtil.showToast(R.string.search_excel_nofiles,ExcelFileListActivity.this);
                        }
                    });
                } else {
                    mHandler.removeCallbacks(fileRun);
                    mHandler.postDelayed(fileRun,500);
                }
            }
        }.start();
        WidgetUtil.showToast(R.string.search_excel_files,this);

    }

    @Override
    protected void initEvent() {
        mBack.setOnClickListener(this);
    }

    /**
     * Scans Path recursively, depth-first, skipping any subdirectory whose path contains "/.".
     * Each match reschedules FileRun 500 ms later, so a burst of finds leads to a single adapter
     * refresh. When init is false, scanning of a directory stops at its first regular file,
     * whether or not that file matched. An unreadable or non-directory path gives a null listing
     * and is skipped.
     */
    public void  GetFiles(String Path,boolean init) {
        File file=new File(Path);
        File[] files=file.listFiles();
        if(files==null){
            return;
        }else{
            for(int i=0;i<files.length;i++){
                if (files[i].isFile()){
                    if (files[i].getPath().endsWith(".xlsx")||files[i].getPath().endsWith(".xls")){
                        fileNames.add(files[i].getPath());
                        mHandler.removeCallbacks(fileRun);
                        mHandler.postDelayed(fileRun,500);
                    }
                    if (!init){
                        return;
                    }
                }else if (files[i].isDirectory()){ //查询子目录
                    if (files[i].getPath().indexOf("/.")!=-1){
                        continue;
                    }
                    GetFiles(files[i].getPath(),init);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.excellist_back_ll){
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The launching Intent is reused to carry the result.
        Intent resultIntent = getIntent();
        resultIntent.putExtra("file_path",fileNames.get(position));
        setResult(RESULT_OK,resultIntent);
        finish();

    }

    @Override
    public void onItemPreviewClick(int position) {

    }

    class FileRun implements Runnable{

        @Override
        public void run() {
            mFileAdapter.notifyDataSetChanged();
        }
    }
}
