/*
 * Previews the same Info-level cancelable sheet as InfoPreviewWithMessage but leaves message
 * unset, so the content draws with that parameter's default.
 */
package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

@Preview
@Composable
fun InfoUpdatePreview() {
    val sharedInfo = CheckVersionModalInfo(
        type = "Info",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        subtitle = "با به روزرسانی نوین اپ، از بهبودهای جدید نرم افزار و تجربه ای روان تر و پایدارتر استفاده کنید.",
        downloadUrl = "https://google.com",
        buttonText = "به‌روزرسانی"
    )
    // Both callbacks are empty, so tapping either button in the preview does nothing.
    UpdateBottomSheetContent(
        checkVersion = sharedInfo,
        isCancelable = true,
        onUpdateClick = {},
        onSecondaryClick = {}
    )
}
