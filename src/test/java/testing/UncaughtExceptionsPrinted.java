package testing;

import org.junit.runner.notification.RunListener;

/**
 * Surefire's listener for each forked test JVM: it gives the JVM a default uncaught-exception handler that prints what a
 * thread threw, as the JVM does when it has none. Firebase Crashlytics, which the tests that set up FirebaseInitProvider
 * install, hands an uncaught exception on to the default handler and, when there is none, calls System.exit(1), which
 * ends the whole test JVM ("the forked VM terminated without saying goodbye"); a phone's runtime always has one.
 */
public class UncaughtExceptionsPrinted extends RunListener {
    public UncaughtExceptionsPrinted() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            });
        }
    }
}
