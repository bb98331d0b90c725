package com.dl.days.jnr.ui.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dl.days.jnr.R;
import com.dl.days.jnr.app.base.BaseActivity;
import com.dl.days.jnr.bean.BackUpNodeDetailInfo;
import com.dl.days.jnr.databinding.ActivityBackUpBinding;
import com.dl.days.jnr.viewmodel.state.BackUpViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.backup.BackupManager;
import app.backup.BackupProgressListener;
import app.common.util.ToastUtils;
import app.core.main.common.state.view.ViewState;

/** The backup screen: the user's backups (a tap restores one), or why there are none, and a backup button. */
public class BackUpActivity extends BaseActivity<BackUpViewModel, ActivityBackUpBinding> {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.back_up_upload_btn).setOnClickListener(v ->
                BackupManager.INSTANCE.uploadBackup(listener("备份成功")));
        mViewModel.fetchNodeInfo();
    }

    @Override
    public void observeViewModel() {
        mViewModel.getNodeInfo().observe(this, this::show);
    }

    private void show(ViewState<BackUpNodeDetailInfo> state) {
        List<BackUpNodeDetailInfo> records = state.getData();
        List<String> labels = new ArrayList<>();
        for (BackUpNodeDetailInfo record : records) {
            labels.add("备份 " + format.format(new Date(record.getCreateTime())));
        }
        TextView empty = findViewById(R.id.back_up_empty_tv);
        empty.setText(state.getSuccess() ? "暂无备份" : state.getError());
        empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = findViewById(R.id.back_up_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) ->
                BackupManager.INSTANCE.recoverBackup(records.get(position), listener("恢复成功")));
    }

    private BackupProgressListener listener(String doneText) {
        return new BackupProgressListener() {
            @Override
            public void onSuccess(ArrayList<BackUpNodeDetailInfo> backupList) {
                ToastUtils.show(doneText);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onComplete() {
                mViewModel.fetchNodeInfo();
            }
        };
    }
}
