/*
 * Singleton entry point for backup work: each call builds a new upload or recovery helper and
 * passes the caller's listener to it, so progress and results come back only through
 * BackupProgressListener.
 */
package app.backup;

import com.dl.days.jnr.bean.BackUpNodeDetailInfo;
import com.dl.days.jnr.util.aaabackup.RecoveryBackUpDataUtils;
import com.dl.days.jnr.util.aaabackup.UpLoadBackUpDataUtils;

import org.jetbrains.annotations.NotNull;

public final class BackupManager {
    @NotNull
    public static final BackupManager INSTANCE = new BackupManager();

    public final void uploadBackup(@NotNull BackupProgressListener backupProgressListener) {
        new UpLoadBackUpDataUtils().upload(backupProgressListener);
    }

    public final void recoverBackup(@NotNull BackUpNodeDetailInfo backUpNodeDetailInfo, @NotNull BackupProgressListener backupProgressListener) {
        new RecoveryBackUpDataUtils().recover(backUpNodeDetailInfo, backupProgressListener);
    }
}
