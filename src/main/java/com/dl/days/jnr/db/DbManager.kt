package com.dl.days.jnr.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.common.data.config.AppConfig

/** Holds the app's database, opened by the Application at start. */
object DbManager {
    lateinit var database: AppDatabase
        private set

    fun init(context: Context) {
        database = Room.databaseBuilder(context, AppDatabase::class.java, "days.db")
            .allowMainThreadQueries()
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The "全部" category lists the entries of every category.
                    db.execSQL(
                        "INSERT INTO days_title (sort, days_title_id, name) VALUES (?, ?, ?)",
                        arrayOf(0, AppConfig.defaultId(), "全部")
                    )
                }
            })
            .build()
    }
}
