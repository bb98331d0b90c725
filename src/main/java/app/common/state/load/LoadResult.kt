package app.common.state.load

/** One load of a list: whether it worked, whether it refreshes from the start, and the items. */
class LoadResult<T>(
    val isSuccess: Boolean,
    val errMsg: String?,
    val isRefresh: Boolean,
    val isEmpty: Boolean,
    val hasMore: Boolean,
    val isFirstEmpty: Boolean,
    val listData: List<T>
)
