/*
 * Holds a map under imageForOnboardingPagerPage and derives equality, hash code and string form
 * from it, so pager states built from equal maps compare equal.
 */
package app.syletia.ui;

import java.util.Map;

public final class PagerState {

    public final Object imageForOnboardingPagerPage;

    public PagerState(Map map) {
        // The map is kept by reference, so changing it later changes this object's hash code; a
        // null map is accepted here but makes hashCode throw NullPointerException.
        this.imageForOnboardingPagerPage = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PagerState) && this.imageForOnboardingPagerPage.equals(((PagerState) other).imageForOnboardingPagerPage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageForOnboardingPagerPage.hashCode();
    }

    @Override
    public final String toString() {
        return "PagerState(imageForOnboardingPagerPage=" + this.imageForOnboardingPagerPage + ")";
    }
}
