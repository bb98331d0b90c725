/*
 * One place for the widget tutorial page's address.
 */
package app.widget.util

object WidgetUrls {
    val tutorialUrl: String = "https://cdn.example/html/widget_tutorial.html"
}
