/*
 * Shows a modal bottom sheet that asks the user to update the app, filled from a
 * CheckVersionModalInfo. UpdateBottomSheet decides whether the sheet can be closed from whether
 * type equals "Info". It passes that choice to the sheet state, to back-press handling and to
 * UpdateBottomSheetContent, which draws the layout. The content is laid out right-to-left and uses
 * string resources when the title, subtitle or button text is null. The "later" button hides the
 * sheet and then calls onDismiss, while the update button only calls onUpdateClick.
 */
package com.application.pwa.bottomsheet.update

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.application.pwa.R
import com.application.pwa.model.CheckVersionModalInfo
import com.application.pwa.util.PreviewTheme
import kotlinx.coroutines.launch

/**
 * UpdateBlue is used for the outlined button's text and border and for the filled button's
 * background, so both buttons share one accent color.
 */
private val UpdateBlue = Color(0xFF0096EB)
private val UpdateTitleBlue = Color(0xFF0087D4)
private val UpdateBodyGray = Color(0xFF9FA3A7)
private val UpdateMessageBackground = Color(0xFFF7F7F7)
private val UpdateButtonShape = RoundedCornerShape(8.dp)

/**
 * Sample text for the previews. Each \n becomes a separate line inside the single message Text.
 */
internal val previewMessage =
    "ایجاد کمپین \"تخفیف خرید بعدی\" برای مشتریان\nبهبود تجربه کاربری برای دسترسی سریع\u200cتر در \"ابزار تبلیغات\"\nارسال \"پیام منطقه\u200cای سرویس ویژه\" به مشترکین همراه اول"

/**
 * Hosts the sheet and owns its state. The caller decides when to show it and is told about closing
 * through onDismiss, which runs from onDismissRequest or after the secondary button has hidden the
 * sheet.
 */
@Composable
fun UpdateBottomSheet(
    checkVersion: CheckVersionModalInfo,
    onUpdateClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Needed because sheetState.hide() is a suspend function and can't be called from a click
    // lambda directly.
    val scope = rememberCoroutineScope()
    // Only informational updates may be dismissed by the user
    val isCancelable = checkVersion.type == "Info"
    // skipPartiallyExpanded opens the sheet fully, with no half-open state. confirmValueChange can
    // veto any state change the sheet attempts.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue ->
            if (isCancelable) {
                // A cancelable sheet accepts every transition, including swipe-to-hide.
                true
            } else {
                // A non-cancelable sheet refuses the move to Hidden, so dragging it down or
                // tapping the scrim leaves it open.
                sheetValue != SheetValue.Hidden
            }
        },
    )

    // There is no drag handle, and back press dismisses only when isCancelable is true, so a
    // forced sheet can't be closed by back, swipe or scrim.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = Color.White,
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = isCancelable),
    ) {
        // The secondary click is built here because only this function holds sheetState and scope.
        UpdateBottomSheetContent(
            checkVersion = checkVersion,
            isCancelable = isCancelable,
            onUpdateClick = onUpdateClick,
            onSecondaryClick = {
                scope.launch {
                    // hide() suspends until the hide animation ends, so onDismiss runs only after
                    // the sheet is off screen.
                    sheetState.hide()
                    onDismiss()
                }
            },
        )
    }
}

/**
 * Stateless layout of the sheet body. It knows nothing of the sheet state and receives
 * isCancelable and both click handlers from its caller.
 */
@Composable
internal fun UpdateBottomSheetContent(
    checkVersion: CheckVersionModalInfo,
    isCancelable: Boolean,
    onUpdateClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Forces right-to-left layout whatever the device locale. TextAlign.Start then means the right
    // edge, and the first child in a Row is placed rightmost.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The vertical scroll lets a long message scroll inside the sheet instead of pushing the
        // buttons off screen. The padding sits inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative image with a null description, so accessibility services skip it. The
            // height is fixed at 160dp, and FillHeight sets the width from the image's aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_device),
                contentDescription = null,
                modifier = Modifier.height(160.dp),
                contentScale = ContentScale.FillHeight,
            )
            // A null title falls back to the generic new-version string.
            Text(
                text = checkVersion.title ?: stringResource(id = R.string.update_new_version),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = UpdateTitleBlue,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
            // With no subtitle, the fallback text depends on the mode: the info text when
            // cancelable, otherwise the force text.
            Text(
                text = checkVersion.subtitle ?: if (isCancelable) {
                    stringResource(id = R.string.update_desc_info)
                } else {
                    stringResource(id = R.string.update_desc_force)
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = UpdateBodyGray,
                fontSize = 14.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Start,
            )
            // The grey panel appears only for a non-null, non-empty message. An empty string, as
            // in the last preview, hides it, but whitespace-only text still shows it.
            if (!checkVersion.message.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(
                            color = UpdateMessageBackground,
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The whole message goes into one Text, so its own line breaks give the
                    // separate lines.
                    Text(
                        text = checkVersion.message!!,
                        modifier = Modifier.fillMaxWidth(),
                        color = UpdateBodyGray,
                        fontSize = 13.sp,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Start,
                    )
                }
            }
            // Holds one or two buttons with a 12dp gap between them. Because of the RTL provider
            // above, the first child sits on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The "later" button exists only for cancelable sheets.
                if (isCancelable) {
                    // weight(1f) on this button and on the update button splits the row width
                    // evenly after the gap. maxLines and softWrap keep the label on a single line.
                    OutlinedButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = UpdateButtonShape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = UpdateBlue,
                        ),
                        border = BorderStroke(1.dp, UpdateBlue),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                    ) {
                        Text(
                            text = stringResource(id = R.string.update_later),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            softWrap = false,
                        )
                    }
                }
                // Calls onUpdateClick without hiding the sheet, so the sheet stays up unless the
                // caller stops showing it.
                Button(
                    onClick = onUpdateClick,
                    modifier = if (isCancelable) {
                        Modifier
                            .weight(1f)
                            .height(48.dp)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                    },
                    shape = UpdateButtonShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = UpdateBlue,
                        contentColor = Color.White,
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                ) {
                    // A null buttonText falls back to the "update now" string. Unlike the
                    // secondary label, no line limit is set.
                    Text(
                        text = checkVersion.buttonText ?: stringResource(id = R.string.update_now),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the sheet with a title, subtitle and the short sample message.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Force",
    heightDp = 760,
)
@Composable
private fun UpdateBottomSheetPreview() {
    PreviewTheme {
        // All three previews pass type "Info", so each renders the two-button cancelable layout.
        UpdateBottomSheet(
            checkVersion = CheckVersionModalInfo(
                title = "نسخه جدید اپلیکیشن آماده است",
                subtitle = "برای استفاده از آخرین تغییرات، لطفاً به نسخه به‌روزشده ارتقا دهید",
                type = "Info",
                buttonText = null,
                message = previewMessage,
            ),
            onUpdateClick = {},
            onDismiss = {},
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Warning",
    heightDp = 760,
)
@Composable
private fun WarningBottomSheetPreview() {
    PreviewTheme {
        // trimIndent strips the shared indentation and keeps the blank line, giving the message a
        // paragraph break.
        UpdateBottomSheet(
            checkVersion = CheckVersionModalInfo(
                title = "نسخه جدید اپلیکیشن آماده است",
                subtitle = "برای استفاده از آخرین تغییرات، لطفاً به نسخه به‌روزشده ارتقا دهید",
                type = "Info",
                buttonText = null,
                message = """
                    قابلیت "گفتگوی هوشمند وردپرس" در نسخه جدید اضافه شده است که می‌تواند بر روی وردپرس شما نصب شود تا ارتباط مدیریت وب‌سایت توسط گفتگوهای هوشمند راحت‌تر شود.

                    بهبود تجربه کاربری و گفتگوهای هوشمند در برنامه به ویژه در قسمت گفتگوهای هوشمند با توجه بیش‌تر و بروزسانی و رفع ایرادهای پم‌های شناسایی شده توسط کاربران گفتگوهای هوشمند همراه توسعه‌یافته است
                """.trimIndent(),
            ),
            onUpdateClick = {},
            onDismiss = {},
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Warning",
    heightDp = 760,
)
@Composable
private fun WarningBottomSheetWithoutMessagePreview() {
    PreviewTheme {
        // The empty message exercises the isNullOrEmpty check, so the grey panel is omitted.
        UpdateBottomSheet(
            checkVersion = CheckVersionModalInfo(
                title = "نسخه جدید اپلیکیشن آماده است",
                subtitle = "برای استفاده از آخرین تغییرات، لطفاً به نسخه به‌روزشده ارتقا دهید",
                type = "Info",
                buttonText = null,
                message = "",
            ),
            onUpdateClick = {},
            onDismiss = {},
        )
    }
}
