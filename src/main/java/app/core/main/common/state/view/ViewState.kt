package app.core.main.common.state.view

/** What a list screen shows: its data, or that it is empty, loading or failed (error). */
class ViewState<T>(
    val success: Boolean,
    val error: String? = null,
    val checkNet: Boolean,
    val isEmpty: Boolean = false,
    val loading: Boolean = false,
    val showContent: Boolean = false,
    val data: List<T>
)
