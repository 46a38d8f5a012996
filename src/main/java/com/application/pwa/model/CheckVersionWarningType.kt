/*
 * Two warning kinds for version checks; no other values exist.
 */
package com.application.pwa.model

enum class CheckVersionWarningType {
    Force,
    Info
}
