/*
 * Stores serializable values as JSON strings in DataStore preferences, using one shared Json
 * instance for writing and reading.
 */
package com.application.pwa.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped on decode, so stored JSON with extra fields still reads.
 */
val DataStoreSerializer = Json {
    ignoreUnknownKeys = true
}

inline fun <reified T> Preferences.getByType(key: Preferences.Key<String>): T? {
    return this[key]?.let {
        // Both an absent key and JSON that fails to decode yield null instead of throwing.
        return try {
            DataStoreSerializer.decodeFromString<T>(it)
        } catch (e: SerializationException){
            //Defaulting
            null
        }

    }
}

inline fun <reified T> MutablePreferences.putStringEncoded(
    key: Preferences.Key<String>,
    value: T
) {
    this[key] = DataStoreSerializer.encodeToString<T>(value)
}
