package app.support2

/**
 * A page of the support bottom sheet: AppInformation or AppShareLogsState.
 */
abstract class SupportPageState
