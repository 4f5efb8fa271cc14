package app.auth;

import c.a.a.h.c_2;
import c.a.a.h.d_2;
import c.a.a.h.e_2;
import c.a.a.h.f_2;
import c.a.a.h.r.g_2;

import java.io.IOException;

/**
 * Immutable value created through Builder. Equality and hash cover all three fields, including the
 * password.
 */
public final class LoginRequest implements f_2 {
  private final String email;

  private final String password;

  private final c_2<String> anonymousToken;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  LoginRequest(String email, String password, c_2<String> anonymousToken) {
    this.email = email;
    this.password = password;
    this.anonymousToken = anonymousToken;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof LoginRequest) {
      LoginRequest that = (LoginRequest) o;
      return  this.email.equals(that.email)
           && this.password.equals(that.password)
           && this.anonymousToken.equals(that.anonymousToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily. cachedHash is written before the volatile hashComputed, so any
    // thread that sees the flag also sees the hash. Swapping the two writes could let another
    // thread return 0. Threads racing here just compute the same value twice.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.password.hashCode();
      h *= 1000003;
      h ^= this.anonymousToken.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public d_2 a() {
    return new d_2() {
      @Override
      public void a(e_2 writer) throws IOException {
        // Required fields are always written, in this order, ahead of the optional token.
        writer.a("email", LoginRequest.this.email);
        writer.a("password", LoginRequest.this.password);
        // The optional token is only written when it was set.
        if (LoginRequest.this.anonymousToken.b) {
          writer.a("anonymousToken", (String) LoginRequest.this.anonymousToken.a);
        }
      }
    };
  }

  public static final class Builder {
    private String email;

    private String password;

    private c_2<String> anonymousToken = c_2.a();

    Builder() {
    }

    public Builder setAnonymousToken(String anonymousToken) {
      this.anonymousToken = c_2.a(anonymousToken);
      return this;
    }

    public Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    public Builder setPassword(String password) {
      this.password = password;
      return this;
    }

    public LoginRequest build() {
      g_2.a(email, "email == null");
      g_2.a(password, "password == null");
      return new LoginRequest(email, password, anonymousToken);
    }
  }
}
