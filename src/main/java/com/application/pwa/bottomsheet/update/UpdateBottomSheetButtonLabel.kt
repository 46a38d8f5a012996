/*
 * Draws the update button's label from the update_prompt string resource, in 14sp semibold text.
 */
package com.application.pwa.bottomsheet.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.application.pwa.R

/**
 * Declared on RowScope, so it can only be called inside a Row-scoped lambda.
 */
@Composable
fun RowScope.UpdateBottomSheetButtonLabel() {
    Text(
        text = stringResource(R.string.update_prompt),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}
