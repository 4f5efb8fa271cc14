package app.graphql.mutation;

import app.auth.LoginRequest;

import c.a.a.h.g_2;
import c.a.a.h.h_2;
import c.a.a.h.i;
import c.a.a.h.l;
import c.a.a.h.m;
import c.a.a.h.n;
import c.a.a.h.o;
import c.a.a.h.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Login operation with a single required input variable; the response maps to Data, whose
 * userLogin carries the account and token.
 */
public final class LoginMutation implements g_2 {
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
   * Fixed string returned by a(); nothing here derives it from QUERY_DOCUMENT, so editing the
   * document leaves it unchanged.
   */
  public static final String OPERATION_ID = "d9b61e101c2a14a265e4c148c0e216266c52e21fb9651c494b2349c0d3fdca58";

  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "login";
    }
  };

  private final LoginVariables variables;

  public LoginMutation(LoginRequest input) {
    c.a.a.h.r.g_2.a(input, "input == null");
    variables = new LoginVariables(input);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LoginVariables d() {
    return variables;
  }

  @Override
  public m<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Data passThrough(Data responseData) {
    return responseData;
  }

  /**
   * Casts without a type test, so any h_2.a_2 that is not a Data throws ClassCastException.
   */
  @Override
  public Data a(h_2.a_2 data) {
    return passThrough((Data) data);
  }

  public static class Data implements h_2.a_2 {
    /**
     * The argument name "input" and the variableName "input" must match the key LoginVariables
     * puts in its map and writes in a().
     */
    static final l[] FIELDS = new l[] {
      l.b("userLogin", "userLogin", new c.a.a.h.r.f_2(1)
        .a("input", new c.a.a.h.r.f_2(2)
          .a("kind", "Variable")
          .a("variableName", "input")
          .a()).a(), true, Collections.emptyList())
    };

    /**
     * May be null: toString, equals, hashCode and the marshaller all test it before use.
     */
    final UserLogin userLogin;

    /**
     * All fields are final, so computing these caches twice in a race yields the same value.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Data(UserLogin userLogin) {
      this.userLogin = userLogin;
    }

    public UserLogin getUserLogin() {
      return this.userLogin;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes null when userLogin is absent rather than calling a marshaller.
          writer.a(FIELDS[0], userLogin != null ? userLogin.marshaller() : null);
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
      // hashComputed is written after cachedHash, and because it is volatile, a reader that sees
      // it true also sees the stored hash. With userLogin null the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (userLogin == null) ? 0 : userLogin.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class DataMapper implements m<Data> {
      final UserLogin.UserLoginMapper userLoginMapper = new UserLogin.UserLoginMapper();

      @Override
      public Data a(o reader) {
        final UserLogin userLogin = reader.a(Data.FIELDS[0], new o.a_2<UserLogin>() {
          @Override
          public UserLogin a(o reader) {
            return userLoginMapper.a(reader);
          }
        });
        return new Data(userLogin);
      }
    }
  }

  public static class UserLogin {
    /**
     * The marshaller and mapper index this array by position, so reordering it changes which value
     * each field is read from or written to.
     */
    static final l[] FIELDS = new l[] {
      l.c("__typename", "__typename", null, false, Collections.emptyList()),
      l.b("account", "account", null, false, Collections.emptyList()),
      l.c("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final Account account;

    final String token;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public UserLogin(String typename, Account account, String token) {
      c.a.a.h.r.g_2.a(typename, "__typename == null");
      this.typename = typename;
      c.a.a.h.r.g_2.a(account, "account == null");
      this.account = account;
      c.a.a.h.r.g_2.a(token, "token == null");
      this.token = token;
    }

    public Account getAccount() {
      return this.account;
    }


    public String getToken() {
      return this.token;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], account.marshaller());
          writer.a(FIELDS[2], token);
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
        // Dereferences every field with no null test, unlike Data.userLogin and
        // Account.newsletterOptIn.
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

    public static final class UserLoginMapper implements m<UserLogin> {
      final Account.AccountMapper accountMapper = new Account.AccountMapper();

      @Override
      public UserLogin a(o reader) {
        // Fields are read in FIELDS order before the constructor runs its checks.
        final String typename = reader.b(UserLogin.FIELDS[0]);
        final Account account = reader.a(UserLogin.FIELDS[1], new o.a_2<Account>() {
          @Override
          public Account a(o reader) {
            return accountMapper.a(reader);
          }
        });
        final String token = reader.b(UserLogin.FIELDS[2]);
        return new UserLogin(typename, account, token);
      }
    }
  }

  public static class Account {
    /**
     * Only newsletterOptIn may be null here: the constructor does not check it, and equals and
     * hashCode treat null specially.
     */
    static final l[] FIELDS = new l[] {
      l.c("__typename", "__typename", null, false, Collections.emptyList()),
      l.c("firstName", "firstName", null, false, Collections.emptyList()),
      l.c("lastName", "lastName", null, false, Collections.emptyList()),
      l.a("newsletterOptIn", "newsletterOptIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final Boolean newsletterOptIn;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Account(String typename, String firstName, String lastName, Boolean newsletterOptIn) {
      c.a.a.h.r.g_2.a(typename, "__typename == null");
      this.typename = typename;
      c.a.a.h.r.g_2.a(firstName, "firstName == null");
      this.firstName = firstName;
      c.a.a.h.r.g_2.a(lastName, "lastName == null");
      this.lastName = lastName;
      this.newsletterOptIn = newsletterOptIn;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], firstName);
          writer.a(FIELDS[2], lastName);
          writer.a(FIELDS[3], newsletterOptIn);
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
        return this.typename.equals(that.typename)
          && this.firstName.equals(that.firstName)
          && this.lastName.equals(that.lastName)
          && ((this.newsletterOptIn == null) ? (that.newsletterOptIn == null) : this.newsletterOptIn.equals(that.newsletterOptIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field; int overflow wraps, which only
      // scrambles the hash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (newsletterOptIn == null) ? 0 : newsletterOptIn.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class AccountMapper implements m<Account> {
      @Override
      public Account a(o reader) {
        final String typename = reader.b(Account.FIELDS[0]);
        final String firstName = reader.b(Account.FIELDS[1]);
        final String lastName = reader.b(Account.FIELDS[2]);
        final Boolean newsletterOptIn = reader.a(Account.FIELDS[3]);
        return new Account(typename, firstName, lastName, newsletterOptIn);
      }
    }
  }

  public static final class LoginVariables extends h_2.b_2 {
    /**
     * Marked transient, so the map is not serialized; LinkedHashMap keeps keys in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LoginRequest input;

    LoginVariables(LoginRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      // Read-only view: callers cannot change it, but it reflects the live map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c.a.a.h.d_2 a() {
      return new c.a.a.h.d_2() {
        @Override
        public void a(c.a.a.h.e_2 writer) throws IOException {
          // Writes input.body(), whereas valueMap holds the LoginRequest itself.
          writer.a("input", input.body());
        }
      };
    }
  }

  public static final class Builder {
    private LoginRequest input;

    Builder() {
    }

    /**
     * Calling again replaces the earlier value; build() passes it to the same check the
     * constructor runs.
     */
    public Builder input(LoginRequest input) {
      this.input = input;
      return this;
    }

    public LoginMutation build() {
      c.a.a.h.r.g_2.a(input, "input == null");
      return new LoginMutation(input);
    }
  }
}
