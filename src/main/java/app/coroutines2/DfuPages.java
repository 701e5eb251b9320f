/*
 * Groups the page singletons. pages holds the three linear steps in the order SoftwareUpdate,
 * ThreeEasySteps, Updating, and the success and failure end pages are kept apart from it.
 */
package app.coroutines2;

import java.util.ArrayList;

import app.support3.SupportHelpers;

public abstract class DfuPages
{
    public static final ArrayList<DfuPageState> pages = SupportHelpers.INSTANCE.varargsToArrayList( new DfuPageState [] { SoftwareUpdateState.softwareUpdate, ThreeEasyStepsState.threeEasySteps, UpdatingState.updating } );
    public static final UpdateSuccessState completedPage = UpdateSuccessState.updateSuccess;
    public static final UpdateErrorState failedPage = UpdateErrorState.updateError;
    public static final UpdatingState updatingPage = UpdatingState.updating;
}
