/*
 * Declares one Retrofit POST to basicscanapi that sends a DataModel as the request body.
 */
package com.calmera.sgnbtlscantrack.Activity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitAPI {
    @POST("basicscanapi")
    fun postData(@Body dataModel: DataModel?): Call<DataModel?>?
}
