/*
 * Previews the Info-level update sheet with the shared previewMessage, a cancelable sheet and
 * callbacks that do nothing.
 */
package com.application.pwa.bottomsheet.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.application.pwa.model.CheckVersionModalInfo

@Preview
@Composable
fun InfoPreviewWithMessage() {
    val sharedInfo = CheckVersionModalInfo(
        type = "Info",
        title = "نوین‌اپ رو به‌روزرسانی کن!",
        subtitle = "با به روزرسانی نوین اپ، از بهبودهای جدید نرم افزار و تجربه ای روان تر و پایدارتر استفاده کنید.",
        message = previewMessage,
        downloadUrl = "https://google.com",
        buttonText = "به‌روزرسانی"
    )
    // Passing isCancelable true for Info differs from the Force preview, which passes false, so
    // the two show both settings.
    UpdateBottomSheetContent(
        checkVersion = sharedInfo,
        isCancelable = true,
        onUpdateClick = {

        },
        onSecondaryClick = {

        }
    )

}
