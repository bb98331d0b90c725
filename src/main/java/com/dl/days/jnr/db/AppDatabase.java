/*
 * Declares the Room database over five entity tables at schema version 1. Room generates the
 * abstract DAO getters, while the title DAO is built by hand on top of this database. DbManager
 * opens it once, and repositories reach the DAOs through it.
 */
package com.dl.days.jnr.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.bean.DaysRemindResponse;
import com.dl.days.jnr.bean.DaysTitleResponse;
import com.dl.days.jnr.bean.PlanChildResponse;
import com.dl.days.jnr.bean.PlanListResponse;

import app.dao.DaysDetailDao;
import app.dao.DaysTitleDao;
import app.dao.DaysTitleDaoImpl;
import app.dao.legacy.PlanChildDao;
import app.dao.legacy.PlanListDao;

/** The app's database. The title DAO is the hand-written implementation. */
@Database(entities = {DaysDetailResponse.class, DaysTitleResponse.class, DaysRemindResponse.class,
        PlanListResponse.class, PlanChildResponse.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private DaysTitleDao titleDao;

    public abstract DaysDetailDao getDaysDao();

    public abstract PlanChildDao planChildDao();

    public abstract PlanListDao planListDao();

    // Synchronized so that two threads calling at once share one DaysTitleDaoImpl instead of each
    // creating its own.
    public synchronized DaysTitleDao daysTitleDao() {
        if (titleDao == null) {
            titleDao = new DaysTitleDaoImpl(this);
        }
        return titleDao;
    }
}
