/*
 * Holds the email, password and optional anonymous token of a login as an Apollo GraphQL input
 * value. Builder collects the fields, and build() rejects a null email or password. marshaller()
 * then writes the fields to an InputFieldWriter, leaving out the token unless it was set. equals
 * and hashCode compare all three fields, and the hash is computed once and then cached.
 */
package app.auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LoginRequest implements InputType {
  private final String email;

  private final String password;

  private final Input<String> anonymousToken;

  /**
   * Both fields are volatile and hashComputed is written after cachedHash, so a thread that sees
   * hashComputed true also sees the finished hash.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  LoginRequest(String email, String password, Input<String> anonymousToken) {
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
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order changes
    // the result; it must cover the same fields as equals so that equal requests get equal hashes.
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
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", LoginRequest.this.email);
        writer.writeString("password", LoginRequest.this.password);
        // The optional token is only written when it was set.
        if (LoginRequest.this.anonymousToken.defined) {
          writer.writeString("anonymousToken", (String) LoginRequest.this.anonymousToken.value);
        }
      }
    };
  }

  public static final class Builder {
    private String email;

    private String password;

    /**
     * Starts absent, so the token stays out of the marshalled input until setAnonymousToken is
     * called.
     */
    private Input<String> anonymousToken = Input.absent();

    Builder() {
    }

    public Builder setAnonymousToken(String anonymousToken) {
      this.anonymousToken = Input.fromNullable(anonymousToken);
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
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginRequest(email, password, anonymousToken);
    }
  }
}
