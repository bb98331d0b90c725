package app.core.main.common.state.view

/** What a list screen shows: its data, or that it is empty or failed (error). */
class ViewState<T>(
    val success: Boolean,
    val error: String? = null,
    checkNet: Boolean,
    val isEmpty: Boolean = false,
    loading: Boolean = false,
    showContent: Boolean = false,
    val data: List<T>
)
