/*
 * Two ways to lay out items: as a list or a grid.
 */
package app.document.ui.model

enum class ViewType { List, Grid }
