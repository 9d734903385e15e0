/*
 * Pulls the inner text of a named tag out of an XML string using regular expressions, and returns
 * null when no opening and closing pair of that tag is found.
 */
package com.veldevo.online.core.parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface XMLParserService {

	String getValueOfTag(
			String xmlString,
			String tagName);

	final class Base implements XMLParserService {

		@Override
		public String getValueOfTag(
				final String xmlString,
				final String tagName) {
			final String pattern = "<" + tagName + ">.*</" + tagName +
					">";
			final Matcher matcher = Pattern.compile(pattern).matcher(xmlString);
			String value = null;
			// The match is greedy and stays on one line, so for "<a>1</a><a>2</a>" the whole run
			// matches and the stripped result is "12".
			if (matcher.find(0)) {
				value = matcher.group();
				// strip the tags, keep the inner text
				value = Pattern.compile("</*?.*?>").matcher(value).replaceAll("");
			}
			return value;
		}
	}
}
