package com.application.pwa.network

import com.application.pwa.model.BaseResponse
import com.application.pwa.model.CheckVersionResponse
import com.application.pwa.model.RegisterFcmRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("api/version/check")
    suspend fun checkVersion(): Response<BaseResponse<CheckVersionResponse>>

    @POST("api/fcm/register")
    suspend fun registerFcmToken(@Body request: RegisterFcmRequest): Response<ResponseBody>
}
