/*
 * Works with both Gson and kotlinx.serialization; all four fields are non-null without defaults,
 * so a kotlinx decode fails if any key is missing.
 */
package com.application.pwa.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class PollingConfig(
    @SerializedName("enable")
    var enable: Boolean,

    @SerializedName("url")
    var url: String,

    @SerializedName("interval")
    var interval: Int,

    @SerializedName("checkConnectivity")
    var checkConnectivity: Boolean,
)
