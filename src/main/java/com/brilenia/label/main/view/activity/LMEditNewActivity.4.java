package com.brilenia.label.main.view.activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.brilenia.label.R;
import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.ZitiAdapter;
import com.brilenia.label.main.view.bean.FontsBean;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.AmountView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

import io.realm.Realm;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LMEditNewActivity extends SuperActivity implements
        View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    TempletView templetView;

    Realm mRealm;

    /**
     * Wires the text panel for one item: font picker, size, alignment, spacing, bold, italic,
     * underline and line height. Each control writes straight into the item's text fields and then
     * asks the template view to redraw.
     */
    private void initZitiView(final View view, final ItemView itemView, final View parent) {
        final Button zitiType = (Button) view.findViewById(R.id.edit_ziti_type);
        zitiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font picker is looked up in the parent view rather than the panel view, so
                // the parent must contain the child picker layout.
                final View zitiChild = parent.findViewById(R.id.ziti_child_view);
                if (zitiChild.getVisibility() == View.GONE) {
                    zitiChild.setVisibility(View.VISIBLE);
                }
                // The picker's list and listeners are rebuilt on every tap of the font button, not
                // only the first time it is shown.
                initZitiChildView(zitiChild, itemView, zitiType);
            }
        });

        //字体大小
        final AmountView zitiSize = (AmountView) view.findViewById(R.id.edit_ziti_daxiao);
        // Size runs from 2 up to Integer.MAX_VALUE with a default of 15, so in practice there is
        // no upper bound here.
        zitiSize.setValue(itemView.mItem.text.size, 2f, Integer.MAX_VALUE, 15f);
        zitiSize.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                // The stored size is an int, so fractional amounts are truncated, for example 15.9
                // is saved as 15.
                itemView.mItem.text.size = (int) amount;
                templetView.updateItemView();
            }
        });
        //字体居中方式
        final Button juzuo = (Button) view.findViewById(R.id.edit_ziti_juzuo);
        final Button juzhong = (Button) view.findViewById(R.id.edit_ziti_juzhong);
        final Button juyou = (Button) view.findViewById(R.id.edit_ziti_juyou);

        // Alignment codes are 0 left, 1 center and 2 right; any other value leaves all three
        // buttons unhighlighted.
        if (itemView.mItem.text.sort == 0) {
            juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 1) {
            juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 2) {
            juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        juzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 0;
                templetView.updateItemView();
            }
        });
        juzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 1;
                templetView.updateItemView();
            }
        });
        juyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.sort = 2;
                templetView.updateItemView();
            }
        });
        //间距
        final AmountView jianju = (AmountView) view.findViewById(R.id.edit_ziti_jianju);
        // Spacing runs from 0.1 to 2 with a default of 0 and is stored as a float with no
        // rounding.
        jianju.setValue(itemView.mItem.text.spacing, 0.1f, 2f, 0);
        jianju.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                itemView.mItem.text.spacing = amount;
                templetView.updateItemView();
            }
        });
        //B-I-U
        final ImageButton zitiB = (ImageButton) view.findViewById(R.id.edit_ziti_b);
        final ImageButton zitiI = (ImageButton) view.findViewById(R.id.edit_ziti_i);
        final ImageButton zitiU = (ImageButton) view.findViewById(R.id.edit_ziti_u);

        // Only selected states are painted here; buttons for unset styles keep their layout
        // background.
        if (itemView.mItem.text.B) {
            zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.I) {
            zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.U) {
            zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        zitiB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each style button flips its own flag and background together, so the highlight
                // always matches the stored flag after a tap.
                if (itemView.mItem.text.B) {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.B = false;
                } else {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.B = true;
                }
                templetView.updateItemView();
            }
        });
        zitiI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.I) {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.I = false;
                } else {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.I = true;
                }
                templetView.updateItemView();
            }
        });
        zitiU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.U) {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.U = false;
                } else {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.U = true;
                }
                templetView.updateItemView();
            }
        });
        //行距
        final Button hang10 = (Button) view.findViewById(R.id.edit_ziti_hangju10);
        final Button hang15 = (Button) view.findViewById(R.id.edit_ziti_hangju15);
        final Button hang20 = (Button) view.findViewById(R.id.edit_ziti_hangju20);

        // Line height is compared with exact floats, so only 1.0, 1.5 and 2.0 highlight a button;
        // any other stored value shows none selected.
        if (itemView.mItem.text.hang == 1.0f) {
            hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 1.5f) {
            hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 2.0f) {
            hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        hang10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.0f;
                templetView.updateItemView();
            }
        });
        hang15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.5f;
                templetView.updateItemView();
            }
        });
        hang20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.hang = 2.0f;
                templetView.updateItemView();
            }
        });
    }

    /**
     * Sets up the font picker: the OK button hides it, picking a row either applies that font or
     * opens the fonts screen, and the font button is relabeled to the current font.
     */
    private void initZitiChildView(final View zitiChild, final ItemView itemView, final Button zitiType) {
        Button zitiChildBtn = (Button) zitiChild.findViewById(R.id.edit_ziti_child_ok);
        zitiChildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding is guarded on visibility, so tapping OK on an already hidden picker does
                // nothing.
                if (zitiChild.getVisibility() == View.VISIBLE) {
                    zitiChild.setVisibility(View.GONE);
                }
            }
        });
        // The font list is rebuilt from resources and the database each time the font picker
        // opens, so fonts added on the fonts screen show up the next time the picker is opened.
        List<FontsBean> fontsBeans = getAllFontsBean(FontsBeanRealm.queryAllFontsBean(mRealm, LMApplication.getSystemL()));

        ListView zitiChildList = (ListView) zitiChild.findViewById(R.id.edit_ziti_child_list);
        zitiChildList.setAdapter(new ZitiAdapter(this, fontsBeans));
        zitiChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last list entry is treated as the link to the fonts screen; every earlier
                // position applies the font carried in the row view's tag. This relies on the
                // adapter rendering a final extra row beyond the real fonts, so reordering or
                // appending to the list changes which row opens the screen.
                if (position < fontsBeans.size() - 1) {
                    FontsBean fontsBean = (FontsBean) view.getTag();

                    itemView.setFontType(fontsBean.getPath());
                    templetView.updateItemView();
                    zitiType.setText(fontsBean.getName());
                } else {
                    // the last entry opens the fonts screen
                    Intent intent = new Intent(LMEditNewActivity.this, FontsActivity.class);
                    startActivity(intent);
                }
                // The picker closes after any row tap, including the one that opens the fonts
                // screen.
                if (zitiChild.getVisibility() == View.VISIBLE) {
                    zitiChild.setVisibility(View.GONE);
                }
            }
        });
        // Shows the name of the font whose path matches the item's current font; if several share
        // that path the last match wins, and if none match the button keeps its earlier text.
        for (FontsBean fontsBean : fontsBeans) {
            // Built-in entries whose name matches none of the known fonts have no path, so the
            // null check keeps them from being compared.
            if (fontsBean.getPath() != null && fontsBean.getPath().equals(itemView.mItem.text.fontType)) {
                zitiType.setText(fontsBean.getName());
            }
        }
    }

    /**
     * Returns the built-in fonts from the string array first, then any fonts stored by the user,
     * in that order; a null or empty stored list yields only the built-in fonts.
     */
    private List<FontsBean> getAllFontsBean(List<FontsBean> myFontsBeans) {
        List<FontsBean> fontsBeans = new CopyOnWriteArrayList<>();

        String[] names_chinese = getResources().getStringArray(R.array.default_fonts);
        for (String s : names_chinese) {
            FontsBean fontsBean = new FontsBean();
            fontsBean.setName(s);

            // Each built-in font is recognized by either its plain name or its Chinese name, so
            // either string in the resource array maps to the same asset path.
            if (s.equals("haibaoyuanyuan") || "海报圆圆".equals(s)) {
                fontsBean.setPath("fonts/haibaoyuanyuan.otf");
            } else if (s.equals("lishu") || "隶书".equals(s)) {
                fontsBean.setPath("fonts/lishu.ttf");
            } else if (s.equals("pingfangheiti") || "苹方黑体".equals(s)) {
                fontsBean.setPath("fonts/pingfangheiti.ttf");
            }
            // Every built-in entry is tagged as chinese whatever the display name.
            fontsBean.setLanguage("chinese");

            fontsBeans.add(fontsBean);
        }
        if (myFontsBeans != null && myFontsBeans.size() > 0) {
            for (FontsBean fontsBean : myFontsBeans) {
                fontsBeans.add(fontsBean);
            }
        }

        return fontsBeans;
    }

    /**
     * Same text panel wiring as the three-argument version, but the font button does nothing and
     * the size range is 4 to 200 with a default of 18.
     */
    private void initZitiView(View view, ItemView itemView) {
        //字体类型
        Button zitiType = (Button) view.findViewById(R.id.edit_ziti_type);
        zitiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //字体大小
        final AmountView zitiSize = (AmountView) view.findViewById(R.id.edit_ziti_daxiao);
        // Size is bounded between 4 and 200 here, unlike the unbounded range in the picker
        // version.
        zitiSize.setValue(itemView.mItem.text.size, 4, 200, 18);
        zitiSize.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                // Truncates the amount to int, as in the other size handler.
                itemView.mItem.text.size = (int) amount;
                templetView.updateItemView();
            }
        });
        //字体居中方式
        final Button juzuo = (Button) view.findViewById(R.id.edit_ziti_juzuo);
        final Button juzhong = (Button) view.findViewById(R.id.edit_ziti_juzhong);
        final Button juyou = (Button) view.findViewById(R.id.edit_ziti_juyou);

        if (itemView.mItem.text.sort == 0) {
            juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 1) {
            juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 2) {
            juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        juzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 0;
                templetView.updateItemView();
            }
        });
        juzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 1;
                templetView.updateItemView();
            }
        });
        juyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.sort = 2;
                templetView.updateItemView();
            }
        });
        //间距
        final AmountView jianju = (AmountView) view.findViewById(R.id.edit_ziti_jianju);
        // Same spacing range as the other panel: 0.1 to 2 with a default of 0.
        jianju.setValue(itemView.mItem.text.spacing, 0.1f, 2f, 0f);
        jianju.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                itemView.mItem.text.spacing = amount;
                templetView.updateItemView();
            }
        });
        //B-I-U
        final ImageButton zitiB = (ImageButton) view.findViewById(R.id.edit_ziti_b);
        final ImageButton zitiI = (ImageButton) view.findViewById(R.id.edit_ziti_i);
        final ImageButton zitiU = (ImageButton) view.findViewById(R.id.edit_ziti_u);

        if (itemView.mItem.text.B) {
            zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.I) {
            zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.U) {
            zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        zitiB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.B) {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.B = false;
                } else {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.B = true;
                }
                templetView.updateItemView();
            }
        });
        zitiI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.I) {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.I = false;
                } else {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.I = true;
                }
                templetView.updateItemView();
            }
        });
        zitiU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.U) {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.U = false;
                } else {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.U = true;
                }
                templetView.updateItemView();
            }
        });
        //行距
        final Button hang10 = (Button) view.findViewById(R.id.edit_ziti_hangju10);
        final Button hang15 = (Button) view.findViewById(R.id.edit_ziti_hangju15);
        final Button hang20 = (Button) view.findViewById(R.id.edit_ziti_hangju20);

        if (itemView.mItem.text.hang == 1.0f) {
            hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 1.5f) {
            hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 2.0f) {
            hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        hang10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.0f;
                templetView.updateItemView();
            }
        });
        hang15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.5f;
                templetView.updateItemView();
            }
        });
        hang20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.hang = 2.0f;
                templetView.updateItemView();
            }
        });
    }

    /**
     * Wires the three import sources to the file screen with codes 0, 1 and 2; each passes whether
     * the currently selected view is a multi view.
     */
    private void initDaoruView(View view, final ItemView itemView) {
        TextView local = (TextView) view.findViewById(R.id.daoru_local);
        TextView pc = (TextView) view.findViewById(R.id.daoru_qq);
        TextView ewm = (TextView) view.findViewById(R.id.daoru_weixin);


        local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi view state is read from the selected view at tap time rather than from the
                // item this panel was built for.
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                // The local and pc sources pass the type of the item this panel was built for.
                forwordToMyFileActivity(0, itemView.mItem.type, isMultiView);
            }
        });
        pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                forwordToMyFileActivity(1, itemView.mItem.type, isMultiView);
            }
        });

        ewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This source takes the type from the view selected at tap time, which can differ
                // from the item the panel was built for.
                ItemView selectedView = templetView.getSelectedView();
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                forwordToMyFileActivity(2, selectedView.mItem.type, isMultiView);
            }
        });
    }

}
