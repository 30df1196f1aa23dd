package com.brivirel.pimpyourscreen.widget.weather;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's legacy ImageDecoder has no shadow for the SDK 35 file descriptor decoder, which an
 * ImageView uses for a content URI (the 4x3 circle widget's wind rose); this reads the descriptor
 * as a stream instead.
 */
@Implements(ImageDecoder.class)
public class FdImageDecoderShadow extends ShadowImageDecoder {
	@Implementation
	protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
		return ReflectionHelpers.callStaticMethod(ImageDecoder.class, "nCreate", ClassParameter.from(InputStream.class, new FileInputStream(fd)),
				ClassParameter.from(byte[].class, new byte[16384]), ClassParameter.from(boolean.class, preferAnimation),
				ClassParameter.from(ImageDecoder.Source.class, source));
	}
}
