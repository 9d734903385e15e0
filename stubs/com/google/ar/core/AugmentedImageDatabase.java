// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in with no
// camera: nothing here talks to one, so the session never produces a frame.
// The database really keeps its images (name, width, PNG bytes) and serializes them to a simple stream.
package com.google.ar.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {
    private static final int MAGIC = 0x41494442; // "AIDB"

    private static final class Entry {
        final String name;
        final float widthInMeters;
        final byte[] png;

        Entry(String name, float widthInMeters, byte[] png) {
            this.name = name;
            this.widthInMeters = widthInMeters;
            this.png = png;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /**
     * The session is ignored.
     */
    public AugmentedImageDatabase(Session session) {
    }

    /**
     * Accepts any non-null bitmap with a positive width; ARCore can reject images that have too
     * few features.
     */
    public int addImage(String name, Bitmap bitmap, float widthInMeters) {
        if (bitmap == null) throw new IllegalArgumentException("bitmap is null");
        if (widthInMeters <= 0) throw new IllegalArgumentException("widthInMeters must be positive");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        entries.add(new Entry(name, widthInMeters, png.toByteArray()));
        return entries.size() - 1;
    }

    public void serialize(OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(MAGIC);
        data.writeInt(entries.size());
        for (Entry e : entries) {
            data.writeUTF(e.name);
            data.writeFloat(e.widthInMeters);
            data.writeInt(e.png.length);
            data.write(e.png);
        }
        data.flush();
    }

    public static AugmentedImageDatabase deserialize(Session session, InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        // Databases in ARCore's own format fail this header check with IOException; only streams
        // written by serialize above load.
        if (data.readInt() != MAGIC) throw new IOException("Not an augmented image database");
        AugmentedImageDatabase db = new AugmentedImageDatabase(session);
        int count = data.readInt();
        for (int i = 0; i < count; i++) {
            String name = data.readUTF();
            float width = data.readFloat();
            byte[] png = new byte[data.readInt()];
            data.readFully(png);
            db.entries.add(new Entry(name, width, png));
        }
        return db;
    }
}
