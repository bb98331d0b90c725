/*
 * Runs an app update check. It fetches a config JSON over HTTP and takes the entry for the current
 * distribution channel, falling back to "nature". That entry is parsed into an UpdateInfoBean, and
 * its version code is compared with the installed one. A higher remote version opens the update
 * dialog on the top activity; otherwise, unless silent, a toast says the app is current. Network
 * and JSON errors go to onError, while a missing or unparsable config is reported only by toast.
 */
package app.update;

import android.text.TextUtils;

import com.dl.days.jnr.bean.UpdateInfoBean;
import com.dl.days.jnr.mgr.GlobalMgr;
import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

import app.common.util.AppLogger;
import app.common.ChannelUtils;
import app.common.AppUtils;
import app.common.util.ToastUtils;
import app.ui.dialog.UpdateDialog;
import netlib.http.HttpManager;
import netlib.http.listener.base.StringCallback;
import app.common.util.JsonUtil;
import sdk.core.manager.SdkInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUtils {
    public static void handleUpdateJson(String updateJson, boolean isSilent, UpdateCallback callback) {
        parseUpdateJson(updateJson, isSilent, callback);
    }

    // 检查更新
    public static void checkUpdate(String checkUrl, UpdateCallback callback) {
        fetchUpdateConfig(checkUrl, callback, false);
    }

    /**
     * The request is asynchronous, and isSilent and callback are captured for when the response
     * arrives; callback may be null.
     */
    public static void fetchUpdateConfig(String checkUrl, UpdateCallback callback, boolean isSilent) {
        AppLogger.i("UpdateUtils", "checkUpdate 开始，checkUrl = " + checkUrl+ ",background = " + isSilent);
        HttpManager.getInstance().get(checkUrl, null, new StringCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // 处理 JSON 响应
                UpdateUtils.handleUpdateJson(response, isSilent, callback);
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (callback != null) {
                    callback.onError(e.getCode(), e.getErrorMsg());
                }
            }
        }, null, true);
    }

    public static String getCurrentChannel() {
        return ChannelUtils.getChannelName();
    }

    public static void parseUpdateJson(String updateJson, boolean isSilent, UpdateCallback callback) {
        if (callback != null) {
            // onStart fires once the response is in hand, so a JSON error reaches the callback
            // after onStart.
            callback.onStart();
        }

        try {
            JSONObject jsonObject = new JSONObject(updateJson);
            //获取当前渠道
            String currentChannelName = getCurrentChannel();
            AppLogger.i("UpdateUtils", "checkUpdate 下载配置成功，currentChannelName = " + currentChannelName+ ",updateJson = " + updateJson);
            //获取数据
            String jsonConfig = jsonObject.optString(currentChannelName);
            if (TextUtils.isEmpty(jsonConfig)){
                jsonConfig = jsonObject.optString("nature");
                if (jsonConfig == null && !isSilent) {
                    ToastUtils.show("当前已经是最新版本哦!");
                    return;
                }
            }
            UpdateInfoBean bean = JsonUtil.fromJson(jsonConfig, UpdateInfoBean.class);
            // A null bean, such as from empty or unparsable config text, is treated as no update.
            if (bean == null) {
                if (!isSilent) {
                    ToastUtils.show("当前已经是最新版本哦!");
                }
                return;
            }
            int current = AppUtils.getVersionCode(GlobalMgr.appContext);
            AppLogger.d("checkUpdate config version = " + bean.getVersionCode() + ",curr = " + current);
            // Example: a remote versionCode of 12 against an installed 11 opens the dialog, while
            // 11 or lower takes the toast path.
            if (bean.getVersionCode() > current) {
                //弹出升级对话框
                UpdateDialog.show(SdkInitializer.getInstance().getTopActivity(), bean);
            }else {
                if (!isSilent) {
                    ToastUtils.show("当前已经是最新版本哦!");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
        }
    }
}
