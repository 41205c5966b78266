/*
 * Stores and reads rows of table "a", where k is a row key, m_n holds the module name encoded by
 * Codec, v holds a blob decoded by CacheEntry2.XorCodec and v_c holds a counter. Writes that
 * change several rows run inside one transaction per call, closed by endTransactionSafely. Deletes
 * and increment serialize on the CacheEntryDao class object. getValue and upsert instead use
 * tryLock on codeTwo, so they skip their work rather than wait when it is held.
 */
package app.storage2

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CacheEntryDao(db: SQLiteDatabase) : DbSession(db) {

    /**
     * Shared by getValue and upsert, each of which unlocks it in its finally block after a
     * successful tryLock.
     */
    val codeTwo: Lock = ReentrantLock()

    /**
     * Returns key to decoded value for rows whose m_n equals the encoded module and whose ut
     * column equals uuid as a decimal string. If two rows share a key, the later row in cursor
     * order overwrites the earlier one in the map. An exception ends the scan and returns the rows
     * read so far.
     */
    fun loadValues(module: String?, uuid: Long): Map<String, String> {
        val cache: MutableMap<String, String> = HashMap()
        var cursor: Cursor? = null
        try { cursor = db.query(
            "a",
            arrayOf("k", "v"),
            "m_n=? AND ut=?",
            arrayOf<String>(
                Codec.Companion.encode(module),
                uuid.toString()
            ),
            null,
            null,
            null
        )
        // moveToFirst reads the first row, then moveToNext reads the rest; an empty cursor leaves
        // the map empty.
        if (cursor != null && cursor.moveToFirst()) run {
            val key = cursor.getString(0)
            val value: String = CacheEntry2.XorCodec.decodeToString(cursor.getBlob(1))
            cache[key] = value
            while (cursor.moveToNext()) run {
                val keyTwo = cursor.getString(0)
                val valueTwo: String = CacheEntry2.XorCodec.decodeToString(cursor.getBlob(1))
                cache[keyTwo] = valueTwo
            }
        }

        } catch (e: Exception) { }
        finally {
            closeQuietly(cursor)
        }

        return cache
    }

    /**
     * Deletes by key alone, so a key is removed under every module. All deletes commit together or
     * not at all.
     */
    fun deleteKeys(ids: Set<String>) {
        if (ids.isEmpty()) {
            return
        }

        synchronized(CacheEntryDao::class.java) {
            try {
                db.beginTransaction()
                for (id in ids) {
                    db.delete("a", "k=? ", arrayOf(id))
                }

                db.setTransactionSuccessful()
            } catch (e: Exception) {
            } finally {
                endTransactionSafely()
            }
        }
    }

    /**
     * Each entry's value is matched against column k and its encoded name against m_n, so only
     * that module's row is removed.
     */
    fun deleteEntries(entries: List<CacheEntry2>?) {
        if (entries == null || entries.isEmpty()) {
            return
        }

        synchronized(CacheEntryDao::class.java) {
            try {
                db.beginTransaction()
                for (entry in entries) {
                    db.delete(
                        "a",
                        "k=? AND m_n=?",
                        arrayOf<String?>(entry.value, Codec.Companion.encode(entry.name))
                    )
                }

                db.setTransactionSuccessful()
            } catch (e: Exception) {
            } finally {
                endTransactionSafely()
            }
        }
    }

    /**
     * Returns the decoded v of the first row with this key, or null when no row matches, the query
     * throws, or codeTwo is already held.
     */
    @Synchronized
    fun getValue(id: String): String? {
        // Another caller holds the lock: skip the lookup instead of waiting.
        if (!codeTwo.tryLock()) {
            return null
        }

        var cursor: Cursor? = null
        var value: String? = null
        try {
            cursor = db.query(
                "a", arrayOf("v"),
                "k=?",
                arrayOf(id), null, null, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                value = CacheEntry2.XorCodec.decodeToString(cursor.getBlob(0))
            }

        } catch (e: Exception) {
            value = null
        } finally {
            closeQuietly(cursor)
            codeTwo.unlock()
        }

        return value
    }

    /**
     * moveToFirst fails on an empty result, so count stays 0; otherwise it is the cursor's row
     * count.
     */
    fun count(): Int {
        var count = 0
        var cursor: Cursor? = null
        try {
            cursor = db.query(
                "a",
                arrayOf("k"),
                null,
                null,
                null,
                null,
                null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) count = cursor.count

        } catch (e: Exception) { }
        finally {
            closeQuietly(cursor)
        }

        return count
    }

    /**
     * For each entry, findValue looks up the stored decoded value by name and key. No row leads to
     * an insert. A stored value that differs from entry.data leads to an update of that row. A
     * value equal to entry.data is left untouched. For example, if data "x" is stored and "y"
     * arrives, the row is updated; if "x" arrives, nothing is written.
     */
    fun upsert(entries: List<CacheEntry2>) {
        if (entries.isEmpty()) {
            return
        }

        // If codeTwo is held elsewhere, the whole batch is dropped, not queued.
        if (!codeTwo.tryLock()) {
            return
        }

        try {
            db.beginTransaction()
            for (entry in entries) {
                val value: String? = findValue(entry.name, entry.value)
                if (value == null) {
                    val values: ContentValues = entry.toContentValues()
                    db.insert("a", null, values)
                } else if (!TextUtils.equals(entry.data, value)) {
                    val values: ContentValues = entry.toContentValues()
                    db.update(
                        "a", values,
                        "k=? AND m_n=?",
                        arrayOf<String?>(entry.value, Codec.Companion.encode(entry.name))
                    )
                }
            }

            db.setTransactionSuccessful()
        } catch (e: Exception) { }
        finally {
            endTransactionSafely()
            codeTwo.unlock()
        }
    }

    /**
     * Adds each delta to the stored v_c of its key. For example, stored 3 with delta 2 becomes 5.
     * Keys with no row are skipped, and a failure on one key is caught inside the loop so the
     * other keys still run.
     */
    fun increment(increments: Map<String, Int>?) {
        if (increments == null || increments.isEmpty()) {
            return
        }

        synchronized(CacheEntryDao::class.java) {
            try {
                db.beginTransaction()
                for ((id, currentCount) in increments) {
                    var cursor: Cursor? = null
                    try {
                        cursor = db.query(
                            "a", arrayOf("v_c"), "k=?",
                            arrayOf(id), null, null, null
                        )

                        if (cursor != null && cursor.moveToFirst()) {
                            val count = cursor.getInt(0)
                            val values = ContentValues()
                            values.put("v_c", count + currentCount)
                            db.update(
                                "a", values, "k=?",
                                arrayOf(id)
                            )
                        }

                    } catch (e: Exception) {

                    } finally {
                        closeQuietly(cursor)
                    }

                }

                db.setTransactionSuccessful()
            } catch (e: Exception) {
            } finally {
                endTransactionSafely()
            }
        }
    }

    /**
     * Returns the decoded v of the first row matching both key and encoded module, or null when
     * there is none.
     */
    fun findValue(module: String?, id: String?): String? {
        var cursor: Cursor? = null
        var value: String? = null
        try {
            cursor = db.query(
                "a",
                arrayOf("v"),
                "k=? AND m_n=?",
                arrayOf(id, Codec.Companion.encode(module)),
                null,
                null,
                null,
            )
            if (cursor != null && cursor.moveToFirst()) {
                val jsonBytes: ByteArray = cursor.getBlob(0)
                val dec: String = CacheEntry2.XorCodec.decodeToString(jsonBytes)
                value = dec
            }
        } catch (e: Exception) { }
        finally {
            closeQuietly(cursor)
        }
        return value
    }

    /**
     * Builds one " k=? " placeholder per id, joined by " OR ". Three ids give " k=?  OR  k=?  OR
     * k=? ", bound in the set's iteration order. The result holds the m_n column of the matching
     * rows, not the ids themselves, and drops duplicates.
     */
    fun selectExisting(ids: Set<String>): Set<String> {
        if (ids.isEmpty()) {
            return LinkedHashSet()
        }
        val criteria = StringBuilder()
        for (id in ids) {
            if (criteria.isNotEmpty()) {
                criteria.append(" OR ")
            }
            criteria.append(" k=? ")
        }

        val encrypted: MutableSet<String> = LinkedHashSet()
        var cursor: Cursor? = null
        try {
            cursor = db.query(
                "a",
                arrayOf("m_n"),
                criteria.toString(),
                ids.toTypedArray(),
                null,
                null,
                null
            )

            if (cursor != null && cursor.moveToFirst()) {
                encrypted.add(cursor.getString(0))
                while (cursor.moveToNext()) {
                    encrypted.add(cursor.getString(0))
                }
            }

        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }

        return encrypted
    }
}
