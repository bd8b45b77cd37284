/*
 * Background service that downloads template categories and then logo categories, announcing the
 * work with show and dismiss dialog broadcasts. Each start command broadcasts the show action and
 * requests all categories, passing LMApplication.getSystemL(). A successful result goes to
 * CommBusiness, and then the logo request starts. A locale-change receiver is registered in
 * onCreate and unregistered in onDestroy, and it re-runs the category request whenever the device
 * locale changes.
 */
package com.brilenia.label.main.view.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;

public class DataSyncService extends Service {

    private static final String TAG = "DataSyncService";

    private LocaleChangeReceiver localeChangeReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localeChangeReceiver = new LocaleChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        //注册广播
        registerReceiver(localeChangeReceiver,intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e(TAG, " ========== DataSyncService onStartCommand() ========== ");
        sendBroadcast(true);
        getAllCategories();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Private overload of Context.sendBroadcast that takes a flag: true sends the show-dialog
     * action and false sends the dismiss action, and these strings must match the receivers that
     * listen for them.
     */
    private void sendBroadcast(boolean isShow){
        String action = isShow?"action_data_sync_show_dialog":"action_data_sync_dismiss_dialog";

        Intent intent = new Intent(action);
        sendBroadcast(intent);
    }


    public class LocaleChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "mReceiver  onReceive  intent.getAction(): " + intent.getAction());
            // The filter registered in onCreate admits only this action, so this check just guards
            // against other deliveries.
            if(intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)){
                getAllCategories();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so it does not outlive the service.
        unregisterReceiver(localeChangeReceiver);
    }

    //获取分类
    public void getAllCategories(){
        // The dismiss broadcast goes out on error and on completion, while the logo request starts
        // inside onNext, once for each emitted result.
        LMHttpHelper.getAllCategories(LMApplication.getSystemL(),"template")
                .subscribe(categoriesBeans ->{
                            CommBusiness.handleAllCategories(categoriesBeans,DataSyncService.this);
                            getLogoCategories();
                        },
                        e-> {
                            WidgetUtil.showToast(e.getMessage(), DataSyncService.this);
                            sendBroadcast(false);
                        },
                        ()-> sendBroadcast(false));
    }

    public void getLogoCategories(){
        // Errors show their message as a toast, and completion sends the dismiss broadcast.
        LMHttpHelper.getLogoCategories(LMApplication.getSystemL())
                .subscribe(categoriesLogoBeans -> CommBusiness.handleLogoCategories(categoriesLogoBeans,DataSyncService.this),
                        e->WidgetUtil.showToast(e.getMessage(),DataSyncService.this),
                        () -> sendBroadcast(false));
    }

}
