package app.http;

import c.b.m;

import e.G;
import e.Q;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @PUT
    m<String> putRaw(@Url String url, @Body Q body);

    @FormUrlEncoded
    @PUT
    m<String> putForm(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    m<String> postRaw(@Url String url, @Body Q body);

    @FormUrlEncoded
    @POST
    m<String> postForm(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    m<String> get(@Url String url, @QueryMap Map<String, Object> params);

    @DELETE
    m<String> delete(@Url String url, @QueryMap Map<String, Object> params);

    @Multipart
    @POST
    m<String> uploadFile(@Url String url, @Part G.b_2 file);

}
