/*
 * Callback contract for backup upload and recovery, reporting a result list, a failure message or
 * completion.
 */
package app.backup;

import com.dl.days.jnr.bean.BackUpNodeDetailInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface BackupProgressListener {
    void onSuccess(@NotNull ArrayList<BackUpNodeDetailInfo> backupList);

    void onFail(@NotNull String message);

    void onComplete();
}
