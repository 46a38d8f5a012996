package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

/**
 * Force-level preview with isCancelable false, pairing the Force level with no later option;
 * message comes from the shared previewMessage.
 */
@Preview
@Composable
fun ForceUpdatePreview() {
    val sharedInfo = CheckVersionModalInfo(
        type = "Force",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        subtitle = "برای ادامه استفاده از نوین اپ، لطفاً نرم افزار را به آخرین نسخه به روزرسانی کنید تا از تجربه ای روان تر و پایدارتر بهره مند شوید.",
        message = previewMessage,
        downloadUrl = "https://google.com",
        buttonText = "به‌روزرسانی"
    )
    UpdateBottomSheetContent(
        checkVersion = sharedInfo,
        isCancelable = false,
        onUpdateClick = {},
        onSecondaryClick = {}
    )
}
