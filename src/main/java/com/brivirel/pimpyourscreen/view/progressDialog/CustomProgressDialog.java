/*
 * Progress dialog that, after the standard setup, hides the numeric and percent labels under the
 * bar: it scans the parent class's declared fields by reflection for those two names, ignoring
 * case, and makes each non-null one invisible.
 */
package com.brivirel.pimpyourscreen.view.progressDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			Method method = TextView.class.getMethod("setVisibility",
					new Class[] { Integer.TYPE });
			// getClass is the runtime class, so a further subclass would search this class instead
			// of ProgressDialog.
			Field[] fields = getClass().getSuperclass().getDeclaredFields();
			int i = 0;

			for (int j = fields.length; i < j; i++) {
				Field field = fields[i];
				if ((field.getName().equalsIgnoreCase("mProgressNumber"))
						|| (field.getName()
								.equalsIgnoreCase("mProgressPercent"))) {
					field.setAccessible(true);

					TextView textView = (TextView) field.get(this);
					if (textView != null) {
						// 4 is View.INVISIBLE, so the label keeps its layout space.
						method.invoke(textView, 4);
					}
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
}
