package app.core.common.common.view

/** The detail's task schedule panel. */
class SchedulePanel
