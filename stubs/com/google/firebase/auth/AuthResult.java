// Stand-in for Firebase Auth, a sign-in service that is not served here: the outcome of a sign-in.
package com.google.firebase.auth;

public final class AuthResult
{
}
