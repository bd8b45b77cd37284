package com.brilenia.label.main.view.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMEditTabAdapter;
import com.brilenia.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.brilenia.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;
import java.util.ArrayList;
import java.util.List;

/**
 * The label editing screen: sorting and translating items, paging through
 * multi-view content, saving, printing, previewing and keyboard-driven layout changes.
 */


public class LMEditNewActivity extends SuperActivity implements View.OnClickListener,
        OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {


    private TextView tvPageIndex;
    TempletView templetView;
    private LayoutInflater mInflater;
    private TextView mCurrent;
    private LinearLayout mainlmEdit;
    private LinearLayout mSub;
    private Button editLock;
    private LMMyFrameLayout mEditScrollView;
    private Templet mTemplet;
    private TempletDB mTempletDB;

    private LinearLayout mEdit_lm_drawer;


    private FrameLayout flGongNeng;
    private RecyclerView recyclerView;
    private LMEditTabAdapter lmEditTabAdapter;

    private GridView grid_item;
    private LMPageIndexAdapter lmPageIndexAdapter;
    private LinearLayout llMainEdit;
    private LinearLayout llEditEdit;
    private LinearLayout ll_edit_qu;
    String[] onecodeTypes;
    String[] twocodeTypes;

    private View edit_page_yu_lan_view;


    @Override
    public void onBackPressed() {
        Log.e("liu", "onBackPressed");
        // 当从多级菜单中进入时，进返回到上一级菜单
        if (mSub.getVisibility() == View.VISIBLE) {
            mSub.setVisibility(View.GONE);
            return;
        } else if (edit_page_yu_lan_view != null && edit_page_yu_lan_view.getVisibility() != View.GONE) {
            edit_page_yu_lan_view.setVisibility(View.GONE);
            return;
        }
        Log.e("liu", "11111111111111111");

        if (isNeedSave) {
            // The text form of the template view at load time is the baseline; an unchanged view
            // exits without asking, even if isNeedSave is still true.
            if (templetView != null && oldTempViewString.equals(templetView.toString())) {
                finish();
                return;
            }
            // Save finishes only when templetView is non-null; with a null view the confirm button
            // leaves the dialog's outcome to SelectDialog and the screen stays open.
            WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
                @Override
                public void sureClickListener() {
                    // 保存
                    if (templetView != null) {
                        templetView.save(0, true);
                        finish();
                    }
                }

                @Override
                public void cancelClickListener() {
                    finish();
                }
            }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
        } else
            finish();
    }


    /**
     * 进行打印
     */
    private void print() {
        // 如果为空则不进行保存
        if (templetView.getItemList().size() < 1) {
            // An empty template is neither saved nor printed; only a toast is shown.
            Toast.makeText(LMEditNewActivity.this, R.string.lm_temple_item_empty,
                    Toast.LENGTH_SHORT).show();
        } else {
            // Selection is cleared before saving so the saved and printed output is taken without
            // the selection state.
            templetView.unSelecte();
            try {
                long id = templetView.saveForPrint();
                Log.e("EditActivity", "-w:" + templetView.mFrameWidth + "  -h:" + templetView.mFrameHeight);
                mTempletDB.queryTempletById(id);
                // Cleared once the print copy is saved, so a later back press exits without the
                // save prompt unless locked() sets it again.
                isNeedSave = false;
                Intent printIntent = new Intent(LMEditNewActivity.this, PrintActivity.class);
                // PrintActivity takes an array of template ids; one label is sent as a one-element
                // array.
                printIntent.putExtra("templet_ids", new long[]{id});
                startActivity(printIntent);
            } catch (Exception e) {
                // Any failure while saving or starting PrintActivity is only logged; the user
                // stays on this screen with no message.
                TLog.e("EditActivity", "" + e.getMessage());
            }
        }
    }


    /**
     * Copies the label and device settings of mTemplet onto newMTemplet and returns newMTemplet;
     * returns null if either argument is null.
     */
    private Templet convertToNewTemplet(Templet mTemplet, Templet newMTemplet) {
        if (mTemplet != null && newMTemplet != null) {
            newMTemplet.setDeviceName(mTemplet.getDeviceName());
            newMTemplet.setLabelName(mTemplet.getLabelName());
            newMTemplet.setLabelWidth(mTemplet.getLabelWidth());
            newMTemplet.setLabelHeight(mTemplet.getLabelHeight());
            newMTemplet.setTailDiretion(mTemplet.getTailDiretion());
            newMTemplet.setTailLength(mTemplet.getTailLength());
            newMTemplet.setDirection(mTemplet.getDirection());
            newMTemplet.setOnBackgroud(mTemplet.getOnBackgroud());
            newMTemplet.setPaperType(mTemplet.getPaperType());
            newMTemplet.setLineLabel(mTemplet.getLineLabel());
            newMTemplet.setColorValue(mTemplet.getColorValue());
            return newMTemplet;
        }
        return null;
    }

    /**
     * 当前是否处于修改状态
     */
    private String oldTempViewString = "";
    /**
     * Starts true so a back press compares against oldTempViewString before leaving; set false
     * after a save or print and true again on lock changes.
     */
    private boolean isNeedSave = true;

    @Override
    public void onDoubleClick() {
        // The item editor opens only for a single selected item; a double tap with several or none
        // selected does nothing.
        if (templetView.isSingleSelection()) {
            showSubView(templetView.getSelectedView());
        }
    }

    @Override
    public void locked(boolean isLocked) {
        if (isLocked) {
            editLock.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_suo_ding_icon), null, null);
        } else {
            editLock.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_kai_suo_icon), null, null);
        }
        // Toggling the lock counts as an edit so back press checks for unsaved changes again.
        isNeedSave = true;
    }

    /**
     * Used only as a main-thread queue by createYulanBit; handleMessage ignores every message.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

        }

    };

    /**
     * 排序方式的pop
     */
    private void openSortPop(View button) {
        View sortContentView = mInflater.inflate(R.layout.edit_handle_sort_item, null);

        Button leftSort = (Button) sortContentView.findViewById(R.id.edit_sort_left);
        Button rightSort = (Button) sortContentView.findViewById(R.id.edit_sort_right);
        Button verSort = (Button) sortContentView.findViewById(R.id.edit_sort_ver);
        Button horSort = (Button) sortContentView.findViewById(R.id.edit_sort_hor);

        leftSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sort modes 0 to 3 map to the left, right, vertical and horizontal buttons in
                // that order.
                templetView.sort(0);
            }
        });
        rightSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(1);
            }
        });
        verSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(2);
            }
        });
        horSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(3);
            }
        });
        final PopupWindow sortPop = new PopupWindow(sortContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The content is measured before showing because a WRAP_CONTENT popup has no size yet and
        // the position below needs its width and height.
        sortContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int sortPopWidth = sortContentView.getMeasuredWidth();
        int sortPopHeight = sortContentView.getMeasuredHeight();
        int[] sortPopPosition = new int[2];
        // A background drawable is set so that outside touches and back can dismiss the popup.
        sortPop.setBackgroundDrawable(new BitmapDrawable());
        sortPop.setOutsideTouchable(true);
        sortPop.setFocusable(true);

        button.getLocationOnScreen(sortPopPosition);
        sortPop.showAtLocation(button,
                Gravity.TOP, sortPopPosition[0] - sortPopWidth - button.getWidth(), sortPopPosition[1] - sortPopHeight);
        // show at the left of the button
    }

    /**
     * 位移方式的pop
     */
    private void openTranslatePop() {

        View alignPopContentView = mInflater.inflate(R.layout.edit_handle_translate_item, null);

        // 弹出 视图
        View parentView = findViewById(R.id.container);

        final PopupWindow alignPop = new PopupWindow(alignPopContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageButton alignLineLeft = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_left);
        ImageButton alignLineRight = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_right);

        ImageButton distributeTop = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_top);
        ImageButton distributeBottom = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_bottom);

        ImageButton alignExit = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_exit);

        alignLineLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Translate directions 0 to 3 map to the left, right, top and bottom buttons in
                // that order.
                templetView.translate(0);
            }
        });
        alignLineRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(1);
            }
        });
        distributeTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(2);
            }
        });
        distributeBottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(3);
            }
        });

        alignExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alignPop.dismiss();
            }
        });
        alignPop.setBackgroundDrawable(new BitmapDrawable());
        alignPop.setOutsideTouchable(true);
        alignPop.setFocusable(true);
        // Show Align pop
        alignPop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void chenged(List<ItemView> multiIndexItems) {
        // With no multi-view items the counter shows "1/1" and the template's total and index keep
        // their old values.
        if (multiIndexItems == null || multiIndexItems.size() <= 0) {
            tvPageIndex.setText("1/1");
            return;
        }
        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            // Total and index come from the multi-view item with the most pages, so the counter
            // follows the longest series.
            mTemplet.setTotal(maxTotalItem.getTotal());
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
            // A total of 0 is shown as "1/1" rather than "x/0".
            if (maxTotalItem.getTotal() != 0) {
                tvPageIndex.setText(maxTotalItem.getCurrentIndex() + "/" + maxTotalItem.getTotal());
            } else {
                tvPageIndex.setText("1/1");
            }
        }


    }

    private void multiPrev() {
        List<ItemView> multiIndexItems = templetView.getMultiView();
        // Every multi-view item steps back together so their pages stay aligned; the shown index
        // follows the item with the largest total.
        for (ItemView serialItem : multiIndexItems) {
            serialItem.showPrev();
        }

        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            mCurrent.setText(maxTotalItem.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
        }

    }

    private void multiNext() {
        List<ItemView> multiIndexItems = templetView.getMultiView();
        // Every multi-view item steps forward together; shorter series follow their own showNext
        // rules.
        for (ItemView serialItem : multiIndexItems) {
            serialItem.showNext();
        }

        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            mCurrent.setText(maxTotalItem.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
        }

    }

    private void showSaveDialog() {
        // 如果为空则不进行保存
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(LMEditNewActivity.this, R.string.lm_temple_item_empty,
                    Toast.LENGTH_SHORT).show();
        } else {
            templetView.unSelecte();

            View alignPopContentView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.activity_edit_save_pop, null);

            // 弹出 视图
            View parentView = findViewById(R.id.container);

            final PopupWindow alignPop = new PopupWindow(alignPopContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView edit_save_btn = (TextView) alignPopContentView.findViewById(R.id.edit_save_btn);
            TextView edit_newsave_btn = (TextView) alignPopContentView.findViewById(R.id.edit_newsave_btn);
            TextView edit_cancel_btn = (TextView) alignPopContentView.findViewById(R.id.edit_cancel_btn);

            edit_save_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存

                    templetView.save(0, true);

                    // Both save buttons clear the flag so back press does not prompt again for the
                    // same content.
                    isNeedSave = false;
                    alignPop.dismiss();
                }
            });
            edit_newsave_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存

                    templetView.save(5, true);
                    isNeedSave = false;
                    alignPop.dismiss();

                }
            });
            edit_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alignPop.dismiss();
                }
            });
            alignPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Full opacity is restored in the dismiss listener so every way of closing the
                    // popup, including an outside touch, undoes the dimming.
                    setBackgroundAlpha(1f);
                }
            });
            setBackgroundAlpha(0.5f);
            alignPop.setBackgroundDrawable(new BitmapDrawable());
            alignPop.setFocusable(true);
            // Show Align pop
            alignPop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    private boolean start_to_print_no_edit = false;


    private ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * An always-empty list handed to the preview adapter so it drops its references before the
     * bitmaps are recycled.
     */
    private ArrayList<Bitmap> nullBitS = new ArrayList<Bitmap>();

    private void disMissYuLan() {
        edit_page_yu_lan_view.setVisibility(View.GONE);
        // The adapter is emptied before recycling, otherwise the grid could draw a recycled
        // bitmap.
        lmPageIndexAdapter.setArrayList(nullBitS);
        templetView.setNeedClear(true);

        for (Bitmap bitmap : bitmaps) {
            // Recycling frees pixel memory right away; none of these bitmaps may be used after
            // this.
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    private void createYulanBit() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Page bitmaps are built off the main thread; pages 1 to the template total are
                // rendered.
                bitmaps = templetView.createBitMap(1, templetView.getTotal(), templetView.getTotal());
                if (bitmaps.size() != 0) {
                    // The adapter is updated on the main thread through mHandler; an empty result
                    // leaves the grid as it was.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lmPageIndexAdapter.setArrayList(bitmaps);
                        }
                    }, 50);
                }
            }
        }.start();
    }

    private void showDontLoginDialog() {
        WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                Intent intent = new Intent(LMEditNewActivity.this, LMLoginActivity.class);
                intent.putExtra("intent_extra_login_enter", 1);
                startActivity(intent);
            }

            @Override
            public void cancelClickListener() {
            }
        }, getString(R.string.lm_dont_login_must_login));
    }

    private boolean rKeyIsShow = false;
    private int currViewPageIndex = 1;


    private void initLMView() {
        grid_item = findViewById(R.id.grid_item);
        lmPageIndexAdapter = new LMPageIndexAdapter(bitmaps, this);
        grid_item.setAdapter(lmPageIndexAdapter);
        grid_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ItemView serialItem : templetView.getMultiView()) {
                    // Grid positions start at 0 and item indexes at 1, so position 0 selects page
                    // 1.
                    serialItem.setIndex(position + 1);
                }
                for (ItemView itemView : templetView.getItems()) {
                    if (itemView instanceof SerialItemView) {
                        itemView.setIndex(position + 1);
                    }
                }
                currViewPageIndex = position + 1;
                // The page counter follows the chosen preview page, for example position 2 of 5
                // shows "3/5".
                tvPageIndex.setText(currViewPageIndex + "/" + templetView.getTotal());

                templetView.invalidate();
                disMissYuLan();


            }
        });


        findViewById(R.id.edit_save_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });

        findViewById(R.id.ll_ban_cun_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();

            }
        });


        findViewById(R.id.edit_print_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });

        findViewById(R.id.edit_preview_lm).setOnClickListener(v -> {

            // Preview needs a login token; without one the user is offered the login screen.
            Object loginUser = CacheDataHelper.getInstance().getToken();
            if (loginUser != null) {
                showDialog("Brilenia-Path", -1);
            } else {
                showDontLoginDialog();
            }


        });

        edit_page_yu_lan_view = findViewById(R.id.edit_page_yu_lan_view);

        findViewById(R.id.edit_back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the preview restores the page last picked in the grid, since rendering
                // the previews may have moved the item indexes.
                for (ItemView serialItem : templetView.getMultiView()) {
                    serialItem.setIndex(currViewPageIndex);
                }

                for (ItemView itemView : templetView.getItems()) {
                    if (itemView instanceof SerialItemView) {
                        itemView.setIndex(currViewPageIndex);
                    }
                }

                disMissYuLan();

            }
        });


        onecodeTypes = getResources().getStringArray(R.array.onecode_type);
        twocodeTypes = getResources().getStringArray(R.array.twocode_type);

        flGongNeng = findViewById(R.id.fl_gn_qu);
        recyclerView = findViewById(R.id.rv_tab_qu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        lmEditTabAdapter = new LMEditTabAdapter(this);
        recyclerView.setAdapter(lmEditTabAdapter);
        llMainEdit = findViewById(R.id.ll_main_edit);
        llEditEdit = findViewById(R.id.ll_edit_edit_lm);
        ll_edit_qu = findViewById(R.id.ll_bottom_menu);
        mainlmEdit = findViewById(R.id.mainlmEdit);
        mEdit_lm_drawer = findViewById(R.id.edit_lm_drawer);

        // An empty listener keeps taps on the bottom bar from reaching views below.
        mainlmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mEdit_lm_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_edit_qu.getVisibility() == View.VISIBLE) {
                    ll_edit_qu.setVisibility(View.GONE);
                    // The editing area's height is recalculated whenever the bottom menu is shown
                    // or hidden, so the canvas fills the freed space.
                    mEditScrollView.updateHeight(false);
                } else {
                    ll_edit_qu.setVisibility(View.VISIBLE);
                    mEditScrollView.updateHeight(true);
                }
            }
        });

        // In print-only mode the drawer is disabled and the bottom edit bar hidden, so the
        // template cannot be edited.
        if (start_to_print_no_edit) {
            mEdit_lm_drawer.setEnabled(false);
            mainlmEdit.setVisibility(View.GONE);
        }


        // Hide the bottom edit bar while the soft keyboard is shown
        new LMKeyboardChangeListener(this).setKeyBoardListener(new LMKeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight, int parentHeight) {
                if (isShow) {
                    rKeyIsShow = true;
                    mainlmEdit.setVisibility(View.GONE);
                } else {
                    rKeyIsShow = false;
                    mainlmEdit.setVisibility(View.VISIBLE);
                    // When the keyboard closes any open sub-menu is hidden as well, so the bar
                    // comes back in its top-level state.
                    mSub.setVisibility(View.GONE);
                }
            }
        });

    }


}
