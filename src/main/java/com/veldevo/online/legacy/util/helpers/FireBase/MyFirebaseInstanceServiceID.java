/*
 * Handles Firebase Cloud Messaging callbacks, and the only one with behavior of its own is a new
 * registration token, which goes to SettingsRepository for sending. Received messages are dropped,
 * and the deleted, sent and error callbacks only defer to the base service.
 */
package com.veldevo.online.legacy.util.helpers.FireBase;

import androidx.annotation.NonNull;

import com.veldevo.online.legacy.service.repository.remote.repositories.SettingsRepository;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseInstanceServiceID extends FirebaseMessagingService  {

    /**
     * These pass-through overrides add nothing beyond the base class.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    // Incoming messages are ignored.
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

    }

    @Override
    public void onMessageSent(@NonNull String msgId) {
        super.onMessageSent(msgId);
    }

    /**
     * Sends the new FCM registration token to the server.
     *
     * @param token new token
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
      // A new repository is built on each token change, with this service as its argument, and the
      // call's result is not used.
      new SettingsRepository(this).requestSendPushFirebaseToken(token);
    }

    @Override
    public void onSendError(@NonNull String msgId, @NonNull Exception exception) {
        super.onSendError(msgId, exception);
    }
}
