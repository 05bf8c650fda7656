/*
 * Retrofit service whose two calls each POST a form-encoded body to a PHP path resolved against
 * the Retrofit instance's base URL; each returns an unexecuted Call that the caller runs with
 * execute or enqueue.
 */
package com.calmera.sgnbtlscantrack.api;

import com.calmera.sgnbtlscantrack.Model.SingleMessageResponse.SingleMessageResponse;
import com.calmera.sgnbtlscantrack.Model.loginResponse.LoginModelResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * The six arguments fill the form keys in the order given; the reply is converted to
     * SingleMessageResponse by the instance's converter.
     */
    @FormUrlEncoded
    @POST("testregister.php")
    Call<SingleMessageResponse> testregister(
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            @Field("mobileno") String mobileno,
            @Field("createdby") String createdby,
            @Field("updatedby") String updatedby
    );

    @FormUrlEncoded
    @POST("testlogin.php")
    Call<LoginModelResponse> testlogin(
            @Field("email") String email,
            @Field("password") String password
    );

}
