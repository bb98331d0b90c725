package com.dl.days.jnr.bean

import java.io.Serializable

/** An entry with its figures: days to (or since) its target, and the texts shown with them. */
class DaysDetailWrapper(
    val detail: DaysDetailResponse,
    val day: Int,
    val title: String,
    val titleDesc: String,
    val desc: String
) : Serializable
