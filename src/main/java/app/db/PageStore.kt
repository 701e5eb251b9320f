package app.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.persistence.RoomInsertAdapter

class PageStore(val database: RoomDatabase) {

    val mutex = RoomInsertAdapter(2)

    companion object {

        @JvmStatic
        suspend fun replacePages(store: PageStore, pages: ArrayList<Any?>) {
            // The delete and the insert run in one transaction, so neither is kept if either
            // throws.
            performSuspending(store.database, false, true) {
                it.execSQL("DELETE FROM device_notification_state")
                store.mutex.insert(it, pages)
            }
        }
    }
}
