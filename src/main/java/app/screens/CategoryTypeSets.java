/*
 * Holds two fixed sets of CategoryType values, built once at class load with Kotlin set helpers.
 * CATEGORY_DELETE_DEVICE is in both sets, so that category passes both membership tests.
 */
package app.screens;

import com.jalbebex.miriza.ui.screens.settings.data.CategoryType;

import java.util.Set;

public abstract class CategoryTypeSets {
    public static final Set deleteOnlyCategories = kotlin.collections.SetsKt.setOf(CategoryType.CATEGORY_DELETE_DEVICE);
    public static final Set tutorialCategories = kotlin.collections.ArraysKt.toSet(new CategoryType[]{CategoryType.CATEGORY_TUTORIAL_ONBOARDING, CategoryType.CATEGORY_TUTORIAL_QUICK_START_GUIDE, CategoryType.CATEGORY_TUTORIAL_USER_GUIDE, CategoryType.CATEGORY_DELETE_DEVICE});
}
