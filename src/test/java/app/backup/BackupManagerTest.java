/*
 * Robolectric tests of backup against a server started before each test. One test stores an entry,
 * uploads it from BackUpActivity and checks that the server lists one record. It then deletes the
 * entry and restores it by tapping the list row. The other test clears the signed-in user, checks
 * that the node list is empty and that the upload fails, then checks a user with no backups. Work
 * off the main thread is awaited by polling while draining the main looper.
 */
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
import org.robolectric.shadows.ShadowToast;

import app.common.data.config.AppConfig;
import app.core.main.common.state.view.ViewState;
import app.data.remote.ServerNodeService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sdk.core.UserSession;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    /**
     * Set by the listener's onFail and onComplete; the signed-out test reads them once the upload
     * has completed.
     */
    private String failure;
    private boolean complete;
    private final BackupProgressListener listener = new BackupProgressListener() {
        @Override
        public void onSuccess(ArrayList<BackUpNodeDetailInfo> backupList) {
        }

        @Override
        public void onFail(String message) {
            failure = message;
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

    /**
     * Each round sleeps 20 ms and then runs all queued main-looper tasks, for at most 250 rounds
     * (about 5 seconds). The test fails if the condition still does not hold. The looper drain is
     * needed because Robolectric holds posted main-thread work until it is idled.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idleUntilToast(String text) throws InterruptedException {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ViewState<BackUpNodeDetailInfo> fetchNodeInfo() throws InterruptedException {
        // A new view model on each call, so a state left from an earlier fetch cannot end the wait
        // early.
        BackUpViewModel viewModel = new BackUpViewModel();
        viewModel.fetchNodeInfo();
        idleUntil(() -> viewModel.getNodeInfo().getValue() != null);
        return viewModel.getNodeInfo().getValue();
    }

    @Test
    public void theSignedInUserBacksUpAndRestoresADeletedEntryFromTheBackupScreen() throws Exception {
        AppDatabase db = DbManager.INSTANCE.getDatabase();
        DaysDetailResponse entry = new DaysDetailResponse();
        entry.setNoteId(AppConfig.defaultId());
        entry.setTitle("生日");
        db.getDaysDao().insert(entry);
        BackUpActivity screen = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.back_up_list);

        screen.findViewById(R.id.back_up_upload_btn).performClick();
        idleUntilToast("备份成功");
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Calls the suspending fetch from Java by passing it the continuation that runBlocking
        // supplies, so the server's records for the current user can be checked directly.
        ApiResponse<ServerNodeRecordBean> records = BuildersKt.<ApiResponse<ServerNodeRecordBean>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ServerNodeService().fetchNodeRecords(UserSession.getUserInfo().getUserId(), continuation));
        assertEquals(1, records.getData().getFixRecordList().size());

        // Removes the local entry, so the title lookup below can only succeed if the restore
        // writes the entry back.
        db.getDaysDao().delete(db.getDaysDao().getByTitleId(AppConfig.defaultId()).get(0));
        // performItemClick needs a row view, so one is built for position 0 from the list's own
        // adapter.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idleUntilToast("恢复成功");
        assertEquals("生日", db.getDaysDao().getByTitleId(AppConfig.defaultId()).get(0).getTitle());
    }

    @Test
    public void signedOutTheListIsEmptyAndTheUploadRefused() throws Exception {
        UserInfo signedIn = UserSession.getUserInfo();
        try {
            // The user is put back in finally, so a failed assertion does not leave later tests
            // without the signed-in user.
            UserSession.setUserInfo(null);
            assertTrue(fetchNodeInfo().isEmpty());
            BackupManager.INSTANCE.uploadBackup(listener);
            idleUntil(() -> complete);
            assertEquals("请先登录", failure);

            // A user id with no backups should give a successful but empty state, not the failure
            // seen when signed out.
            UserSession.setUserInfo(new UserInfo("nobody"));
            ViewState<BackUpNodeDetailInfo> state = fetchNodeInfo();
            assertTrue(state.getSuccess() && state.isEmpty());
        } finally {
            UserSession.setUserInfo(signedIn);
        }
    }
}
