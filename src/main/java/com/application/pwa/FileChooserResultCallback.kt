package com.application.pwa

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Hands the files chosen for the page's file input, or null when the choice was cancelled, to the
 * waiting callback once.
 */
class FileChooserResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val uris = if (result.resultCode != Activity.RESULT_OK || data == null) null
        else data.clipData?.let { clip -> Array(clip.itemCount) { clip.getItemAt(it).uri } } ?: data.data?.let { arrayOf(it) }
        activity.fileUploadCallback?.onReceiveValue(uris)
        activity.fileUploadCallback = null
    }
}
