/*
 * Lists downloadable fonts in a RecyclerView whose anonymous adapter reads mFonts, a list this
 * class fills. initData asks LmLoadZitiUitl for the server list, gives each font a file key and
 * local path, and marks it downloaded when that file exists. A tap on a row's download icon marks
 * the font as downloading and starts the fetch, and the fetch's callback posts a list refresh.
 */
package com.brilenia.label.main.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.databinding.ActivityFontsBinding;
import com.brilenia.label.databinding.AdapterFontBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;

import java.io.File;
import java.util.ArrayList;

/**
 * 字体管理: the server's fonts, each marked downloaded when its file is in the font folder, else with a download
 * button. LmLoadZitiUitl downloads a font and records it (FontsBeanRealm), where the editors' font lists read it.
 */
public class FontsActivity extends SuperActivity implements View.OnClickListener {
    private ActivityFontsBinding binding;
    private final ArrayList<FontBean> mFonts = new ArrayList<>();
    private final LmLoadZitiUitl lmLoadZitiUitl = new LmLoadZitiUitl();

    @Override
    protected void initView() {
        binding = ActivityFontsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.connectTitleTv.setText(R.string.setting_font);
        binding.fontDatasRv.setLayoutManager(new LinearLayoutManager(this));
        binding.fontDatasRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare ViewHolder around the inflated layout, and it keeps no
                // binding of its own.
                return new RecyclerView.ViewHolder(AdapterFontBinding.inflate(getLayoutInflater(), parent, false)
                        .getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Because the holder keeps no binding, the row's views are looked up again on
                // every bind.
                AdapterFontBinding item = AdapterFontBinding.bind(holder.itemView);
                FontBean font = mFonts.get(position);
                item.fontNameTv.setText(font.getName());
                // 0 not downloaded, 1 downloaded, 2 downloading
                item.fontDownloadIv.setVisibility(font.getDownLoad() == 0 ? View.VISIBLE : View.GONE);
                // Under the rule below, state 0 shows only the icon, state 1 shows the downloaded
                // text, and any other value shows the downloading text.
                item.fongProgressTv.setVisibility(font.getDownLoad() == 0 ? View.GONE : View.VISIBLE);
                item.fongProgressTv.setText(font.getDownLoad() == 1 ? R.string.lm_font_downloaded
                        : R.string.lm_font_downloading);
                // The listener is set on every bind, so it captures the font currently at this
                // position.
                item.fontDownloadIv.setOnClickListener(v -> download(font));
            }

            @Override
            public int getItemCount() {
                return mFonts.size();
            }
        });
        lmLoadZitiUitl.startLoad(new LmLoadZitiUitl.LoadZiTiLister() {
            // A failed load leaves the list as it was and shows nothing.
            @Override
            public void loadZiTiF() {
            }

            @Override
            public void loadZiTi(ArrayList<FontBean> fontBeans) {
                for (FontBean font : fontBeans) {
                    // Without a file key, the key is cut from the server path starting at its last
                    // "template", so a path ending in /template/f.ttf gives template/f.ttf; the
                    // path must contain that word.
                    if (TextUtils.isEmpty(font.getFileKey())) {
                        font.setFileKey(font.getPath().substring(font.getPath().lastIndexOf("template")));
                    }
                    // The local file is the font folder plus the key, so the downloaded flag
                    // depends only on whether that file exists.
                    font.setLocationPath(CommBusiness.getFontPath() + font.getFileKey());
                    font.setDownload(new File(font.getLocationPath()).exists() ? 1 : 0);
                }
                // The list is replaced rather than merged, so a reload drops earlier states.
                mFonts.clear();
                mFonts.addAll(fontBeans);
                binding.fontDatasRv.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void download(FontBean font) {
        // Setting state 2 first swaps the icon for the downloading text before the fetch starts.
        font.setDownload(2);
        binding.fontDatasRv.getAdapter().notifyDataSetChanged();
        // Posting to the RecyclerView runs the redraw on the UI thread, whichever thread calls
        // back. This code does not change the font's state itself, so the row shows whatever state
        // the font then has.
        lmLoadZitiUitl.loadIngZiti(font, () -> binding.fontDatasRv.post(
                () -> binding.fontDatasRv.getAdapter().notifyDataSetChanged()));
    }

    @Override
    protected void initEvent() {
        binding.loginBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_back_ll) {
            finish();
        }
    }
}
