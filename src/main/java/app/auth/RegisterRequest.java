/*
 * Carries a registration's fields as an Apollo GraphQL input value. Email, password, first name
 * and last name are required, while country, newsletter opt-in, registration source and anonymous
 * token are optional Input wrappers. Builder gathers the values and build() throws if a required
 * one is null. marshaller() always writes the required fields and writes an optional one only when
 * it is defined. equals compares all eight fields, and hashCode caches a hash built from them.
 */
package app.auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RegisterRequest implements InputType {
  /**
   * An Input records whether a value was set separately from the value itself, so an unset field
   * can be left out of the request rather than sent.
   */
  private final Input<String> country;

  private final String email;

  private final String password;

  private final String firstName;

  private final String lastName;

  private final Input<Boolean> newsletterOptIn;

  private final Input<String> registrationSource;

  private final Input<String> anonymousToken;

  /**
   * Both fields are volatile and hashComputed is set after cachedHash, so another thread that
   * reads hashComputed as true also reads the stored hash. Because every field is final, threads
   * racing to compute it store the same number.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  RegisterRequest(Input<String> country, String email, String password, String firstName,
      String lastName, Input<Boolean> newsletterOptIn, Input<String> registrationSource,
      Input<String> anonymousToken) {
    this.country = country;
    this.email = email;
    this.password = password;
    this.firstName = firstName;
    this.lastName = lastName;
    this.newsletterOptIn = newsletterOptIn;
    this.registrationSource = registrationSource;
    this.anonymousToken = anonymousToken;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof RegisterRequest) {
      RegisterRequest that = (RegisterRequest) o;
      // Calls equals on every field with no null checks. This relies on build() rejecting null
      // required fields, and on the Builder's absent defaults and setters always giving the
      // optional fields an Input.
      return  this.country.equals(that.country)
           && this.email.equals(that.email)
           && this.password.equals(that.password)
           && this.firstName.equals(that.firstName)
           && this.lastName.equals(that.lastName)
           && this.newsletterOptIn.equals(that.newsletterOptIn)
           && this.registrationSource.equals(that.registrationSource)
           && this.anonymousToken.equals(that.anonymousToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // The multiply-then-XOR sequence follows the field order in equals; a field added to equals
      // must also be added here so that equal requests keep equal hashes.
      h *= 1000003;
      h ^= this.country.hashCode();
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.password.hashCode();
      h *= 1000003;
      h ^= this.firstName.hashCode();
      h *= 1000003;
      h ^= this.lastName.hashCode();
      h *= 1000003;
      h ^= this.newsletterOptIn.hashCode();
      h *= 1000003;
      h ^= this.registrationSource.hashCode();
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
        // Optional fields are only written when they were set.
        if (RegisterRequest.this.country.defined) {
          writer.writeString("country", (String) RegisterRequest.this.country.value);
        }
        // Required fields are written with no defined check because build() has already rejected
        // nulls for them.
        writer.writeString("email", RegisterRequest.this.email);
        writer.writeString("password", RegisterRequest.this.password);
        writer.writeString("firstName", RegisterRequest.this.firstName);
        writer.writeString("lastName", RegisterRequest.this.lastName);
        if (RegisterRequest.this.newsletterOptIn.defined) {
          writer.writeBoolean("newsletterOptIn", (Boolean) RegisterRequest.this.newsletterOptIn.value);
        }
        if (RegisterRequest.this.registrationSource.defined) {
          writer.writeString("registrationSource", (String) RegisterRequest.this.registrationSource.value);
        }
        if (RegisterRequest.this.anonymousToken.defined) {
          writer.writeString("anonymousToken", (String) RegisterRequest.this.anonymousToken.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Optional fields start from Input.absent() and change only through their setters. Required fields
     * start as null.
     */
    private Input<String> country = Input.absent();

    private String email;

    private String password;

    private String firstName;

    private String lastName;

    private Input<Boolean> newsletterOptIn = Input.absent();

    private Input<String> registrationSource = Input.absent();

    private Input<String> anonymousToken = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field as set even when the argument is null, so calling a setter with
     * null sends an explicit null instead of omitting the field.
     */
    public Builder setNewsletterOptIn(Boolean newsletterOptIn) {
      this.newsletterOptIn = Input.fromNullable(newsletterOptIn);
      return this;
    }

    public Builder setCountry(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    public Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder setPassword(String password) {
      this.password = password;
      return this;
    }

    public Builder setRegistrationSource(String registrationSource) {
      this.registrationSource = Input.fromNullable(registrationSource);
      return this;
    }

    public Builder setAnonymousToken(String anonymousToken) {
      this.anonymousToken = Input.fromNullable(anonymousToken);
      return this;
    }

    public RegisterRequest build() {
      // Each check throws with the given message when its field is null, so a missing required
      // field fails here rather than later at marshalling.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      return new RegisterRequest(country, email, password, firstName, lastName, newsletterOptIn, registrationSource, anonymousToken);
    }
  }
}
