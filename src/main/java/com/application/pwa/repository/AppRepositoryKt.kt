/*
 * Defines a fixed successful check-version NetworkResource that carries modal info and an
 * expiration in epoch milliseconds. The JvmName annotation names the Java facade class
 * AppRepositoryKt.
 */
@file:JvmName("AppRepositoryKt")

package com.application.pwa.repository

import com.application.pwa.model.BaseResponse
import com.application.pwa.model.CheckVersionModalInfo
import com.application.pwa.model.CheckVersionResponse
import com.application.pwa.network.NetworkResource
import com.application.pwa.network.Status
import kotlinx.datetime.Clock

/**
 * Built once, when the facade class is initialised; the expiration is set to 100000 ms (100
 * seconds) before that moment, so it is already in the past.
 */
val mockAnswer =
    NetworkResource(
        status = Status.SUCCESS,
        response =
            BaseResponse(
                data =
                    CheckVersionResponse(
                        expiration =
                            Clock.System
                                .now()
                                .toEpochMilliseconds() - 100000,
                        modalInfo =
                            CheckVersionModalInfo(
                                downloadUrl = "https://google.com",
                                message = "توضیحات نسخه جدید\n نسخه جدید فلان",
                                title = "نسخه جدید داریم",
                                buttonText = "به روز کردن نسخه",
                                type = "Info"
                            )
                    )
            ),
        message = null,
        throwable = null
    )
