/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), which no registry here
 * serves: a plain sign-in service for the process. It signs in anonymously (a new uid, or the
 * current anonymous user) and with a custom token, which it accepts only when the account backend
 * stand-in issued it (com.syrerex.igrill.standin.StandInTokens); it gives the user's uid and an ID
 * token, and signs out.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.syrerex.igrill.standin.StandInTokens;

import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;

  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInAnonymously() {
    FirebaseUser user;
    synchronized (this) {
      if (currentUser == null || !currentUser.isAnonymous()) {
        currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), true);
      }
      user = currentUser;
    }
    return result(user);
  }

  public Task<AuthResult> signInWithCustomToken(String token) {
    String uid = StandInTokens.verify(StandInTokens.CUSTOM, token);
    if (uid == null) {
      TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
      source.setException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN",
          "The custom token format is incorrect or it was not issued by the account backend."));
      return source.getTask();
    }
    FirebaseUser user = new FirebaseUser(uid, false);
    synchronized (this) {
      currentUser = user;
    }
    return result(user);
  }

  public synchronized void signOut() {
    currentUser = null;
  }

  private static Task<AuthResult> result(final FirebaseUser user) {
    TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
    source.setResult(new AuthResult() {
      @Override
      public FirebaseUser getUser() {
        return user;
      }
    });
    return source.getTask();
  }
}
