package app.common.data.config

object AppConfig {
    /** The noteTitleId of the default "全部" category. */
    @JvmStatic
    fun defaultId(): String = "0"
}
