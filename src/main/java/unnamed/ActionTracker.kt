/*
 * Translates a numeric entry code into a feature name and an entry source and passes the pair to
 * EventReporter.reportEntry.
 */
package unnamed

object ActionTracker {
    @JvmStatic
    fun reportFeatureEntry(actionType: Int) {
        // The tens digit picks the feature (0 Cleaning, 1 SpeedUp, 2 Cooling, 3 PowerSaving) and
        // the units digit picks the source (1 push, 2 notification bar, 3 widget, and 4 floating
        // ball for SpeedUp only). For example, 22 reports Cooling from the notification bar. Other
        // codes, such as 0 or 24, report nothing.
        when (actionType) {
            1 -> EventReporter.reportEntry("Cleaning", "push")
            2 -> EventReporter.reportEntry("Cleaning", "通知栏")
            3 -> EventReporter.reportEntry("Cleaning", "widget")
            11 -> EventReporter.reportEntry("SpeedUp", "push")
            12 -> EventReporter.reportEntry("SpeedUp", "通知栏")
            13 -> EventReporter.reportEntry("SpeedUp", "widget")
            14 -> EventReporter.reportEntry("SpeedUp", "悬浮球")
            21 -> EventReporter.reportEntry("Cooling", "push")
            22 -> EventReporter.reportEntry("Cooling", "通知栏")
            23 -> EventReporter.reportEntry("Cooling", "widget")
            31 -> EventReporter.reportEntry("PowerSaving", "push")
            32 -> EventReporter.reportEntry("PowerSaving", "通知栏")
            33 -> EventReporter.reportEntry("PowerSaving", "widget")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
