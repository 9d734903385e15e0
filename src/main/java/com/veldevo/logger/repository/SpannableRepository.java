/*
 * Styles text as a bold label through the first colon and a normal remainder, with a 16 dp size
 * over everything.
 */
package com.veldevo.logger.repository;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

public interface SpannableRepository {

	SpannableString getSpannableText(String textLeft);

	public static final class Base implements SpannableRepository {

		public static final Base INSTANCE = new Base();

		private Base() {
		}

		@Override
		public SpannableString getSpannableText(String textLeft) {
			// For "Code: 200", index 4 gives bold over 0..5 and normal over 4..9. With no colon,
			// index is -1, which leaves the bold span empty.
			int index = textLeft.indexOf(":");

			SpannableString spanString = new SpannableString(textLeft);
			spanString.setSpan(new StyleSpan(1), 0, index + 1, 33);
			spanString.setSpan(new StyleSpan(0), Math.max(index, 0), spanString.length(), 33);
			spanString.setSpan(new AbsoluteSizeSpan(16, true), 0, spanString.length(), 33);
			return spanString;
		}
	}
}
