// Stand-in for Compose's popup MeasurePolicy (renamed library internal), only what this project names.
package popup
object PopupMeasurePolicy
