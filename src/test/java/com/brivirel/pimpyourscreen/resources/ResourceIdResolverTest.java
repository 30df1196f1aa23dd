package com.brivirel.pimpyourscreen.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.brivirel.pimpyourscreen.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResourceIdResolverTest {

	@Test
	public void resolvesTheNearestSmallerSizeVariantToItsPinnedDrawable() throws Exception {
		// the resolver is a process singleton; drop one that an earlier test built for another screen
		Field instance = ResourceIdResolver.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// 720 px short side is S4; frame_clock has S2, S3 and S5 variants, so S3 is taken
		int id = ResourceIdResolver.getInstance().getResourceId(ResourceIds.frame_clock);
		assertEquals(0x7f020148, id);
		assertEquals(R.drawable.frame_clock_s3, id);
		assertNotNull(RuntimeEnvironment.getApplication().getResources().getDrawable(id));
	}
}
