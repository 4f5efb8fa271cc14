/*
 * Part of the stand-ins for the account backend and Firebase Auth (not app code): the signed tokens
 * they hand each other. The backend stand-in issues "custom" tokens that the Firebase Auth
 * stand-in accepts for signInWithCustomToken; the Auth stand-in issues "id" tokens (the user's ID
 * token) that the backend stand-in reads the anonymous uid from. A token is
 * "<kind>.<uid, base64url>.<HMAC-SHA256 of both, base64url>".
 */
package com.syrerex.igrill.standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StandInTokens {
  public static final String CUSTOM = "custom";

  public static final String ID = "id";

  private static final byte[] KEY = "igrill-standin-signing-key".getBytes(StandardCharsets.UTF_8);

  private StandInTokens() {
  }

  public static String issue(String kind, String uid) {
    String body = kind + "." + encode(uid.getBytes(StandardCharsets.UTF_8));
    return body + "." + encode(sign(body));
  }

  /** The uid the token names, or null when it is not a token of this kind signed here. */
  public static String verify(String kind, String token) {
    if (token == null) {
      return null;
    }
    String[] parts = token.split("\\.");
    if (parts.length != 3 || !parts[0].equals(kind)) {
      return null;
    }
    String body = parts[0] + "." + parts[1];
    try {
      byte[] signature = Base64.getUrlDecoder().decode(parts[2]);
      if (!MessageDigest.isEqual(signature, sign(body))) {
        return null;
      }
      return new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  private static byte[] sign(String body) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
      return mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String encode(byte[] bytes) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
