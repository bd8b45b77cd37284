/*
 * Builds one OkHttpClient and one Retrofit service in init, and wraps each endpoint of BrileniaApi
 * in a static method that adds the saved token or the organization id and passes the call through
 * schedule. init must run before any other member is used, since the api, client, serverUrl and
 * main scheduler stay null until then. HttpHelper reuses serverUrl, client, retrofit and schedule
 * from here. Each returned Observable is cold: the request is sent only on subscription, but the
 * token is read when the method is called.
 */
package com.brilenia.label.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.AppVersionResultBean;
import com.brilenia.label.main.bean.BaseBean;
import com.brilenia.label.main.bean.BindBean;
import com.brilenia.label.main.bean.CategoriesBean;
import com.brilenia.label.main.bean.CategoriesLogoBean;
import com.brilenia.label.main.bean.DeleteLabelBean;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.FirmwareVersionResultBean;
import com.brilenia.label.main.bean.FontResultBean;
import com.brilenia.label.main.bean.LMAdRetBean;
import com.brilenia.label.main.bean.LMCourseRetBean;
import com.brilenia.label.main.bean.LMDeviceRetBean;
import com.brilenia.label.main.bean.LMPrivacyRetBean;
import com.brilenia.label.main.bean.LMProductMarketRetBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.bean.LoginBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.bean.LogoResultBean;
import com.brilenia.label.main.bean.MessageBean;
import com.brilenia.label.main.bean.PwdModfiyBean;
import com.brilenia.label.main.bean.RegisterBean;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.bean.ShareResultBean;
import com.brilenia.label.main.bean.SuggestionBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * The app's server client over BrileniaApi. The server root is the setting R.string.lm_server_url (the system
 * property lm.server.url overrides it); the API lives under cloud/print/v1/ of it. Every request runs on the io
 * scheduler and delivers on the main thread, with the saved token in the Authorization header.
 */
public final class LMHttpHelper {
    /**
     * Organization id added to the device, ad, version, firmware, course, privacy, template, logo,
     * font and category requests; getAppInfo takes it as an int.
     */
    private static final long ORGANIZATION_ID = 10000;
    /** The firmware CDN that LMFirmwareOTADialog names; its files are served by the server under files/. */
    private static final String CDN = "https://cdn.label-vendor.example/";
    /** WeChat's sign-in API that WXEntryActivity calls; the server answers it under weixin/. */
    private static final String WEIXIN = "https://api.weixin.qq.com/";

    /**
     * Server root shared with HttpHelper; it must end with '/', since Retrofit rejects a base URL
     * without one and the interceptor appends paths directly onto it.
     */
    static String serverUrl;
    /**
     * Shared with HttpHelper, so both clients apply the same URL rewriting.
     */
    static OkHttpClient client;
    /**
     * Runs each task by posting it to a handler on the main looper.
     */
    private static Scheduler mainThread;
    private static BrileniaApi api;

    private LMHttpHelper() {
    }

    public static void init(Context context) {
        // When the system property is set, it takes precedence over the resource string.
        serverUrl = System.getProperty("lm.server.url", context.getString(R.string.lm_server_url));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainThread = Schedulers.from(mainHandler::post);
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            // Example: a URL made of CDN plus 'fw/a.bin' goes to serverUrl plus 'files/fw/a.bin',
            // and a WEIXIN URL goes the same way under 'weixin/'; any other URL, including calls
            // to the server itself, is sent unchanged.
            String to = url.startsWith(CDN) ? serverUrl + "files/" + url.substring(CDN.length())
                    : url.startsWith(WEIXIN) ? serverUrl + "weixin/" + url.substring(WEIXIN.length()) : null;
            return chain.proceed(to == null ? request : request.newBuilder().url(to).build());
        }).build();
        // BrileniaApi endpoint paths are resolved relative to this base, so they must not start
        // with '/'.
        api = retrofit(serverUrl + "cloud/print/v1/").create(BrileniaApi.class);
    }

    /**
     * Each Retrofit built here uses the shared client, Gson for bodies and the RxJava 1 call
     * adapter; it needs client, so it must follow init.
     */
    static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    static <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn moves the network call, and any operator applied before this point, onto an
        // io thread; observeOn hands results and errors to the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(mainThread);
    }

    private static String token() {
        // Read on each call, so a request built after login or logout carries the current token.
        return CacheDataHelper.getInstance().getToken();
    }

    public static Observable<LoginResultBean> userLogin(String phone, String password) {
        return schedule(api.userLogin(new LoginBean(phone, password)));
    }

    public static Observable<LoginResultBean> userLoginWechat(String wechatId) {
        // Only the WeChat id is sent; phone and password are left null.
        LoginBean bean = new LoginBean(null, null);
        bean.setWechatId(wechatId);
        return schedule(api.userLoginWechat(bean));
    }

    /** An absolute WeChat API URL; the body is buffered by Retrofit (not streamed). */
    public static Observable<ResponseBody> getWeChatInfo(String url) {
        // The interceptor rewrites this absolute URL to the server's weixin/ path before it is
        // sent.
        return schedule(api.getWeChatInfo(url));
    }

    public static Observable<LoginResultBean> userBind(String wechatId, String phone, String code) {
        return schedule(api.userBind(new BindBean(wechatId, phone, code)));
    }

    public static Observable<BaseBean> smsFromRegister(String phone) {
        return schedule(api.smsFromRegister(new MessageBean(phone)));
    }

    public static Observable<BaseBean> smsFromUpdate(String phone) {
        return schedule(api.smsFromUpdate(new MessageBean(phone)));
    }

    public static Observable<BaseBean> smsFromBind(String phone) {
        return schedule(api.smsFromBind(new MessageBean(phone)));
    }

    public static Observable<BaseBean> userRegister(String phone, String code, String password) {
        return schedule(api.userRegister(new RegisterBean(phone, code, password)));
    }

    public static Observable<LoginResultBean> modify(String phone, String code, String newPassword) {
        return schedule(api.modify(token(), new PwdModfiyBean(phone, code, newPassword)));
    }

    public static Observable<BaseBean> userLogout(long userId) {
        // userLogout sends the id as a string, while userDelete sends it as a number.
        return schedule(api.userLogout(token(), String.valueOf(userId)));
    }

    public static Observable<BaseBean> userDelete(long userId) {
        return schedule(api.userDelete(token(), userId));
    }

    public static Observable<LMDeviceRetBean> getDevice(int page, int size) {
        return schedule(api.getDevice(page, size, ORGANIZATION_ID));
    }

    public static Observable<LMAdRetBean> getAdvertisements(String type, int page, int size) {
        return schedule(api.getAdvertisements(type, page, size, ORGANIZATION_ID));
    }

    public static Observable<AppVersionResultBean> getAppInfo(String platform) {
        // The narrowing cast loses nothing, since 10000 fits in an int.
        return schedule(api.getAppInfo(platform, (int) ORGANIZATION_ID));
    }

    public static Observable<FirmwareVersionResultBean> getAppFirmWare(String deviceName) {
        return schedule(api.getAppFirmWare(deviceName, ORGANIZATION_ID));
    }

    public static Observable<LMCourseRetBean> getCourse(int page, int size, String deviceId, String language) {
        return schedule(api.getCourse(page, size, deviceId, language, ORGANIZATION_ID));
    }

    public static Observable<LMPrivacyRetBean> getPrivacy(int page, int size, String language, String type) {
        return schedule(api.getPrivacy(page, size, language, type, ORGANIZATION_ID));
    }

    public static Observable<TemplateResultBean> getTemplateWithName(String language, String name) {
        return schedule(api.getTemplateWithName(token(), language, name));
    }

    public static Observable<TemplateResultBean> searchTemplateLabelByCode69(String code69) {
        return schedule(api.searchTemplateLabelByCode69(code69));
    }

    /**
     * The catalog page of a category, printer model and width range; 0 and -1 mean "any". The last argument has no
     * query parameter of its own.
     */
    public static Observable<TemplateResultBean> getTemplate(String language, int page, int size, int categoryId,
                                                             int deviceId, int sizeFrom, int sizeTo, String unused) {
        // The ints are sent as strings, so 0 and -1 travel literally and the server interprets
        // them.
        return schedule(api.getTemplate(token(), language, page, size, String.valueOf(categoryId),
                String.valueOf(deviceId), String.valueOf(sizeFrom), String.valueOf(sizeTo), ORGANIZATION_ID));
    }

    /** The user's saved labels; my/label has no category or device filter, so those two are not sent. */
    public static Observable<LabelsBean> getLabels(String language, int page, int size, int categoryId,
                                                   String deviceType, long userId) {
        return schedule(api.getLabels(token(), language, page, size, userId));
    }

    public static Observable<BaseBean> deleteTemplate(DeleteLabelBean bean) {
        return schedule(api.deleteTemplate(token(), bean));
    }

    public static Observable<UploadTempletResultBean> addTemplate(UploadTempletBean bean, String language) {
        return schedule(api.addTemplate(token(), language, bean));
    }

    public static Observable<UploadTempletResultBean> modfiyMyTemplate(UploadTempletBean bean, String id, String language) {
        return schedule(api.modfiyMyTemplate(token(), id, language, bean));
    }

    /** One part per file, answered in part order. */
    public static Observable<FilesUploadResult> uploadFiles(String language, List<File> files) {
        // The only difference between this and uploadVideo is the type argument, 'image' here and
        // 'video' there.
        return schedule(api.uploadFiles(token(), "image", language, parts(files)));
    }

    public static Observable<FilesUploadResult> uploadVideo(String language, List<File> files) {
        return schedule(api.uploadFiles(token(), "video", language, parts(files)));
    }

    /**
     * Each file becomes a part named 'files' with its own file name and a generic binary type. The
     * file is read from disk when the request body is written on the io thread, so it must still
     * exist then. An empty list yields no parts.
     */
    private static List<MultipartBody.Part> parts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        return parts;
    }

    public static Observable<BaseBean> feedback(SuggestionBean bean) {
        return schedule(api.feedback(token(), bean));
    }

    public static Observable<LogoResultBean> getLogos(String language, int categoryId, int page, int size) {
        return schedule(api.getLogos(token(), language, categoryId, page, size, ORGANIZATION_ID));
    }

    public static Observable<ShareResultBean> getShareTemplet(String key) {
        return schedule(api.getShareTemplet(token(), key));
    }

    public static Observable<BaseBean> saveShareTemplet(ShareBean bean) {
        return schedule(api.saveShareTemplet(token(), bean));
    }

    public static Observable<FontResultBean> getFonts(int page, int size, String language) {
        return schedule(api.getFonts(token(), page, size, language, ORGANIZATION_ID));
    }

    public static Observable<LMProductMarketRetBean> getMarketCode(String code) {
        return schedule(api.getMarketCode(code));
    }

    public static Observable<CategoriesBean> getAllCategories(String language, String categoryType) {
        // Page 1 with size 1000 fetches the list in one request; categories beyond the first 1000
        // are not returned.
        return schedule(api.getAllCategories(token(), language, 1, 1000, categoryType, ORGANIZATION_ID));
    }

    public static Observable<CategoriesLogoBean> getLogoCategories(String language) {
        return schedule(api.getLogoCategories(token(), language, 1, 1000, "logo", null, ORGANIZATION_ID));
    }

    /** The streamed body is read on the io thread, so the subscriber gets it buffered on the main thread. */
    public static Observable<ResponseBody> downloadFile(String url) {
        return schedule(api.downloadFile(url).map(body -> {
            try {
                // Reads the whole body into memory inside map, which runs before observeOn and
                // therefore on the io thread; the buffered copy keeps its content type.
                return ResponseBody.create(body.contentType(), body.bytes());
            } catch (IOException e) {
                // IOException is checked and cannot leave the lambda; propagate wraps it so it
                // reaches the subscriber's onError.
                throw Exceptions.propagate(e);
            }
        }));
    }
}
