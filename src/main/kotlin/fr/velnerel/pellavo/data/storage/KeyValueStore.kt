/*
 * Key-value contract with one-shot reads, writes and removal, plus a watch flow per key.
 */
package fr.velnerel.pellavo.data.storage

import kotlinx.coroutines.flow.Flow

/**
 * Persistent string and long values by key. Each watch flow gives the current value, then every
 * change; an absent key reads as null.
 */
interface KeyValueStore {
    suspend fun getStringOrNull(key: String): String?

    suspend fun putString(key: String, value: String)

    fun watchStringOrNull(key: String): Flow<String?>

    /**
     * Null for an absent key; the JVM store also returns null for text that is not a long.
     */
    suspend fun getLongOrNull(key: String): Long?

    suspend fun putLong(key: String, value: Long)

    fun watchLongOrNull(key: String): Flow<Long?>

    suspend fun remove(key: String)
}
