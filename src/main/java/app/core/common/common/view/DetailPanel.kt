package app.core.common.common.view

/** The detail's expandable description panel. */
class DetailPanel
