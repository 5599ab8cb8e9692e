// Stand-in for Firebase Auth, a sign-in service that is not served here: signs in with a custom token (a JWT
// whose payload carries the user's "uid"), read here without a signature check since there are no
// keys here, and keeps the signed-in user.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseAuth
{
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance()
    {
        return instance;
    }

    public FirebaseUser getCurrentUser()
    {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token)
    {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return Tasks.forException(new IllegalArgumentException("The custom token is not a JWT (header.payload.signature)."));
        }
        String uid;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid");
        } catch (IllegalArgumentException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The custom token payload is not readable.", e));
        }
        if (uid.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The custom token has no uid."));
        }
        currentUser = new FirebaseUser(uid);
        // Returns an already completed task. Firebase Auth's own task completes only after its
        // servers answer.
        return Tasks.forResult(new AuthResult());
    }

    public void signOut()
    {
        currentUser = null;
    }
}
