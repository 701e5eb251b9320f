package app.nav

/**
 * What the top bar shows for one route (IconType: a title and the buttons at its ends);
 * TopBarController keeps one for each route key.
 */
abstract class AvailableSoftwareAdapter
