/*
 * Finds every generated view-binding class by listing the .class files of the databinding package
 * folder on the test classpath. It calls each static inflate(LayoutInflater) by reflection and
 * collects failures instead of stopping at the first, so a single run reports all broken layouts.
 */
package com.calnotia.sjhsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class inflates its layout and finds all the views it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.calnotia.sjhsp.databinding";
        URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
        // Names with $ are nested classes; new File(toURI) works only while the classes sit in a
        // folder, not a jar.
        String[] names = new File(dir.toURI()).list((d, n) -> n.endsWith("Binding.class") && !n.contains("$"));
        assertTrue("binding classes found", names != null && names.length > 0);

        // The inflater comes from a set-up AppCompatActivity so theme attributes in the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> failures = new ArrayList<>();
        for (String n : names) {
            String cls = pkg + "." + n.substring(0, n.length() - ".class".length());
            try {
                Method inflate = Class.forName(cls).getMethod("inflate", LayoutInflater.class);
                if (inflate.invoke(null, inflater) == null) failures.add(cls + ": null");
            } catch (InvocationTargetException e) {
                // Follows the cause chain to its end, stopping at a self-reference, so the report
                // shows both the direct cause and the root one.
                Throwable c = e.getCause(), root = c;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                failures.add(cls + ": " + c + (root == c ? "" : " <- " + root));
            }
        }
        // A fixed count, so adding or removing a layout makes this fail until the number is
        // updated.
        assertEquals(95, names.length);
        // Empty text means every binding inflated.
        assertEquals("bindings that fail", "", String.join("\n", failures));
    }
}
