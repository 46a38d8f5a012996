package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

/**
 * Info-level preview that leaves out message, showing the sheet when no message is supplied; the
 * click handlers do nothing.
 */
@Preview
@Composable
fun InfoUpdatePreview() {
    val sharedInfo = CheckVersionModalInfo(
        updateCheckLevel = "Info",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        description = "با به روزرسانی نوین اپ، از بهبودهای جدید نرم افزار و تجربه ای روان تر و پایدارتر استفاده کنید.",
        redirectLink = "https://google.com",
        primaryButtonText = "به‌روزرسانی"
    )
    UpdateBottomSheetContent(
        sharedInfo = sharedInfo,
        showLaterButton = true,
        onPrimaryClick = {},
        onSecondaryClick = {}
    )
}
