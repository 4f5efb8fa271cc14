/* Stand-in for a signed-in Firebase user (com.google.firebase.auth.FirebaseUser); see FirebaseAuth. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.syrerex.igrill.standin.StandInTokens;

public class FirebaseUser {
  private final String uid;

  private final boolean anonymous;

  FirebaseUser(String uid, boolean anonymous) {
    this.uid = uid;
    this.anonymous = anonymous;
  }

  public String getUid() {
    return uid;
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  /** The user's ID token, signed so that the account backend stand-in can read the uid from it. */
  public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    TaskCompletionSource<GetTokenResult> source = new TaskCompletionSource<>();
    source.setResult(new GetTokenResult(StandInTokens.issue(StandInTokens.ID, uid)));
    return source.getTask();
  }
}
