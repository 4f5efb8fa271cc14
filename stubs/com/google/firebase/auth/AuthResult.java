/* Stand-in for the result of a Firebase sign-in (com.google.firebase.auth.AuthResult). */
package com.google.firebase.auth;

public interface AuthResult {
  FirebaseUser getUser();
}
