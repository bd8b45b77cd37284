/*
 * Declares a second Retrofit service whose fixed endpoints mostly sit under cloud/print/v1,
 * alongside generic calls that take the URL at call time. Most methods return RxJava 1 Observables
 * that send nothing until subscribed. The multipart uploadFiles overload instead returns a Call,
 * which the caller must execute or enqueue. Authenticated calls take the Authorization header
 * value from the caller, and paging values mostly travel as strings here.
 */
package com.brilenia.label.common.http;

import com.brilenia.label.main.bean.AppVersionResultBean;
import com.brilenia.label.main.bean.BaseBean;
import com.brilenia.label.main.bean.CategoriesBean;
import com.brilenia.label.main.bean.EN13ResultBean;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.FontResultBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.bean.LoginBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.bean.LogoResultBean;
import com.brilenia.label.main.bean.MessageBean;
import com.brilenia.label.main.bean.PortalCategoriesBean;
import com.brilenia.label.main.bean.RegisterBean;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.bean.ShareResultBean;
import com.brilenia.label.main.bean.SuggestionBean;
import com.brilenia.label.main.bean.TemplateItemBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.bean.UploadLabelBean;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * @describe retrofit api 接口类
 */

public interface IMtrApi {

    /**
     * Generic GET: the URL comes from the caller, and each map entry becomes one query parameter.
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url,
                                        @QueryMap Map<String, String> maps);

    /**
     * FieldMap requires FormUrlEncoded, which this method declares.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url,
                                         @FieldMap Map<String, String> maps);

    /**
     * The whole annotation string is sent as the part name, while the RequestBody supplies the
     * bytes and content type.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadFile(@Url String url,
                                        @Part("image image.jpg") RequestBody avatar);;


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL; the other getLabels overload has no leading slash.
     */
    @GET("/cloud/print/v1/label/name")
    Observable<LabelsBean> getLabels(@Header("Authorization") String authorization,
                                     @Query("name") String name,
                                     @Query("language") String language);

    /**
     * Overload with page and size as strings, filtered by category, device type and language.
     */
    @GET("cloud/print/v1/label")
    Observable<LabelsBean> getLabels(@Header("Authorization") String authorization,
                                     @Query("page") String page,
                                     @Query("size") String size,
                                     @Query("categoryId") String categoryId,
                                     @Query("deviceType") String deviceType,
                                     @Query("language") String language);

    /**
     * Reads labels under my/label filtered by userId, parsed as a TemplateResultBean.
     */
    @GET("cloud/print/v1/my/label")
    Observable<TemplateResultBean> getTemplate(@Header("Authorization") String authorization,
                                               @Query("page") String page,
                                               @Query("size") String size,
                                               @Query("categoryId") String categoryId,
                                               @Query("deviceType") String deviceType,
                                               @Query("userId") String userId);


    @HTTP(hasBody = true, method = "DELETE", path = "/user/delete")
    Observable<BaseBean> deleteTemplate(@Header("Authorization") String authorization,
                                        @Body List<Long> ids);


    /**
     * Replaces one saved label by id with a TemplateItemBean body.
     */
    @PUT("cloud/print/v1/my/label/{id}")
    Observable<BaseBean> modifyTemplate(@Header("Authorization") String authorization,
                                        @Path("id") String id,
                                        @Body TemplateItemBean bean);

    /**
     * Logout sends only the header, with no body.
     */
    @POST("cloud/print/v1/user/logout")
    Observable<BaseBean> logout(@Header("Authorization") String authorization);

    /**
     * Fonts paged by string page and size within one language.
     */
    @GET("cloud/print/v1/font")
    Observable<FontResultBean> getFonts(@Header("Authorization") String authorization,
                                        @Query("page") String page,
                                        @Query("size") String size,
                                        @Query("language") String language);


    /**
     * Reads a shared template by key; the next method posts one as a ShareBean.
     */
    @GET("cloud/print/v1/share")
    Observable<ShareResultBean> getShareTemplet(@Header("Authorization") String authorization,
                                                @Query("key") String key);


    @POST("cloud/print/v1/share")
    Observable<BaseBean> saveShareTemplet(@Header("Authorization") String authorization,
                                          @Body ShareBean shareBean);

    /**
     * language goes in the query, while the template data forms the body.
     */
    @POST("cloud/print/v1/label/app/add")
    Observable<UploadTempletResultBean> addTemplate(@Header("Authorization") String authorization,
                                                    @Query("language") String language,
                                                    @Body UploadTempletBean uploadTempletBean);

    /**
     * The file is named by fileKey, and the answer is parsed as a BaseBean rather than returned as
     * a raw body.
     */
    @GET("cloud/print/v1/download")
    Observable<BaseBean> downloadFile(@Header("Authorization") String authorization,
                                      @Query("fileKey") String fileKey);

    @POST("cloud/print/v1/upload/file")
    Observable<BaseBean> uploadFile(@Header("Authorization") String authorization,
                                    @Body File file,
                                    @Query("fileType") String fileType);

    @POST("cloud/print/v1/upload/files")
    Observable<FilesUploadResult> uploadFiles(@Header("Authorization") String authorization,
                                              @Body List<File> files,
                                              @Query("fileType") String fileType);

    /**
     * Part and PartMap require Multipart, which this overload declares.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFiles(
            @Url String url,
            @Part("filename") String description,
            @PartMap() Map<String, RequestBody> map);

    /**
     * Profile change posts a RegisterBean and returns a LoginResultBean.
     */
    @POST("cloud/print/v1/user/modify")
    Observable<LoginResultBean> modify(@Header("Authorization") String authorization,
                                       @Body RegisterBean bean);

    /**
     * Sending the message, logging in and registering carry no Authorization header.
     */
    @POST("cloud/print/v1/send/message")
    Observable<BaseBean> sendMessage(@Body MessageBean bean);

    @POST("cloud/print/v1/user/login")
    Observable<LoginResultBean> login(@Body LoginBean bean);

    @POST("cloud/print/v1/user/register")
    Observable<BaseBean> register(@Body RegisterBean bean);

    /**
     * Fetches one category by the id in the path, answered as a PortalCategoriesBean.
     */
    @GET("cloud/print/v1/category/{id}")
    Observable<PortalCategoriesBean> getCategory(@Header("Authorization") String authorization,
                                                 @Path("id") String id);

    /**
     * First-level and full category lists; only the full list takes a language.
     */
    @GET("cloud/print/v1/category/first")
    Observable<CategoriesBean> getFirstCategory(@Header("Authorization") String authorization);

    @GET("cloud/print/v1/category")
    Observable<CategoriesBean> getAllCategories(@Header("Authorization") String authorization,
                                                @Query("language") String language);

    /**
     * Looks a template up by EN13 code with the caller's header.
     */
    @GET("cloud/print/v1/label/en13")
    Observable<EN13ResultBean> getTempletByEN13(@Header("Authorization") String authorization,
                                                @Query("en13") String en13);

    /**
     * Posts feedback as a SuggestionBean.
     */
    @POST("cloud/print/v1/suggestion")
    Observable<BaseBean> feedback(@Header("Authorization") String authorization,
                                  @Body SuggestionBean bean);

    /**
     * Uploads labels as one UploadLabelBean body.
     */
    @POST("cloud/print/v1/label")
    Observable<BaseBean> uploadLabels(@Header("Authorization") String authorization,
                                      @Body UploadLabelBean uploadLabelBean);

    /**
     * Unlike most paging here, page and size are ints and categoryId is a long.
     */
    @GET("cloud/print/v1/logo/get")
    Observable<LogoResultBean> getLogos(@Header("Authorization") String authorization,
                                        @Query("categoryId") long categoryId,
                                        @Query("page") int page,
                                        @Query("size") int size);

    /**
     * App version list paged by string page and size, sent with the caller's header.
     */
    @GET("cloud/print/v1/app")
    Observable<AppVersionResultBean> getAppVersion(@Header("Authorization") String authorization,
                                                   @Query("page") String page,
                                                   @Query("size") String size);

}
