// Stand-in for com.paulvarry.jsonviewer.JsonViewer (paulvarry JsonViewer, not served by the registry).
// A small working replacement: shows the JSON object or array as indented text.
package com.paulvarry.jsonviewer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonViewer extends LinearLayout {
    private final TextView text;

    public JsonViewer(Context context) {
        this(context, null);
    }

    public JsonViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        text.setTypeface(Typeface.MONOSPACE);
        text.setTextIsSelectable(false);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows a JSONObject or JSONArray; anything else is shown as its string value. */
    public void setJson(Object json) {
        // Shows indented plain text in this stub, whereas the library's JsonViewer draws the JSON
        // as a tree whose objects and arrays can be expanded and collapsed.
        try {
            if (json instanceof JSONObject) text.setText(((JSONObject) json).toString(2));
            else if (json instanceof JSONArray) text.setText(((JSONArray) json).toString(2));
            else text.setText(String.valueOf(json));
        } catch (JSONException e) {
            text.setText(String.valueOf(json));
        }
    }
}
