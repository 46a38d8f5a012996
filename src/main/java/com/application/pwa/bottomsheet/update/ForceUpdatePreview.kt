package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

/**
 * Force-level preview with showLaterButton false, pairing the Force level with no later option;
 * message comes from the shared previewMessage.
 */
@Preview
@Composable
fun ForceUpdatePreview() {
    val sharedInfo = CheckVersionModalInfo(
        updateCheckLevel = "Force",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        description = "برای ادامه استفاده از نوین اپ، لطفاً نرم افزار را به آخرین نسخه به روزرسانی کنید تا از تجربه ای روان تر و پایدارتر بهره مند شوید.",
        message = previewMessage,
        redirectLink = "https://google.com",
        primaryButtonText = "به‌روزرسانی"
    )
    UpdateBottomSheetContent(
        sharedInfo = sharedInfo,
        showLaterButton = false,
        onPrimaryClick = {},
        onSecondaryClick = {}
    )
}
