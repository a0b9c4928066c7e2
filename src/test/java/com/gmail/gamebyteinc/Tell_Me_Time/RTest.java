/*
 * Checks under Robolectric that every public field of the R.drawable and R.raw classes holds an id
 * whose entry name matches the field name. It also checks that each drawable id loads and that
 * each raw id's bytes equal its source file. Both tests use one Resources object from the test
 * application.
 */
package com.gmail.gamebyteinc.Tell_Me_Time;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawableIdsReachTheirDrawables() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // getInt(null) only works because R fields are static; an instance field would throw
            // here.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void rawIdsReachTheirFiles() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            TypedValue v = new TypedValue();
            // With resolveRefs true, v.string ends up as the resource's file path. That path is
            // joined under src/main, so it resolves only when tests run from the module directory.
            res.getValue(id, v, true);
            byte[] file = Files.readAllBytes(Path.of("src/main", v.string.toString()));
            // The whole stream is read and compared byte for byte, so any packaging change to the
            // file fails the test.
            assertArrayEquals(file, res.openRawResource(id).readAllBytes());
        }
    }
}
