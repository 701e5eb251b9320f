package app.permission

import app.devicecontent.DeviceScreenContent

/**
 * The launcher graph's route contents (SplashPermissionHandler adds them through DialogScreens),
 * kept apart from DialogScreens until DeviceScreenContent is in the build.
 */
object DialogScreenContents {
    /**
     * Each entry wraps DeviceScreenContent with a different kind, from 3 to 16. Kinds must stay
     * unique for each entry to render its own content.
     */
    val contentLambda0 = DeviceScreenContent(3)
    val contentLambda1 = DeviceScreenContent(4)
    val contentLambda2 = DeviceScreenContent(5)
    val contentLambda3 = DeviceScreenContent(6)
    val contentLambda4 = DeviceScreenContent(7)
    val contentLambda5 = DeviceScreenContent(8)
    val contentLambda6 = DeviceScreenContent(9)
    val contentLambda7 = DeviceScreenContent(10)
    val contentLambda8 = DeviceScreenContent(11)
    val contentLambda9 = DeviceScreenContent(12)
    val contentLambda10 = DeviceScreenContent(13)
    val contentLambda11 = DeviceScreenContent(14)
    val contentLambda12 = DeviceScreenContent(15)
    val contentLambda13 = DeviceScreenContent(16)
}
