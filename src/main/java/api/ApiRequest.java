/*
 * Declares the server's calls, which Retrofit turns into HTTP requests: each method takes its
 * endpoint path through @Url instead of a fixed path. The three GET calls read config, categories
 * and ads; the four POST calls send their map as form-encoded fields.
 */
package api;

import com.melvalia.video.tiki.moj.snack.model.ADS_Model;
import com.melvalia.video.tiki.moj.snack.model.Live_Get_Model;
import com.melvalia.video.tiki.moj.snack.model.Section_Data_Model;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.adsidmodel;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's calls. Each url is an endpoint path from AppData, relative to the base URL.
 */
public interface ApiRequest {
    @GET
    Call<adsidmodel> getAdsConfig(@Url String url);

    @GET
    Call<Section_Data_Model> getCategories(@Url String url);

    @FormUrlEncoded
    @POST
    Call<Vid_get_Model> getVideos(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<Live_Get_Model> getLiveRooms(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Call<ADS_Model> fetchAds(@Url String url);

    /**
     * The reply comes back as a raw ResponseBody, so no model is parsed from it.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> sendDownloadCount(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> sendReport(@Url String url, @FieldMap Map<String, String> params);
}
