/*
 * Version-check reply from Gson: an expiration number plus optional dialog content and polling
 * settings, each possibly null.
 */
package com.application.pwa.model

import com.google.gson.annotations.SerializedName

data class CheckVersionResponse(
    @SerializedName("expiration")
    var expiration: Long? = null,

    @SerializedName("modalInfo")
    var modalInfo: CheckVersionModalInfo? = null,

    @SerializedName("pollingConfig")
    var pollingConfig: PollingConfig? = null
)
