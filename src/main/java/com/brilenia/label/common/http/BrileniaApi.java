/*
 * Declares the Retrofit service for the backend: each method maps one HTTP endpoint, and Retrofit
 * builds the request from its annotations when called. Every method returns an RxJava 1
 * Observable, which sends nothing until subscribed and needs an RxJava call adapter on the
 * Retrofit instance. Relative paths resolve against that instance's base URL, while downloadFile
 * and getWeChatInfo take a full URL instead. Calls that need a login take the raw Authorization
 * header value from the caller. List calls page with page and size, most of them scoped by
 * organizationId.
 */
package com.brilenia.label.common.http;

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
import com.brilenia.label.main.bean.LMLabelBean;
import com.brilenia.label.main.bean.LMPrivacyRetBean;
import com.brilenia.label.main.bean.LMProductMarketRetBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.bean.LoginBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.bean.LogoResultBean;
import com.brilenia.label.main.bean.MessageBean;
import com.brilenia.label.main.bean.PrintHistoryBean;
import com.brilenia.label.main.bean.PwdModfiyBean;
import com.brilenia.label.main.bean.RegisterBean;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.bean.ShareResultBean;
import com.brilenia.label.main.bean.SuggestionBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;
import com.brilenia.label.main.bean.VideoBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface BrileniaApi {

    /**
     * Login and WeChat login both post a LoginBean and return a LoginResultBean. Neither sends an
     * Authorization header.
     */
    @POST("user/login")
    Observable<LoginResultBean> userLogin(@Body LoginBean bean);

    @POST("user/login/wechat")
    Observable<LoginResultBean> userLoginWechat(@Body LoginBean bean);

    /**
     * The user id goes into the path as a long, whereas userLogout takes its id as a String.
     */
    @DELETE("user/{id}")
    Observable<BaseBean> userDelete(@Header("Authorization") String authorization,
                                    @Path("id") long id);

    @POST("user/bind")
    Observable<LoginResultBean> userBind(@Body BindBean bean);

    /**
     * Logout needs both the header and the id in the path.
     */
    @POST("user/logout/{id}")
    Observable<BaseBean> userLogout(@Header("Authorization") String authorization,
                                    @Path("id") String id);

    /**
     * No Authorization header; the device list is selected by page, size and organizationId alone.
     */
    @GET("device")
    Observable<LMDeviceRetBean> getDevice(@Query("page") int page,
                                          @Query("size") int size,
                                          @Query("organizationId") long organizationId);

    @POST("user/register")
    Observable<BaseBean> userRegister(@Body RegisterBean bean);

    /**
     * Password change posts a PwdModfiyBean and, unlike register, returns a LoginResultBean.
     */
    @POST("user/modify")
    Observable<LoginResultBean> modify(@Header("Authorization") String authorization,
                                       @Body PwdModfiyBean bean);

    /**
     * The three SMS endpoints share the MessageBean body and differ only in path, so the caller
     * picks the one matching its flow.
     */
    @POST("sms/register")
    Observable<BaseBean> smsFromRegister(@Body MessageBean bean);

    @POST("sms/update")
    Observable<BaseBean> smsFromUpdate(@Body MessageBean bean);

    @POST("sms/bind")
    Observable<BaseBean> smsFromBind(@Body MessageBean bean);

    /**
     * Barcode lookups send no header. code69 searches template/code69, while en13 searches
     * my/label/en13 and returns an LMLabelBean.
     */
    @GET("template/code69")
    Observable<TemplateResultBean> searchTemplateLabelByCode69(@Query("code69") String code69);

    @GET("my/label/en13")
    Observable<LMLabelBean> searchTemplateLabelByEn13(@Query("en13") String en13);

    /**
     * Matches templates by name within one language.
     */
    @GET("template/name")
    Observable<TemplateResultBean> getTemplateWithName(@Header("Authorization") String authorization,
                                                       @Query("language") String language,
                                                       @Query("name") String name);

    /**
     * userId is sent as a query parameter in addition to the header, and page and size page
     * through the user's saved labels.
     */
    @GET("my/label")
    Observable<LabelsBean> getLabels(@Header("Authorization") String authorization,
                                     @Query("language") String language,
                                     @Query("page") int page,
                                     @Query("size") int size,
                                     @Query("userId") long userId);

    @HTTP(hasBody = true, method = "DELETE", path = "my/label")
    Observable<BaseBean> deleteTemplate(@Header("Authorization") String authorization,
                                        @Body DeleteLabelBean deleteLabelBean);

    /**
     * Looks up firmware by device name and organization without an Authorization header.
     */
    @GET("firmware/app")
    Observable<FirmwareVersionResultBean> getAppFirmWare(@Query("deviceName") String deviceName,
                                                         @Query("organizationId") long organizationId);

    /**
     * Font list paged by page and size and filtered by language and organizationId.
     */
    @GET("font")
    Observable<FontResultBean> getFonts(@Header("Authorization") String authorization,
                                        @Query("page") int page,
                                        @Query("size") int size,
                                        @Query("language") String language,
                                        @Query("organizationId") long organizationId);
    /**
     * Reads a shared template by its key; saveShareTemplet below posts one.
     */
    @GET("share")
    Observable<ShareResultBean> getShareTemplet(@Header("Authorization") String authorization,
                                                @Query("key") String key);


    @POST("share")
    Observable<BaseBean> saveShareTemplet(@Header("Authorization") String authorization,
                                          @Body ShareBean shareBean);

    @GET("template/app")
    Observable<TemplateResultBean> getTemplate(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("page") int page,
                                               @Query("size") int size,
                                               @Query("categoryId") String categoryId,
                                               @Query("machineId") String machineId,
                                               @Query("from") String from,
                                               @Query("to") String to,
                                               @Query("organizationId") long organizationId);

    /**
     * Same template/app endpoint as getTemplate, sent with only language, paging and organization.
     */
    @GET("template/app")
    Observable<TemplateResultBean> getTemplateWithAll(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("page") int page,
                                                @Query("size") int size,
                                                @Query("organizationId") long organizationId);

    /**
     * Each MultipartBody.Part in the list becomes one part of the multipart body, while fileType
     * and language go in the query string.
     */
    @Multipart
    @POST("upload/files")
    Observable<FilesUploadResult> uploadFiles(@Header("Authorization") String authorization,
                                              @Query("fileType") String fileType,
                                              @Query("language") String language,
                                              @Part List<MultipartBody.Part> parts);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Creates a saved label from an UploadTempletBean; modfiyMyTemplate below sends the same bean
     * with PUT to my/label/{id}.
     */
    @POST("my/label")
    Observable<UploadTempletResultBean> addTemplate(@Header("Authorization") String authorization,
                                                    @Query("language") String language,
                                                    @Body UploadTempletBean uploadTempletBean);

    @PUT("my/label/{id}")
    Observable<UploadTempletResultBean> modfiyMyTemplate(@Header("Authorization") String authorization,
                                                         @Path("id") String id,
                                                         @Query("language") String language,
                                                         @Body UploadTempletBean btb);

    /**
     * categoryType selects which categories the paged list returns; getLogoCategories hits the
     * same path and adds logoType.
     */
    @GET("category")
    Observable<CategoriesBean> getAllCategories(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("page") int page,
                                                @Query("size") int size,
                                                @Query("categoryType") String categoryType,
                                                @Query("organizationId") long organizationId);

    /**
     * First-level categories; getSubCategory then takes one category id in the path to list the
     * categories under it.
     */
    @GET("category/first")
    Observable<CategoriesBean> getFirstCategory(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("organizationId") long organizationId);

    @GET("category/sub/{id}")
    Observable<CategoriesBean> getSubCategory(@Header("Authorization") String authorization,
                                              @Path("id") String id,
                                              @Query("language") String language,
                                              @Query("organizationId") long organizationId);
    @GET("category")
    Observable<CategoriesLogoBean> getLogoCategories(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("page") int page,
                                                @Query("size") int size,
                                                @Query("categoryType") String categoryType,
                                                @Query("logoType") String logoType,
                                                @Query("organizationId") long organizationId);

    /**
     * Posts a SuggestionBean with the caller's Authorization header.
     */
    @POST("suggestion")
    Observable<BaseBean> feedback(@Header("Authorization") String authorization,
                                  @Body SuggestionBean bean);


    /**
     * categoryId is a long here, while getTemplate passes categoryId as a String.
     */
    @GET("logo/get")
    Observable<LogoResultBean> getLogos(@Header("Authorization") String authorization,
                                        @Query("language") String language,
                                        @Query("categoryId") long categoryId,
                                        @Query("page") int page,
                                        @Query("size") int size,
                                        @Query("organizationId") long organizationId);

    /**
     * organizationId is an int here, while every other endpoint in this interface takes a long.
     */
    @GET("app/lasted")
    Observable<AppVersionResultBean> getAppInfo(@Query("platform") String platform,
                                                @Query("organizationId") int organizationId);

    /**
     * Records a print under print/history with the caller's header; the answer is only a BaseBean.
     */
    @POST("print/history")
    Observable<BaseBean> addPrintHistory(@Header("Authorization") String authorization,
                                         @Body PrintHistoryBean printHistoryBean);

    /**
     * Advertisements are read without a header and filtered by type.
     */
    @GET("advertisement")
    Observable<LMAdRetBean> getAdvertisements(@Query("type") String type,
                                              @Query("page") int page,
                                              @Query("size") int size,
                                              @Query("organizationId") long organizationId);

    /**
     * Courses are filtered by deviceId and language on top of paging, again without a header.
     */
    @GET("course")
    Observable<LMCourseRetBean> getCourse(@Query("page") int page,
                                          @Query("size") int size,
                                          @Query("deviceId") String deviceId,
                                          @Query("language") String language,
                                          @Query("organizationId") long organizationId);
    /**
     * Looks up a market code with no header and no organization.
     */
    @GET("market/code")
    Observable<LMProductMarketRetBean> getMarketCode(@Query("code") String code);

    /**
     * Privacy texts are chosen by type and language and paged like the other lists.
     */
    @GET("privacy/policy")
    Observable<LMPrivacyRetBean> getPrivacy(@Query("page") int page,
                                            @Query("size") int size,
                                            @Query("language") String language,
                                            @Query("type") String type,
                                            @Query("organizationId") long organizationId);

    /**
     * Posts a VideoBean with the caller's header.
     */
    @POST("video")
    Observable<BaseBean> addVideo(@Header("Authorization") String authorization,
                                  @Body VideoBean videoBean);

    @GET
    Observable<ResponseBody> getWeChatInfo(@Url String url);
}
