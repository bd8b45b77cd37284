/*
 * Static helpers shared by screens: launching activities, starting and stopping the data sync
 * service, applying server replies for login and for the category, logo-category and logo lists,
 * building storage paths, and showing a single progress dialog. Each reply handler returns at once
 * on a null reply, shows the reply message as a toast when the code is not 200, and otherwise acts
 * on the data. The three list handlers clear their local table before saving the new rows. The
 * progress dialog sits in one static field, so showing and dismissing it from different screens
 * acts on the same dialog.
 */
package com.brilenia.label.main.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.UIUtils;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.CategoriesBean;
import com.brilenia.label.main.bean.CategoriesLogoBean;
import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.CategoryLogoItemBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.bean.LogoBean;
import com.brilenia.label.main.bean.LogoResultBean;
import com.brilenia.label.main.view.service.DataSyncService;
import com.brilenia.label.main.view.widget.CustomProgressDialog;

import java.io.File;
import java.util.List;

public class CommBusiness {

	public static final String TAG = "CommonBusiness";
	/**
	 * Shared by every showMPdDialog overload and by dismissMPdDialog; replaced when a different
	 * activity asks for a dialog.
	 */
	private static CustomProgressDialog mPdDialog;// 圆形进度条Dialog

	public static void startActivity(Context context, Class<?> clazz) {
		Intent intent = new Intent(context, clazz);
		context.startActivity(intent);
	}

	public static void startSyncService(Context context) {
		Intent intent = new Intent(context, DataSyncService.class);
		context.startService(intent);
	}

	public static void stopSyncService(Context context) {
		Intent intent = new Intent(context, DataSyncService.class);
		context.stopService(intent);
	}

	/**
	 * On code 200 the token and role name are cached in the CacheDataHelper singleton before the
	 * sync service starts, and finishing the activity then closes the login screen.
	 */
	public static void handleLoginResult(LoginResultBean loginResultBean, Activity activity, int loginSuccessId) {
		if (loginResultBean == null) return;
		int code = loginResultBean.getCode();
		String msg = loginResultBean.getMsg();
		if (code != 200) {
			// 登录失败
			WidgetUtil.showToast(msg, activity);
			return;
		}
		LoginResultBean.DataBean data = loginResultBean.getData();
		data.getUserName();
		String token = data.getToken();
		String roleName = data.getRoleName();
		CacheDataHelper.getInstance().setToken(token);
		CacheDataHelper.getInstance().setRoleName(roleName);
		WidgetUtil.showToast(loginSuccessId, activity);
		// 登录成功，启动同步服务
		startSyncService(activity);
		// 关闭登录界面
		activity.finish();
	}

	/**
	 * Stops the sync service, stops the Bluetooth service only when the activity's mService field
	 * is set, clears the saved token and closes the activity; the cast requires the activity to be
	 * a SuperActivity, otherwise a ClassCastException is thrown.
	 */
	public static void handleLogoutResult(Activity activity) {
		stopSyncService(activity);
		if (((SuperActivity) activity).mService!=null){
			Intent intent = new Intent(activity,LPBTService.class);
			activity.stopService(intent);
		}
		PreferenceUtil.saveToken(null);
		// 也得关闭
		activity.finish();
	}

	/**
	 * 处理得到的所有分类
	 *
	 * @param categoriesBean
	 * @param context
	 */
	public static void handleAllCategories(CategoriesBean categoriesBean, Context context) {
		if (categoriesBean == null) return;
		int code = categoriesBean.getCode();
		CategoriesBean.DataBean data = categoriesBean.getData();
		String msg = categoriesBean.getMsg();
		if (code != 200) {
			// 获取失败
			WidgetUtil.showToast(msg, context);
			return;
		}
		// 1、删除所有分类
		DBHelper.getInstance().delete(CategoryItemBean.class);
		// 2、保存新获取的分类
		List<CategoryItemBean> categories = data.getCategories();
		// The old rows are already deleted at this point, so a null or empty list leaves the table
		// empty rather than keeping the previous categories.
		if (categories == null || categories.isEmpty()) {
			return;
		}
		DBHelper.getInstance().addAll(categories);
	}

	/**
	 * 处理得到的所有logo分类
	 *
	 * @param categoriesLogoBean
	 * @param context
	 */
	public static void handleLogoCategories(CategoriesLogoBean categoriesLogoBean, Context context) {
		if (categoriesLogoBean == null) return;
		int code = categoriesLogoBean.getCode();
		CategoriesLogoBean.DataBean data = categoriesLogoBean.getData();
		String msg = categoriesLogoBean.getMsg();
		if (code != 200) {
			// 获取失败
			WidgetUtil.showToast(msg, context);
			return;
		}
		// 1、删除所有分类
		DBHelper.getInstance().delete(CategoryLogoItemBean.class);
		// 2、保存新获取的分类
		List<CategoryLogoItemBean> categories = data.getCategories();
		// As with all categories, the previous rows are already gone when this returns early.
		if (categories == null || categories.isEmpty()) {
			return;
		}
		DBHelper.getInstance().addAll(categories);
	}

	/**
	 * 处理得到的所有logo
	 *
	 * @param logoResultBean
	 * @param context
	 */
	public static void handleLogos(LogoResultBean logoResultBean, Context context) {
		if (logoResultBean == null) return;
		int code = logoResultBean.getCode();
		LogoResultBean.DataBean data = logoResultBean.getData();
		String msg = logoResultBean.getMsg();
		if (code != 200) {
			// 获取失败
			WidgetUtil.showToast(msg, context);
			return;
		}
		// 1、删除所有logo
		DBHelper.getInstance().delete(LogoBean.class);
		// 2、保存新获取的logo
		List<LogoBean> logos = data.getLogos();
		// Same order: an empty logo list leaves no logos stored.
		if (logos == null || logos.isEmpty()) {
			return;
		}
		DBHelper.getInstance().addAll(logos);
	}

	/**
	 * Both paths end with a separator so callers can append a file name directly; the apk path is
	 * a subfolder of this one.
	 */
	public static String getFontPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
				+ "print" + File.separator;
	}

	public static String getAPPPath() {//apk路径
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
				+ "print" + File.separator + "apk" + File.separator;
	}

	/* 进度条显示 */
	public static void showMPdDialog(Activity activity) {
		// Uses the default connection progress message from resources.
		showMPdDialog(UIUtils.getString(R.string.nurse_connect_progress_message), activity);
	}

	public static void showMPdDialog(int message, Activity activity) {
		showMPdDialog(UIUtils.getString(message), activity);
	}

	/**
	 * A dialog already showing for the same activity is reused and its message updated, so
	 * dismissMPdDialog reaches it; otherwise a new dialog is created for this activity.
	 */
	public static void showMPdDialog(String message, Activity activity) {
		LogUtil.v(TAG, "=== showMPdDialog() === " + activity.getLocalClassName());
		// For example, with a dialog showing for activity A, a call from activity B creates a new
		// dialog for B and the field no longer refers to A's dialog, so dismissMPdDialog acts only
		// on B's.
		if (!isDialogShowing() || mPdDialog.getOwnerActivity() != activity) {
			mPdDialog = CustomProgressDialog.createDialog(activity);
			mPdDialog.setOwnerActivity(activity);
		}
		// Both branches set the message; only a dialog not yet visible needs show().
		if (mPdDialog.isShowing()) {
			mPdDialog.setMessage(message);
		} else {
			mPdDialog.setMessage(message);
			mPdDialog.show();
		}
	}

	public static boolean isDialogShowing() {
		return mPdDialog != null && mPdDialog.isShowing();
	}

	/* 进度条隐藏 */
	public static void dismissMPdDialog() {
		// Does nothing when no dialog exists or it is already hidden, so repeated calls have no
		// effect.
		if (isDialogShowing()) {
			LogUtil.v(TAG, "=== dismissMPdDialog() ===");
			mPdDialog.dismiss();
		}
	}
}
