package com.dl.widget.config

/** The small fish style (layout_type 10210001): day count, title and date on a coloured card. */
class FishSmallConfig : BaseConfig()
