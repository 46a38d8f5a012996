/*
 * Version-check dialog content mapped by Gson field names; every field is nullable, so any of them
 * may be missing.
 */
package com.application.pwa.model

import com.google.gson.annotations.SerializedName

data class CheckVersionModalInfo(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("downloadUrl")
    var downloadUrl: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("buttonText")
    var buttonText : String? = null
)
