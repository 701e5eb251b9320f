/*
 * Holds two fixed lists of category type strings taken from CategoryType. One holds only the
 * delete-device type, and the other holds delete-device followed by device-software.
 */
package app.categories;

import com.jalbebex.miriza.ui.screens.settings.data.CategoryType;

import java.util.List;

import app.support3.SupportHelpers;

public abstract class CategoryTypes {

    public static final List<String> deleteDeviceTypes = SupportHelpers.singletonListOf(CategoryType.CATEGORY_DELETE_DEVICE.getType());
    public static final List<String> settingsCategories = SupportHelpers.immutableListOf(CategoryType.CATEGORY_DELETE_DEVICE.getType(),
            CategoryType.CATEGORY_DEVICE_SOFTWARE.getType());
}
