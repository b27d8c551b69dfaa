/*
 * Uses Robolectric to check that the generated R ids and the app's package, label, icons and theme
 * resolve as expected. One test walks R's nested classes and checks the type and entry name of
 * each int id, then spot-checks a few values.
 */
package com.dalretix.diasysYar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRResolvesToItsKindAndName() throws Exception {
    Resources res = app.getResources();
    int checked = 0;
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      for (Field field : kind.getDeclaredFields()) {
        // Only int fields are treated as ids; fields of any other type, such as int arrays, are
        // skipped.
        if (field.getType() != int.class) continue;
        int id = field.getInt(null);
        String name = field.getName();
        // Style names with dots appear in R with underscores, so AppTheme-style fields are mapped
        // back before comparing.
        String expected = kind.getSimpleName().equals("style") ? name.replace('_', '.') : name;
        // The field name is the assertion message, so a failure shows which id mismatched.
        assertEquals(name, kind.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(expected, res.getResourceEntryName(id));
        checked++;
      }
    }
    // Adding or removing any int field in R changes this count and fails the test until it is
    // updated.
    assertEquals(410, checked);
    assertEquals("diasysYar", app.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
  }

  @Test
  public void hostSeesPackageLabelIconsAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.dalretix.diasysYar", info.packageName);
    assertEquals("diasysYar", app.getPackageManager().getApplicationLabel(info).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
