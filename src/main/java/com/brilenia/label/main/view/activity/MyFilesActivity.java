/*
 * Keeps mFiles in step with Realm: every import or delete writes to Realm first, then refreshFiles
 * rebuilds the list from a fresh query. Files arrive either as the result of ExcelFileListActivity
 * or as a content URI in the launching intent, and both paths end in addFile; deletions go through
 * a confirmation dialog. When opened from the editor, a tapped file, or the to_type 3 shortcut,
 * starts the column pick and remembers the file in mFilePath and mFileName. The result of that
 * pick finishes this screen with extras built from those fields and the intent's to_type and
 * zh_type.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.db.FileBeanRealm;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.ConstantUtil;
import com.brilenia.label.common.utils.PackageUtil;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LmShowFileBean;
import com.brilenia.label.main.view.adapter.LMFilesAdapter;
import com.brilenia.label.main.view.bean.FileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;

/**
 * My imported spreadsheets (FileBean in Realm): list, preview, delete, import from a local search
 * (ExcelFileListActivity) or through WeChat/QQ/DingTalk, whose "open with" comes back here. Opened from the
 * editor (from_edit) a file leads to the column pick, and the picked columns go back to the editor.
 */
public class MyFilesActivity extends SuperActivity implements View.OnClickListener, LMFilesAdapter.OnItemClickListener {

    /**
     * Request codes telling onActivityResult which screen answered.
     */
    private static final int REQUEST_LOCAL_FILE = 1;
    private static final int REQUEST_SELECT_LIE = 2;

    private Realm mRealm;
    private LMFilesAdapter mAdapter;
    private final List<LmShowFileBean> mFiles = new ArrayList<>();
    private TextView mEditTv;
    private View mEditLl;
    private boolean fromEdit;
    /**
     * -1 and 100 are the values used when the editor sent none; both are passed on unchanged.
     */
    private int toType, zhType;
    /** The file whose columns are being picked for the editor. */
    private String mFilePath, mFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before super.onCreate so it is ready whatever that call runs, and closed after
        // super.onDestroy.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_files);
        fromEdit = getIntent().getBooleanExtra("from_edit", false);
        toType = getIntent().getIntExtra("to_type", -1);
        zhType = getIntent().getIntExtra("zh_type", 100);
        mEditTv = findViewById(R.id.tv_edit);
        mEditLl = findViewById(R.id.edit_ll);
        RecyclerView recyclerView = findViewById(R.id.file_datas_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LMFilesAdapter(this, mFiles, R.layout.lm_adapter_my_file);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshFiles();
        // A launch with data takes precedence over the to_type 3 shortcut.
        if (getIntent().getData() != null) {
            openWith(getIntent().getData());
        } else if (toType == 3) {
            // The editor names the file already bound to the item: straight to its columns.
            toSelectLie(getIntent().getStringExtra("file_path"), getIntent().getStringExtra("file_name"));
        }
    }

    @Override
    protected void initEvent() {
        for (int id : new int[]{R.id.login_back_ll, R.id.tv_edit, R.id.tv_delete, R.id.tv_clear, R.id.file_from_local_tv,
                R.id.file_from_wx_tv, R.id.file_from_qq_tv, R.id.file_from_dd_tv}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * A spreadsheet opened with this app from another one. When the product library asked for it (load origin
     * MyLib) it is handed there; otherwise it is copied to APP_ROOT/files and kept in my files.
     */
    private void openWith(Uri uri) {
        // The load origin is the one saved in onClick before the other app was started.
        if (PreferenceUtil.getExcelLoadOrigin(this) == ConstantUtil.ExcelLoadOriginMyLib) {
            Intent intent = new Intent(this, LMMyLibraryActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running library screen, clearing the screens
            // above it and delivering this intent to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("keyFromMyFile", true);
            // Only the URI's path is handed over; nothing is copied in this branch.
            intent.putExtra("keyFilePath", uri.getPath());
            startActivity(intent);
            finish();
            return;
        }
        // The last segment is wrapped in a File to keep only its final name, so "a/b.xlsx" becomes
        // "b.xlsx". A second file with the same name overwrites the earlier copy, and addFile then
        // adds no new record for it.
        File file = new File(LMApplication.APP_ROOT + "/files", new File(uri.getLastPathSegment()).getName());
        file.getParentFile().mkdirs();
        // Both streams close automatically, whether the copy succeeds or fails.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end; only the n bytes actually read are written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure a toast shows and no record is added.
            WidgetUtil.showToast(R.string.my_files_open_fail, this);
            return;
        }
        addFile(file);
    }

    /** Stores a file in my files, once per path. */
    private void addFile(File file) {
        // One record per path; a file already stored keeps its first size and time.
        if (FileBeanRealm.queryByFilePath(mRealm, file.getPath()).isEmpty()) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
            FileBeanRealm.insertFileBean(mRealm, new FileBean(file.getName(), file.getPath(), Formatter.formatFileSize(this, file.length()), time));
        }
        refreshFiles();
    }

    private void refreshFiles() {
        List<LmShowFileBean> files = new ArrayList<>();
        for (FileBean fileBean : FileBeanRealm.queryAllFileBeans(mRealm)) {
            files.add(fileBean.toLmShowFileBean());
        }
        // The list is cleared and refilled from the query, never edited item by item.
        mAdapter.clear();
        mAdapter.addAll(files);
    }

    private void deleteFiles(List<LmShowFileBean> files) {
        for (LmShowFileBean showFileBean : files) {
            // Every record with that path is deleted, duplicates included.
            for (FileBean fileBean : FileBeanRealm.queryByFilePath(mRealm, showFileBean.getFilePath())) {
                FileBeanRealm.deleteFileBean(mRealm, fileBean);
            }
        }
        refreshFiles();
    }

    private void confirmDelete(List<LmShowFileBean> files) {
        // Records are removed only on confirm; cancel changes nothing.
        WidgetUtil.showDialog(getSelf(), new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                deleteFiles(files);
            }

            @Override
            public void cancelClickListener() {
            }
        }, getString(R.string.my_files_delete_hint));
    }

    private void toSelectLie(String filePath, String fileName) {
        // Saved before launching because the result handler needs them to build the editor's
        // extras.
        mFilePath = filePath;
        mFileName = fileName;
        Intent intent = new Intent(this, LmExcelSeleteLieActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("from_edit", true);
        intent.putExtra("itemView_type", zhType);
        startActivityForResult(intent, REQUEST_SELECT_LIE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or import does nothing and leaves this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LOCAL_FILE) {
            // ExcelFileListActivity returns the chosen file's path.
            addFile(new File(data.getStringExtra("file_path")));
        } else if (requestCode == REQUEST_SELECT_LIE) {
            // The picked columns wait in CacheDataHelper; these extras tell dealExcelInput where they go.
            Intent result = new Intent();
            result.putExtra("file_path", mFilePath);
            result.putExtra("file_name", mFileName);
            result.putExtra("itemview_type", zhType);
            result.putExtra("to_type", toType);
            // Set to -1 when the picker sent no type.
            result.putExtra("result_type", data.getIntExtra("type", -1));
            List<Integer> codeTypes = CacheDataHelper.getInstance().getCodeType();
            // Only the first code type is passed on, or -1 when the list is empty.
            result.putExtra("onecodeType", codeTypes.isEmpty() ? -1 : codeTypes.get(0));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_back_ll) {
            finish();
        } else if (id == R.id.tv_edit) {
            // The label and the bottom bar both follow the new edit state.
            mAdapter.setEdit(!mAdapter.isEdit());
            mEditTv.setText(mAdapter.isEdit() ? R.string.my_navbar_finish : R.string.my_navbar_edit);
            mEditLl.setVisibility(mAdapter.isEdit() ? View.VISIBLE : View.GONE);
        } else if (id == R.id.tv_delete) {
            List<LmShowFileBean> selected = new ArrayList<>();
            for (LmShowFileBean file : mFiles) {
                if (file.isSelect()) {
                    selected.add(file);
                }
            }
            // With nothing selected no dialog appears.
            if (selected.size() > 0) {
                confirmDelete(selected);
            }
        } else if (id == R.id.tv_clear) {
            // A copy taken now, so the dialog deletes the files that were listed at the moment of
            // the tap.
            confirmDelete(new ArrayList<>(mFiles));
        } else if (id == R.id.file_from_local_tv) {
            startActivityForResult(new Intent(this, ExcelFileListActivity.class), REQUEST_LOCAL_FILE);
        } else {
            // The other app's "open with" comes back to this screen, which then keeps the file here.
            PreferenceUtil.saveExcelLoadOrigin(this, ConstantUtil.ExcelLoadOriginMyFile);
            if (id == R.id.file_from_wx_tv) {
                PackageUtil.startWeiXinApp(this);
            } else if (id == R.id.file_from_qq_tv) {
                PackageUtil.startQQApp(this);
            } else if (id == R.id.file_from_dd_tv) {
                PackageUtil.startDDApp(this);
            }
        }
    }

    @Override
    public void onDelete(LmShowFileBean item, int position) {
        confirmDelete(Collections.singletonList(item));
    }

    @Override
    public void onItemClick(LmShowFileBean item) {
        // From the editor a tap goes to the column pick; otherwise it opens the preview.
        if (fromEdit) {
            toSelectLie(item.getFilePath(), item.getFileName());
        } else {
            onPreview(item);
        }
    }

    @Override
    public void onPreview(LmShowFileBean item) {
        Intent intent = new Intent(this, LMExcelPreviewActivity.class);
        intent.putExtra("file_path", item.getFilePath());
        intent.putExtra("file_name", item.getFileName());
        // The preview is told whether this screen came from the editor, along with the item type.
        intent.putExtra("from_edit", fromEdit);
        intent.putExtra("itemView_type", zhType);
        startActivity(intent);
    }
}
