package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

/**
 * Uses the same Info data as InfoUpdatePreview plus previewMessage, so the two previews show the
 * sheet with and without a message.
 */
@Preview
@Composable
fun InfoPreviewWithMessage() {
    val sharedInfo = CheckVersionModalInfo(
        updateCheckLevel = "Info",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        description = "با به روزرسانی نوین اپ، از بهبودهای جدید نرم افزار و تجربه ای روان تر و پایدارتر استفاده کنید.",
        message = previewMessage,
        redirectLink = "https://google.com",
        primaryButtonText = "به‌روزرسانی"
    )
    // Empty handlers mean clicks in the preview do nothing.
    UpdateBottomSheetContent(
        sharedInfo = sharedInfo,
        showLaterButton = true,
        onPrimaryClick = {

        },
        onSecondaryClick = {

        }
    )

}
