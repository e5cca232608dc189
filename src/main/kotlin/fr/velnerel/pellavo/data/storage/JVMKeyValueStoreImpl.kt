/*
 * Backs KeyValueStore with java.util.prefs: blocking reads and writes run on the IO dispatcher,
 * longs are stored as decimal strings, and a write counter drives every watch flow.
 */
package fr.velnerel.pellavo.data.storage

import java.util.prefs.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Stores every value as a string in the given Preferences node, flushed on each write so it
 * survives a restart.
 */
class JVMKeyValueStoreImpl(
    private val prefs: Preferences,
) : KeyValueStore {
    // Bumped after every write, so the watch flows read the node again.
    private val writes = MutableStateFlow(0L)

    override suspend fun getStringOrNull(key: String): String? = withContext(Dispatchers.IO) {
        prefs.get(key, null)
    }

    override suspend fun putString(key: String, value: String) = write { prefs.put(key, value) }

    /**
     * The StateFlow replays its current count, so a collector first reads the present value;
     * writes to other keys re-read this one too, and distinctUntilChanged drops the unchanged
     * result.
     */
    override fun watchStringOrNull(key: String): Flow<String?> =
        writes.map { prefs.get(key, null) }.distinctUntilChanged()

    /**
     * A stored value that does not parse as a long, such as "12a", reads as null.
     */
    override suspend fun getLongOrNull(key: String): Long? = getStringOrNull(key)?.toLongOrNull()

    override suspend fun putLong(key: String, value: Long) = putString(key, value.toString())

    override fun watchLongOrNull(key: String): Flow<Long?> =
        watchStringOrNull(key).map { it?.toLongOrNull() }.distinctUntilChanged()

    override suspend fun remove(key: String) = write { prefs.remove(key) }

    private suspend fun write(change: () -> Unit) {
        withContext(Dispatchers.IO) {
            change()
            prefs.flush()
        }
        // Bumped only after flush returns, so watchers re-read persisted data; if the change or
        // the flush throws, no bump happens.
        writes.update { it + 1 }
    }
}
