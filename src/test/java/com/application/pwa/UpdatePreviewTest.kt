/*
 * Renders the three update-sheet previews one after another in a single MainActivity and checks
 * which texts each one shows. The force preview shows its message and the second quoted text, but
 * no "later" button. The plain info preview shows the "later" button but not the second text,
 * which the preview with a message shows again.
 */
package com.application.pwa

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.application.pwa.bottomsheet.update.ForceUpdatePreview
import com.application.pwa.bottomsheet.update.InfoPreviewWithMessage
import com.application.pwa.bottomsheet.update.InfoUpdatePreview
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdatePreviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The label is read from the app's resources, so the test follows that string rather than a
     * literal.
     */
    private val later = RuntimeEnvironment.getApplication().getString(R.string.update_later)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun previewsRenderTheirTexts() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Each setContent replaces the activity's whole content, so each group of checks sees one
        // preview only.
        scenario.onActivity { it.setContent { ForceUpdatePreview() } }
        // With substring set to true, the quoted text only has to appear inside a longer text
        // node.
        compose.onNodeWithText("برای ادامه استفاده", substring = true).assertExists()
        compose.onAllNodesWithText(later).assertCountEquals(0)
        compose.onNodeWithText("ایجاد کمپین", substring = true).assertExists()
        scenario.onActivity { it.setContent { InfoUpdatePreview() } }
        // The absence of this text separates the plain info preview from the one with a message.
        compose.onAllNodesWithText("ایجاد کمپین", substring = true).assertCountEquals(0)
        compose.onNodeWithText(later).assertExists()
        scenario.onActivity { it.setContent { InfoPreviewWithMessage() } }
        compose.onNodeWithText("ایجاد کمپین", substring = true).assertExists()
    }
}
