/*
 * Robolectric smoke tests of view setup. One starts the launcher activity and checks that its
 * toolbar, drawer and sliding panel fields are bound, with the toolbar field being the view with
 * that id. The other inflates every view binding class found in the databinding source folder and
 * checks that each has a root view.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityBindsItsViews() {
        NewsReaderListActivity activity = Robolectric.buildActivity(NewsReaderListActivity.class).setup().get();
        assertNotNull(activity.toolbar);
        assertNotNull(activity.drawerLayout);
        assertNotNull(activity.sliding_layout);
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar));
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // This path is relative to the test's working directory. Each file name, minus .java, is
        // taken as a class name in the databinding package.
        File dir = new File("src/main/java/de/miteto/owncloudnewsreader/databinding");
        for (String file : Objects.requireNonNull(dir.list())) {
            Class<?> type = Class.forName("de.miteto.owncloudnewsreader.databinding." + file.replace(".java", ""));
            ViewBinding binding = (ViewBinding) type
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            // The file name labels a failing assertion.
            assertNotNull(file, binding.getRoot());
        }
    }
}
