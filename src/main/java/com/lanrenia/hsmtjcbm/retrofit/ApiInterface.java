/*
 * Declares the Retrofit endpoints of the main API; Retrofit.create makes an implementation in
 * which each method turns one call into an HTTP request against the base URL of the Retrofit
 * instance used. Most endpoints take a caller-built RequestBody and return the raw body as a
 * String through the scalars converter, wrapped as Call, Observable or Single. The multipart
 * uploads return ServerResponse or MultipartUpResponse, parsed by the Gson converter. Paths
 * starting with "/" resolve from the host root, the others relative to the base URL's path.
 */
package com.lanrenia.hsmtjcbm.retrofit;

import com.lanrenia.hsmtjcbm.sdownloader.model.MultipartUpResponse;
import com.lanrenia.hsmtjcbm.sdownloader.model.ServerResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
public interface ApiInterface {

    /**
     * encoded = true inserts the value without URL-encoding; for an int this changes nothing, e.g.
     * languageId 2 gives v1/news/list/2.
     */
    @GET("v1/news/list/{languageId}")
    Call<String> news(@Path(value = "languageId", encoded = true) int languageId);

    /**
     * The Observable is cold: each subscription sends one request, and an HTTP error status
     * arrives through onError as an HttpException.
     */
    @POST("v1/em_user/em_vipworkingverificationbylist_v2")
    Observable<String> updateApsData(@Body RequestBody body);

    @POST("v1/em_user/em_vipworkingcountupdate")
    Observable<String> em_vipworkingcountupdate(@Body RequestBody body);


    /**
     * The fixed Content-Type header is sent even though this GET has no body.
     */
    @GET("v1/tag/Upload/{languageId}")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Call<String> HashCateLang(@Path(value = "languageId", encoded = true) int languageId);

    /**
     * The Single emits the raw response body once, or an error.
     */
    @GET("v1/stickers/getstickerlist")
    Single<String> getAllStickers();

    /**
     * The request's Content-Type comes from the RequestBody's own media type, so the caller
     * chooses JSON or form encoding when building it.
     */
    @POST("v1/tag/search")
    Call<String> search(@Body RequestBody body);

    @POST("v4/generalInfo/pitaraTagVideo")
    Call<String> pitaraTagVideo(@Body RequestBody body);

    @POST("v1/generalInfo/likeByUser")
    Call<String> likeByUser(@Body RequestBody body);

    @POST("v1/follow/followinglist")
    Call<String> followinglist(@Body RequestBody body);
    @POST("v1/follow/followerslist")
    Call<String> followerslist(@Body RequestBody body);



    @POST("v1/generalInfo/commentByUser")
    Call<String> commentByUser(@Body RequestBody body);

    @POST("v1/generalInfo/comment")
    Call<String> commentList(@Body RequestBody body);

    @POST("v1/videos/find")
    Call<String> Info(@Body RequestBody body);

    /**
     * SearchValue goes into the query string, URL-encoded, on a POST with an empty body; a null
     * value leaves the parameter out.
     */
    @POST("v1/dpStatus/search")
    Call<String> searchUser(@Query("SearchValue") String searchValue);

    @POST("v1/contactUs/history")
    Call<String> history(@Body RequestBody body);


    /**
     * Takes no parameters; the settings arrive as the raw body string on subscription.
     */
    @GET("v1/dashboard/hello/setting")
    Observable<String> settingDP();

    @POST("v1/dpStatus/account/profile")
    Call<String> profile(@Body RequestBody body);

    @POST("v4/generalInfo/find")
    Call<String> filterInfo(@Body RequestBody body);

    @POST("v1/generalInfo/dataloadingerroradd")
    Call<String> dataloadingerroradd(@Body RequestBody body);


    /**
     * Each RequestBody becomes a form-data part named by its annotation, while the two
     * MultipartBody.Part values carry the names and filenames the caller gave them; the scalars
     * converter declines ServerResponse, so Gson parses the reply.
     */
    @Multipart
    @POST("v2/upload/media")
    Call<ServerResponse> uploadImageData(
            @Part("regId") RequestBody regId,
            @Part("actionType") RequestBody actionType,
            @Part("language") RequestBody language,
            @Part("caption") RequestBody caption,
            @Part("text") RequestBody text,
            @Part("isApproved") RequestBody isApproved,
            @Part("tags") RequestBody tags,
            @Part("source") RequestBody source,
            @Part("isPrivate") RequestBody isPrivate,
            @Part("privacyType") RequestBody privacyType,
            @Part("Isemuser") RequestBody Isemuser,
            @Part("Isemtrendingtag") RequestBody Isemtrendingtag,
            @Part("Isselfcreatedvideo") RequestBody Isselfcreatedvideo,
            @Part("appId") RequestBody appId,
            @Part MultipartBody.Part media,
            @Part MultipartBody.Part cover);


    /**
     * The server sees the part names "userId" and "type", not the Java parameter names.
     */
    @Multipart
    @POST("v1/upload/dilhindustani/media")
    Call<ServerResponse> uploadProfileImageData(
            @Part("userId") RequestBody regId,
            @Part("type") RequestBody actionType,
            @Part MultipartBody.Part data);

    @GET("v1/artical/ArticleExplore")
    Call<String> ArticleExplore();

    @POST("v2/generalInfo/find/myUpload")
    Call<String> myUpload(@Body RequestBody body);

    @POST("v2/generalInfo/findById")
    Call<String> findById(@Body RequestBody body);

    @POST("v1/artical/byCategory")
    Call<String> getArticalByCategory(@Body RequestBody body);

    @POST("v1/artical/byTag")
    Call<String> getArticalByTag(@Body RequestBody body);

    @POST("v1/artical/byId")
    Call<String> getArticalById(@Body RequestBody body);

    @POST("v1/dpStatus/account/edit")
    Call<String> updateProfile(@Body RequestBody body);

    @POST("v1/report/spam")
    Call<String> spam(@Body RequestBody body);

    @POST("v1/generalInfo/myUpload/delete")
    Call<String> deletePost(@Body RequestBody body);

    @POST("v1/dpStatus/contactUs/create")
    Call<String> contactUsFeedBack(@Body RequestBody body);

    @POST("v1/follow/Add")
    Call<String> AddFollow(@Body RequestBody body);

    @POST("v1/follow/notification")
    Call<String> followPushNotification(@Body RequestBody body);

    @POST("v1/em_user/signup")
    Call<String> signUp(@Body RequestBody body);

    @POST("v4/generalInfo/video")
    Call<String> getVideo(@Body RequestBody body);

    @POST("v4/generalInfo/home")
    Call<String> LokpriyaPost(@Body RequestBody body);
    
    @POST("v1/em_user/sendotp")
    Call<String> sendOtp(@Body RequestBody body);

    @POST("/v1/em_user/em_uploadbyuserlist")
    Call<String> getUserUploadImageAndVideo(@Body RequestBody body);

    @POST("/v1/em_user/em_sectionsoundlistsearch")
    Call<String> getSearchSound(@Body RequestBody body);

    @POST("/v1/em_user/em_sectionsoundlist")
    Call<String> getSoundList(@Body RequestBody body);

    @POST("/v1/em_user/em_soundaddtofavourite")
    Call<String> getFavouritUnFavourit(@Body RequestBody body);

    @POST("/v1/em_user/em_myfavouritesoundlist")
    Call<String> getFavouritSound(@Body RequestBody body);

    @POST("/v1/em_user/em_submituserquery")
    Call<String> submitFeedback(@Body RequestBody body);

    /**
     * Has no body parameter, so the POST is sent with an empty body.
     */
    @POST("/v1/em_user/em_getuserqueries")
    Call<String> getCategoryList();

    @POST("/v1/em_user/em_getselfview")
    Call<String> getSelfView(@Body RequestBody body);

    @POST("/v1/em_user/em_selfvideoviewhistory")
    Call<String> getSelfViewlist(@Body RequestBody body);

    @POST("/v1/em_user/em_affilatefriendpoint")
    Call<String> getAFPlist(@Body RequestBody body);

    @POST("v1/em_user/verifyotp")
    Call<String> verifyOtp(@Body RequestBody body);

    @POST("v1/dpStatus/account/createwithdevice")
    Call<String> videoSignUp(@Body RequestBody body);

    /**
     * Like the other Observable endpoints, the request runs only when subscribed, once per
     * subscription.
     */
    @POST("v1/em_user/em_myTim")
    Observable<String> emLevel(@Body RequestBody body);

    @POST("v1/em_user/em_hellosettingwithpackage")
    Observable<String> settingN(@Body RequestBody body);

    @POST("v1/em_user/em_home_withtheme_v2")
    Observable<String> emHome(@Body RequestBody body);

    @POST("v1/em_user/em_members")
    Observable<String> emMembers(@Body RequestBody body);

    /**
     * Part names are sent exactly as written, e.g. "Userid" and "Format"; the reply is parsed by
     * Gson into MultipartUpResponse.
     */
    @Multipart
    @POST("v1/em_user/em_vipworking_v2")
    Call<MultipartUpResponse> uploadClkData(@Part("Userid") RequestBody regId,
                                            @Part("Format") RequestBody format,
                                            @Part("appId") RequestBody appId,
                                            @Part MultipartBody.Part data);

    @POST("/v1/em_user/em_vipworkingopen_list")
    Observable<String> em_vipworkingopen_list(@Body RequestBody body);
    @POST("/v1/em_user/em_vippendingappopen_list")
    Observable<String> em_vippendingappopen_list(@Body RequestBody body);
   @POST("v1/em_user/em_getLidarDetails")
    Observable<String> timLiderDetails(@Body RequestBody body);
    
    @POST("v1/em_user/em_redeemhistorylist")
    Call<String> ErmRedeemHistory(@Body RequestBody body);

    @POST("v1/em_user/em_paytm")
    Call<String> ErmRedeemPaytm(@Body RequestBody body);
    @POST("v1/em_user/em_winnerlist")
    Call<String> trphyApi(@Body RequestBody body);

    /**
     * Returns an Observable, so nothing is sent until subscription.
     */
    @POST("v1/em_user/em_vipbonushistorylist")
    Observable<String> emAprvHistry(@Body RequestBody body);


    @POST("v1/em_user/em_updaterefferalcode")
    Observable<String> updateRfrl(@Body RequestBody body);
    
    @POST("v1/em_user/updatecontactlist")
    Call<String> UpdateContactList(@Body RequestBody body);

    @POST("v1/em_user/em_mycontactbalance")
    Call<String> Em_MyContactBalance(@Body RequestBody body);

    @POST("v1/em_user/updatevideocount")
    Call<String> updatevideocount(@Body RequestBody body);
    
    /**
     * languageId is appended to the URL, e.g. ?languageId=2, on a POST with an empty body.
     */
    @POST("v1/generalInfo/videokapitaraexplorer")
    Call<String> videokapitaraexplorer(@Query("languageId") int languageId);

    @POST("v1/appSelling/banners")
    Call<String> banners(@Body RequestBody body);

}
