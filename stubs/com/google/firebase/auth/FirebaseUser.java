// Stand-in for Firebase Auth, a sign-in service that is not served here: the signed-in user, known by the
// uid of the custom token; the rest of a profile is not known here.
package com.google.firebase.auth;

public final class FirebaseUser
{
    private final String uid;

    FirebaseUser(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }

    public String getProviderId()
    {
        return "firebase";
    }

    public String getEmail()
    {
        return null;
    }

    public String getPhoneNumber()
    {
        return null;
    }

    public String getDisplayName()
    {
        return null;
    }
}
