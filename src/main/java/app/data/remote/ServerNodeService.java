/*
 * Thin wrapper that forwards a node-detail request and a node-record request to the shared network
 * API object. Both are Kotlin suspend-style calls: each takes a Continuation and returns either
 * the response or the coroutine suspension marker.
 */
package app.data.remote;

import com.dl.days.jnr.bean.ApiResponse;
import com.dl.days.jnr.bean.ServerNodeDetailInfoBean;
import com.dl.days.jnr.bean.ServerNodeRecordBean;
import com.dl.days.jnr.network.NetworkApiKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServerNodeService {
    @Nullable
    public final Object fetchNodeDetail(@NotNull String path, @NotNull String secretHeader, @NotNull Continuation<? super ApiResponse<ServerNodeDetailInfoBean>> continuation) {
        // The path and secret header are passed through unchanged, with no caching or retry at
        // this level.
        return NetworkApiKt.getNetworkApi().fetchServerInfo(path, secretHeader, continuation);
    }

    @Nullable
    public final Object fetchNodeRecords(@NotNull String nodeId, @NotNull Continuation<? super ApiResponse<ServerNodeRecordBean>> continuation) {
        return NetworkApiKt.getNetworkApi().fetchServerNodeRecord(nodeId, continuation);
    }

}
