package app.common;

import android.os.Bundle;

import com.dl.days.jnr.mgr.GlobalMgr;

/** The app's release channel: the manifest meta-data CHANNEL, else "nature". */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannelName() {
        Bundle metaData = GlobalMgr.appContext.getApplicationInfo().metaData;
        String channel = metaData == null ? null : metaData.getString("CHANNEL");
        return channel == null || channel.isEmpty() ? "nature" : channel;
    }
}
