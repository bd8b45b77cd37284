/*
 * Gives typed access to the logo_shangyongfuhao layout: a root LinearLayout, one TabLayout, two
 * LinearLayout groups and ten Buttons. inflate builds the view tree and hands it to bind. bind
 * resolves every child ID in a fixed order and passes the views to the private constructor, so a
 * binding it returns never holds a null field. An absent ID stops the lookup at that point and
 * raises a NullPointerException that names it.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilenia.label.R;

public final class LogoShangyongfuhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from bind, so it points at the same view for the life
   * of the binding. Each field name is its layout ID in camel case; for example, logo_dianli
   * becomes logoDianli.
   */
  @NonNull
  public final Button logoDianli;

  @NonNull
  public final Button logoDianxin;

  @NonNull
  public final Button logoFuzhuang;

  @NonNull
  public final Button logoJiancai;

  @NonNull
  public final Button logoLiantong;

  @NonNull
  public final Button logoMuyin;

  /**
   * This field and logoTongxindianli are typed LinearLayout, so the views with those IDs must be
   * LinearLayouts. Any other type makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout logoShangpinglingshou;

  @NonNull
  public final Button logoShengxian;

  @NonNull
  public final Button logoTieda;

  @NonNull
  public final LinearLayout logoTongxindianli;

  @NonNull
  public final Button logoYidong;

  @NonNull
  public final Button logoZhubao;

  @NonNull
  public final TabLayout tabShangyongfuhao;

  /**
   * Private, so only bind can build an instance, and only after every lookup has been checked.
   */
  private LogoShangyongfuhaoBinding(@NonNull LinearLayout rootView, @NonNull Button logoDianli,
      @NonNull Button logoDianxin, @NonNull Button logoFuzhuang, @NonNull Button logoJiancai,
      @NonNull Button logoLiantong, @NonNull Button logoMuyin,
      @NonNull LinearLayout logoShangpinglingshou, @NonNull Button logoShengxian,
      @NonNull Button logoTieda, @NonNull LinearLayout logoTongxindianli,
      @NonNull Button logoYidong, @NonNull Button logoZhubao, @NonNull TabLayout tabShangyongfuhao) {
    this.rootView = rootView;
    this.logoDianli = logoDianli;
    this.logoDianxin = logoDianxin;
    this.logoFuzhuang = logoFuzhuang;
    this.logoJiancai = logoJiancai;
    this.logoLiantong = logoLiantong;
    this.logoMuyin = logoMuyin;
    this.logoShangpinglingshou = logoShangpinglingshou;
    this.logoShengxian = logoShengxian;
    this.logoTieda = logoTieda;
    this.logoTongxindianli = logoTongxindianli;
    this.logoYidong = logoYidong;
    this.logoZhubao = logoZhubao;
    this.tabShangyongfuhao = tabShangyongfuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoShangyongfuhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller must place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoShangyongfuhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_shangyongfuhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoShangyongfuhaoBinding bind(@NonNull View rootView) {
    // Set only on a path that breaks out of the labeled block. The normal path returns from inside
    // the block, so id is read only after a failed lookup.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss. If both logo_muyin and
      // logo_yidong are missing, only logo_muyin is reported; once that is fixed, the next call
      // reports logo_yidong.
      Button logoDianli = rootView.findViewById(R.id.logo_dianli);
      if (logoDianli == null) {
        id = R.id.logo_dianli;
        break missingId;
      }
      Button logoDianxin = rootView.findViewById(R.id.logo_dianxin);
      if (logoDianxin == null) {
        id = R.id.logo_dianxin;
        break missingId;
      }
      Button logoFuzhuang = rootView.findViewById(R.id.logo_fuzhuang);
      if (logoFuzhuang == null) {
        id = R.id.logo_fuzhuang;
        break missingId;
      }
      Button logoJiancai = rootView.findViewById(R.id.logo_jiancai);
      if (logoJiancai == null) {
        id = R.id.logo_jiancai;
        break missingId;
      }
      Button logoLiantong = rootView.findViewById(R.id.logo_liantong);
      if (logoLiantong == null) {
        id = R.id.logo_liantong;
        break missingId;
      }
      Button logoMuyin = rootView.findViewById(R.id.logo_muyin);
      if (logoMuyin == null) {
        id = R.id.logo_muyin;
        break missingId;
      }
      LinearLayout logoShangpinglingshou = rootView.findViewById(R.id.logo_shangpinglingshou);
      if (logoShangpinglingshou == null) {
        id = R.id.logo_shangpinglingshou;
        break missingId;
      }
      Button logoShengxian = rootView.findViewById(R.id.logo_shengxian);
      if (logoShengxian == null) {
        id = R.id.logo_shengxian;
        break missingId;
      }
      Button logoTieda = rootView.findViewById(R.id.logo_tieda);
      if (logoTieda == null) {
        id = R.id.logo_tieda;
        break missingId;
      }
      LinearLayout logoTongxindianli = rootView.findViewById(R.id.logo_tongxindianli);
      if (logoTongxindianli == null) {
        id = R.id.logo_tongxindianli;
        break missingId;
      }
      Button logoYidong = rootView.findViewById(R.id.logo_yidong);
      if (logoYidong == null) {
        id = R.id.logo_yidong;
        break missingId;
      }
      Button logoZhubao = rootView.findViewById(R.id.logo_zhubao);
      if (logoZhubao == null) {
        id = R.id.logo_zhubao;
        break missingId;
      }
      // The TabLayout is checked last, so a layout missing only this ID still runs all twelve
      // earlier lookups before it fails.
      TabLayout tabShangyongfuhao = rootView.findViewById(R.id.tab_shangyongfuhao);
      if (tabShangyongfuhao == null) {
        id = R.id.tab_shangyongfuhao;
        break missingId;
      }
      // The cast root is both the stored root and the container in which every child above was
      // found.
      return new LogoShangyongfuhaoBinding((LinearLayout) rootView, logoDianli, logoDianxin,
          logoFuzhuang, logoJiancai, logoLiantong, logoMuyin, logoShangpinglingshou, logoShengxian,
          logoTieda, logoTongxindianli, logoYidong, logoZhubao, tabShangyongfuhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
