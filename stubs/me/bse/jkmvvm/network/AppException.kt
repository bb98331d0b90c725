// Stand-in for the JetpackMvvm library (renamed me.bse.jkmvvm), which no registry serves.
package me.bse.jkmvvm.network

/** A failed request: its code, the message for the user, and the log detail. */
class AppException(
    private val error: String?,
    private val errorLog: String? = error,
    throwable: Throwable? = null
) : Exception(error, throwable) {
    /** The detail for the log. */
    fun a(): String? = errorLog

    /** The message for the user. */
    fun b(): String = error ?: ""
}
