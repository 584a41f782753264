package com.alnevo.promotionapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import app.resources.ids.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void pinnedIdsKeepTheirNumbers() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ViewIds.app_icon, R.id.app_icon);
        assertEquals("app_icon", app.getResources().getResourceEntryName(ViewIds.app_icon));
    }
}
