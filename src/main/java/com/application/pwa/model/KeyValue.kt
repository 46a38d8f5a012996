package com.application.pwa.model

import com.google.gson.annotations.SerializedName

/**
 * One attribute of an analytics event sent by the page.
 */
data class KeyValue(
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null
)
