/*
 * Models a GraphQL login mutation for the Apollo runtime. The constructor or Builder wraps a
 * LoginRequest in LoginVariables, and its marshaller writes the request under the key "input",
 * which QUERY_DOCUMENT declares as $input. For a response, responseFieldMapper() returns a
 * DataMapper that reads userLogin by delegating to UserLoginMapper, which in turn delegates to
 * AccountMapper, so the nested classes follow the selection set level by level. Each response
 * class keeps its fields in a static FIELDS array, and its mapper and marshaller both walk that
 * array in the same order. Response fields are final; only the lazily cached string and hash
 * change after construction.
 */
package app.graphql.mutation;

import app.auth.LoginRequest;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response type and the exposed data type are the same Data class, so wrapping involves no
 * conversion.
 */
public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.LoginVariables> {
  /**
   * The selection set must match the FIELDS arrays below: userLogin with account and token, and
   * account with firstName, lastName and newsletterOptIn. Each object level also includes
   * __typename, which is why UserLogin and Account both read a typename first.
   */
  public static final String QUERY_DOCUMENT = "mutation login($input: LoginInput!) {\n"
      + "  userLogin(input: $input) {\n"
      + "    __typename\n"
      + "    account {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      newsletterOptIn\n"
      + "    }\n"
      + "    token\n"
      + "  }\n"
      + "}";

  /**
   * Fixed string returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so editing the
   * document leaves it unchanged.
   */
  public static final String OPERATION_ID = "d9b61e101c2a14a265e4c148c0e216266c52e21fb9651c494b2349c0d3fdca58";

  /**
   * A single shared instance whose name matches the operation name in QUERY_DOCUMENT, so name()
   * returns the same object for every mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "login";
    }
  };

  private final LoginVariables variables;

  /**
   * A null request fails at once with "input == null", so variables always wraps a non-null
   * LoginRequest and LoginVariables.marshaller() can dereference it.
   */
  public LoginMutation(LoginRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new LoginVariables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LoginVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh DataMapper, which creates its own UserLoginMapper, which in turn
    // creates an AccountMapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * build() repeats the constructor's null check, so a builder whose input() was never called
   * fails at build time instead of producing a mutation.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Identity mapping, since the response data and the exposed data are the same type.
   */
  public Data passThrough(Data responseData) {
    return responseData;
  }

  /**
   * Casts without a type test, so any Operation.Data that is not a Data throws ClassCastException.
   */
  @Override
  public Data wrapData(Data data) {
    return passThrough((Data) data);
  }

  /**
   * Root of the response. userLogin is declared optional in FIELDS, so it may be null, which is
   * why marshaller, equals and hashCode all test for null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument name "input" and the variableName "input" must match the key LoginVariables
     * puts in its map and writes in marshaller().
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("userLogin", "userLogin", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build()).build(), true, Collections.emptyList())
    };

    final UserLogin userLogin;

    /**
     * Filled lazily by toString(). transient keeps the cache out of Java serialization, and
     * volatile makes a filled value visible to other threads.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * A separate flag is needed because 0 is a legal hash; without it, a hash of 0 would be
     * recomputed on every call.
     */
    private transient volatile boolean hashComputed;

    public Data(UserLogin userLogin) {
      this.userLogin = userLogin;
    }

    public UserLogin getUserLogin() {
      return this.userLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when userLogin is absent instead of calling marshaller() on a null
          // reference.
          writer.writeObject(FIELDS[0], userLogin != null ? userLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "userLogin=" + userLogin
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userLogin == null) ? (that.userLogin == null) : this.userLogin.equals(that.userLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        // Starts at 1 and multiplies by 1000003 before the xor, so a null userLogin yields 1000003
        // ^ 0 = 1000003, not 0.
        int h = 1;
        h *= 1000003;
        h ^= (userLogin == null) ? 0 : userLogin.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, any thread
        // that sees hashComputed true also sees the stored value.
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UserLogin.UserLoginMapper userLoginMapper = new UserLogin.UserLoginMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to this mapper's single
        // userLoginMapper instance, so map() reuses it instead of creating one per object.
        final UserLogin userLogin = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<UserLogin>() {
          @Override
          public UserLogin read(ResponseReader reader) {
            return userLoginMapper.map(reader);
          }
        });
        return new Data(userLogin);
      }
    }
  }

  /**
   * Nested login result whose three fields are all declared non-optional. The constructor enforces
   * this with checkNotNull, so a response missing any of them throws during mapping rather than
   * yielding a partial object.
   */
  public static class UserLogin {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final Account account;

    final String token;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public UserLogin(String typename, Account account, String token) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(account, "account == null");
      this.account = account;
      Utils.checkNotNull(token, "token == null");
      this.token = token;
    }

    public Account getAccount() {
      return this.account;
    }


    public String getToken() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order, the same order UserLoginMapper reads. account is marshalled
          // without a null check because the constructor already rejected null.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], account.marshaller());
          writer.writeString(FIELDS[2], token);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UserLogin{"
          + "__typename=" + typename + ", "
          + "account=" + account + ", "
          + "token=" + token
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserLogin) {
        UserLogin that = (UserLogin) o;
        // The constructor rules out nulls, so the fields are compared directly. __typename takes
        // part in equality, so matching account and token with a different __typename compare
        // unequal.
        return this.typename.equals(that.typename)
          && this.account.equals(that.account)
          && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying the running value by 1000003 and then xoring the
        // field's hash, so the order of fields affects the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class UserLoginMapper implements ResponseFieldMapper<UserLogin> {
      final Account.AccountMapper accountMapper = new Account.AccountMapper();

      @Override
      public UserLogin map(ResponseReader reader) {
        // Reads in FIELDS order; if any of the three values comes back null, the constructor
        // throws.
        final String typename = reader.readString(UserLogin.FIELDS[0]);
        final Account account = reader.readObject(UserLogin.FIELDS[1], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountMapper.map(reader);
          }
        });
        final String token = reader.readString(UserLogin.FIELDS[2]);
        return new UserLogin(typename, account, token);
      }
    }
  }

  /**
   * newsletterOptIn is the only optional field here, so it is a nullable Boolean that is stored
   * unchecked, while the three strings are required.
   */
  public static class Account {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forBoolean("newsletterOptIn", "newsletterOptIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final Boolean newsletterOptIn;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Account(String typename, String firstName, String lastName, Boolean newsletterOptIn) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(firstName, "firstName == null");
      this.firstName = firstName;
      Utils.checkNotNull(lastName, "lastName == null");
      this.lastName = lastName;
      this.newsletterOptIn = newsletterOptIn;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
          // The possibly null Boolean is handed directly to writeBoolean.
          writer.writeBoolean(FIELDS[3], newsletterOptIn);
        }
      };
    }

    public Boolean getNewsletterOptIn() {
      return this.newsletterOptIn;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Account{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "newsletterOptIn=" + newsletterOptIn
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // newsletterOptIn compares equal when both sides are null; the other three fields are
        // already known to be non-null.
        return this.typename.equals(that.typename)
          && this.firstName.equals(that.firstName)
          && this.lastName.equals(that.lastName)
          && ((this.newsletterOptIn == null) ? (that.newsletterOptIn == null) : this.newsletterOptIn.equals(that.newsletterOptIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        // A null newsletterOptIn contributes 0, while Boolean.TRUE and Boolean.FALSE contribute
        // 1231 and 1237.
        h ^= (newsletterOptIn == null) ? 0 : newsletterOptIn.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class AccountMapper implements ResponseFieldMapper<Account> {
      @Override
      public Account map(ResponseReader reader) {
        final String typename = reader.readString(Account.FIELDS[0]);
        final String firstName = reader.readString(Account.FIELDS[1]);
        final String lastName = reader.readString(Account.FIELDS[2]);
        // readBoolean may return null for this optional field, and the constructor accepts that.
        final Boolean newsletterOptIn = reader.readBoolean(Account.FIELDS[3]);
        return new Account(typename, firstName, lastName, newsletterOptIn);
      }
    }
  }

  /**
   * Holds the same request in two forms: valueMap stores it under "input", matching the
   * variableName in Data.FIELDS, and marshaller() writes it under that same key.
   */
  public static final class LoginVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LoginRequest input;

    /**
     * Package-private, so outside code obtains variables only through LoginMutation's constructor
     * or Builder, both of which reject a null input.
     */
    LoginVariables(LoginRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it, but the
      // view still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input.marshaller(), whereas valueMap holds the LoginRequest itself.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    private LoginRequest input;

    Builder() {
    }

    /**
     * Accepts null without complaint; the null check happens later in build().
     */
    public Builder input(LoginRequest input) {
      this.input = input;
      return this;
    }

    public LoginMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new LoginMutation(input);
    }
  }
}
