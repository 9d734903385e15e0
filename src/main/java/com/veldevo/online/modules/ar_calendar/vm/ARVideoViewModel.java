/*
 * Prepares an ARCore session for augmented-image tracking. getConfig applies fixed camera
 * settings, configures and resumes the session, then looks for an image database cached in the
 * app's files directory. Only when that load throws IOException does it build a database from the
 * media list through the database method. It writes that database to the same path, so later calls
 * load the cached file and no longer read the list.
 */
package com.veldevo.online.modules.ar_calendar.vm;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.veldevo.online.core.BaseViewModel;
import com.veldevo.online.data.repository.LogKt;
import com.veldevo.online.modules.ar_calendar.model.ARMediaModel;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ARVideoViewModel extends BaseViewModel {
    
    /**
     * Adds each media model under its video name, with its picture and physical width in metres,
     * then writes the result to dbPath and returns the same database it was given. An empty list
     * produces an empty serialized database.
     */
    public final AugmentedImageDatabase database(String dbPath, AugmentedImageDatabase database, ArrayList<ARMediaModel> arMediaArray) throws IOException {
        Intrinsics.checkNotNullParameter(dbPath, "dbPath");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(arMediaArray, "arMediaArray");
        Iterator<ARMediaModel> it = arMediaArray.iterator();
        while (it.hasNext()) {
            ARMediaModel mediaModel = it.next();
            database.addImage(mediaModel.getVideoName(), mediaModel.getPicture(), mediaModel.getImageWidthInMeters());
        }
        // Overwrites any existing file at dbPath.
        database.serialize(new FileOutputStream(dbPath));
        return database;
    }

    
    public final Config getConfig(Config config, Session session, FragmentActivity activity, ArrayList<ARMediaModel> arMediaArray) throws IOException, CameraNotAvailableException {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arMediaArray, "arMediaArray");
        config.setLightEstimationMode(Config.LightEstimationMode.DISABLED);
        config.setFocusMode(Config.FocusMode.AUTO);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        session.configure(config);
        // The session is resumed before the cached database is deserialized against it.
        session.resume();
        // Fixed file name inside the app's private files directory, shared by the load attempt and
        // the rebuild.
        String dbPath = new ContextWrapper(activity).getFilesDir().getPath() + "/ar_db.imgdb";
        try {
            AugmentedImageDatabase deserialize = AugmentedImageDatabase.deserialize(session, new FileInputStream(dbPath));
            Intrinsics.checkNotNullExpressionValue(deserialize, "deserialize(...)");
            config.setAugmentedImageDatabase(deserialize);
        } catch (IOException e) {
            LogKt.getLog().e("ArVideoFragment", "IO exception loading augmented image bitmap.", e);
            AugmentedImageDatabase augmentedImageDatabase = new AugmentedImageDatabase(session);
            database(dbPath, augmentedImageDatabase, arMediaArray);
            config.setAugmentedImageDatabase(augmentedImageDatabase);
        }
        // The config handed in is returned, now carrying whichever database was attached.
        return config;
    }
}
