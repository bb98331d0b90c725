package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.dl.days.jnr.R;
import com.dl.days.jnr.bean.ApiResponse;
import com.dl.days.jnr.bean.BackUpNodeDetailInfo;
import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.bean.ServerNodeRecordBean;
import com.dl.days.jnr.db.AppDatabase;
import com.dl.days.jnr.db.DbManager;
import com.dl.days.jnr.ui.act.BackUpActivity;
import com.dl.days.jnr.viewmodel.state.BackUpViewModel;
import com.sdk.globals.payment.bean.UserInfo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.data.config.AppConfig;
import app.core.main.common.state.view.ViewState;
import app.data.remote.ServerNodeService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sdk.core.UserSession;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    private ArrayList<BackUpNodeDetailInfo> result;
    private boolean complete;
    private final BackupProgressListener listener = new BackupProgressListener() {
        @Override
        public void onSuccess(ArrayList<BackUpNodeDetailInfo> backupList) {
            result = backupList;
        }

        @Override
        public void onFail(String message) {
            throw new AssertionError(message);
        }

        @Override
        public void onComplete() {
            complete = true;
        }
    };

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ArrayList<BackUpNodeDetailInfo> upload(String userId) throws InterruptedException {
        UserSession.setUserInfo(new UserInfo(userId));
        complete = false;
        BackupManager.INSTANCE.uploadBackup(listener);
        idleUntil(() -> complete);
        return result;
    }

    private static ViewState<BackUpNodeDetailInfo> fetchNodeInfo() throws InterruptedException {
        BackUpViewModel viewModel = new BackUpViewModel();
        viewModel.fetchNodeInfo();
        idleUntil(() -> viewModel.getNodeInfo().getValue() != null);
        return viewModel.getNodeInfo().getValue();
    }

    @Test
    public void uploadDeleteRecoverBringsTheEntryBack() throws Exception {
        AppDatabase db = DbManager.INSTANCE.getDatabase();
        DaysDetailResponse entry = new DaysDetailResponse();
        entry.setNoteId(AppConfig.defaultId());
        entry.setTitle("生日");
        db.getDaysDao().insert(entry);
        ArrayList<BackUpNodeDetailInfo> backups = upload("recover-user");
        assertEquals(1, backups.size());
        db.getDaysDao().delete(db.getDaysDao().getByTitleId(AppConfig.defaultId()).get(0));
        assertEquals(0, db.getDaysDao().getByTitleId(AppConfig.defaultId()).size());
        complete = false;
        BackupManager.INSTANCE.recoverBackup(backups.get(0), listener);
        idleUntil(() -> complete);
        assertEquals("生日", db.getDaysDao().getByTitleId(AppConfig.defaultId()).get(0).getTitle());
    }

    @Test
    public void backupScreenListsTheUsersBackups() throws Exception {
        upload("list-user");
        upload("list-user");
        ListView list = Robolectric.buildActivity(BackUpActivity.class).setup().get().findViewById(R.id.back_up_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }

    @Test
    public void emptyWithoutUserAndForUserWithoutBackups() throws Exception {
        UserSession.setUserInfo(null);
        assertTrue(fetchNodeInfo().isEmpty());
        UserSession.setUserInfo(new UserInfo("nobody"));
        ViewState<BackUpNodeDetailInfo> state = fetchNodeInfo();
        assertTrue(state.getSuccess() && state.isEmpty());
    }

    @Test
    public void fetchNodeRecordsReturnsTheStandInsRecord() throws Exception {
        BackUpNodeDetailInfo uploaded = upload("node-user").get(0);
        ApiResponse<ServerNodeRecordBean> response = BuildersKt.<ApiResponse<ServerNodeRecordBean>>runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ServerNodeService().fetchNodeRecords("node-user", continuation));
        assertEquals(uploaded.getPath(), response.getData().getFixRecordList().get(0).getPath());
    }
}
