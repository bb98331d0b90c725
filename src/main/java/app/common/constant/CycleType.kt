package app.common.constant

/** The units an entry repeats in (with its cycleValue; cycleValue 0 means no repeat). */
object CycleType {
    const val day = 1
    const val week = 2
    const val month = 3
    const val year = 4
}
