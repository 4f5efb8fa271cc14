package app.auth;

import c.a.a.h.c_2;
import c.a.a.h.d_2;
import c.a.a.h.e_2;
import c.a.a.h.f_2;
import c.a.a.h.r.g_2;

import java.io.IOException;

/**
 * Immutable value with four required strings and four optional fields. Equality and hash cover all
 * eight, password included.
 */
public final class RegisterRequest implements f_2 {
  private final c_2<String> country;

  private final String email;

  private final String password;

  private final String firstName;

  private final String lastName;

  private final c_2<Boolean> newsletterOptIn;

  private final c_2<String> registrationSource;

  private final c_2<String> anonymousToken;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  RegisterRequest(c_2<String> country, String email, String password, String firstName,
      String lastName, c_2<Boolean> newsletterOptIn, c_2<String> registrationSource,
      c_2<String> anonymousToken) {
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
    // The hash is cached lazily. cachedHash is written before the volatile hashComputed, so a
    // thread that sees the flag also sees the hash. Swapping the two writes could return 0.
    if (!hashComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
      // the result. Any field added to equals must also be mixed in here.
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
  public d_2 a() {
    return new d_2() {
      @Override
      public void a(e_2 writer) throws IOException {
        // Optional fields are only written when they were set.
        if (RegisterRequest.this.country.b) {
          writer.a("country", (String) RegisterRequest.this.country.a);
        }
        writer.a("email", RegisterRequest.this.email);
        writer.a("password", RegisterRequest.this.password);
        writer.a("firstName", RegisterRequest.this.firstName);
        writer.a("lastName", RegisterRequest.this.lastName);
        if (RegisterRequest.this.newsletterOptIn.b) {
          writer.a("newsletterOptIn", (Boolean) RegisterRequest.this.newsletterOptIn.a);
        }
        if (RegisterRequest.this.registrationSource.b) {
          writer.a("registrationSource", (String) RegisterRequest.this.registrationSource.a);
        }
        if (RegisterRequest.this.anonymousToken.b) {
          writer.a("anonymousToken", (String) RegisterRequest.this.anonymousToken.a);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Optional fields start from c_2.a() and change only through their setters. Required fields
     * start as null.
     */
    private c_2<String> country = c_2.a();

    private String email;

    private String password;

    private String firstName;

    private String lastName;

    private c_2<Boolean> newsletterOptIn = c_2.a();

    private c_2<String> registrationSource = c_2.a();

    private c_2<String> anonymousToken = c_2.a();

    Builder() {
    }

    public Builder setNewsletterOptIn(Boolean newsletterOptIn) {
      this.newsletterOptIn = c_2.a(newsletterOptIn);
      return this;
    }

    public Builder setCountry(String country) {
      this.country = c_2.a(country);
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
      this.registrationSource = c_2.a(registrationSource);
      return this;
    }

    public Builder setAnonymousToken(String anonymousToken) {
      this.anonymousToken = c_2.a(anonymousToken);
      return this;
    }

    /**
     * Only the four required fields are checked here. Optional fields keep whatever their setters
     * last stored.
     */
    public RegisterRequest build() {
      g_2.a(email, "email == null");
      g_2.a(password, "password == null");
      g_2.a(firstName, "firstName == null");
      g_2.a(lastName, "lastName == null");
      return new RegisterRequest(country, email, password, firstName, lastName, newsletterOptIn, registrationSource, anonymousToken);
    }
  }
}
