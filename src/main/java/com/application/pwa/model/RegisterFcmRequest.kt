package com.application.pwa.model

import com.google.gson.annotations.SerializedName

data class RegisterFcmRequest(
    @SerializedName("fcmToken")
    var fcmToken: String
)
